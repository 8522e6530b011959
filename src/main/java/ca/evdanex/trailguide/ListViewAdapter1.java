/*
 * Shows a searchable list of names in which each row gets an icon chosen by the name's leading
 * text. Tapping that icon opens a near-full-screen dialog with an image, but only for names
 * outside the recSites array. The caller's list is shared with the ArrayAdapter parent, and filter
 * rebuilds it in place from a copy taken at construction. getView reads the current list, runs a
 * prefix chain for the row icon, and attaches a listener that runs a second prefix chain for the
 * dialog image when clicked. The activity field supplies the inflater, while parentActivity owns
 * the dialog and supplies the display metrics.
 */
package ca.evdanex.trailguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter1 extends ArrayAdapter<String> {

    /**
     * Used only to obtain the layout inflater in getView.
     */
    private TrailsListActivity activity;
    /**
     * Same list object the caller and the parent adapter hold; filter clears and refills it, and
     * getCount, getItem and getView read it.
     */
    private List<String> trailList;
    /**
     * Copy of the names taken at construction and never changed afterwards; filter rebuilds from
     * it, so a name added to the shared list later drops out on the next filter.
     */
    private List<String> searchList;
    /**
     * Context the dialog is built on and the source of the screen size that sets the dialog's 95%
     * width and height.
     */
    private Activity parentActivity;
    /**
     * Names for which tapping the row icon does nothing. The check is an exact, case-sensitive
     * equals, so a longer name that only starts with one of these still opens the dialog; "Cluxewe
     * Beach/Suquash Trail loop" does, while "Cluxewe Beach" does not.
     */
    private String[] recSites = {"Alert Bay Campground", "Anutz Lake Recreation Site", "Atluck Lake Recreation Site", "Bere Point Regional Park & Campsite", "Bonanza Lake Recreation Site", "Broughton Strait Campground",
            "Cape Palmerston Beach Recreation Site", "Clint Beek Recreation Site (Keogh Lake)", "Cluxewe Beach", "Devil's Bath Recreation Site", "Eternal Fountain Recreation Site", "Georgie Lake Recreation Site",
            "Goodspeed Fossil Bed", "Ida Lake Recreation Site", "Kathleen Lake Recreation Site", "Klaklakama Lake Campground & Interpretive Trail", "Kwaksistah Regional Park & Campsite", "Link River Regional Park & Campsite",
            "Marble River Recreation Site", "Maynard Lake Recreation Site", "Mine Lake Recreation Site", "Nahwitti Lake Recreation Site", "Nahwitti River Trail", "Nimpkish Lake Campsite",
            "O'Conner Lake Recreation Site", "Pinch Creek Recreation Site", "Quatse River Regional Park & Campground", "Ronning's Garden", "San Josef River Recreation Site", "Schoen Lake Provincial Park",
            "Spencer Cove Recreation Site", "Storey's Beach", "Three Isle Lake Recreation Site", "Trout Lake Recreation Site", "Vernon Lake Recreation Site", "Woss Campground & Woss River Recreational Trail",
        "Woss Heritage Park"};


    /**
     * Expects trailList to hold the initial names, since they are copied into searchList here;
     * what filter can ever show is fixed at this point.
     */
    public ListViewAdapter1(TrailsListActivity activity, int resource, List<String> trailList, Activity parentActivity) {
        super(activity, resource, trailList);
        this.activity = activity;
        this.trailList = trailList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.trailList);
        this.parentActivity = parentActivity;
    }

    @Override
    public int getCount() {
        // Counts the filtered list, not the construction-time copy.
        return trailList.size();
    }

    @Override
    public String getItem(int position) {
        // Indexes the filtered list, so a position beyond its current size throws
        // IndexOutOfBoundsException.
        return trailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after filter a given id can refer to a different name.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the view argument is not consulted, so each row
        // gets fresh child views and a fresh click listener.
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false keeps the row detached; parent only supplies layout parameters, and the
        // list view adds the returned row itself.
        View rl = inflater.inflate(R.layout.searchitem_listview1, parent, false);

        TextView trailNameView = (TextView) rl.findViewById(R.id.trailname);
        ImageView trailRating = (ImageView) rl.findViewById(R.id.rate_icon);
        // Final so the click listener below can still read it after getView returns; it is the
        // name shown in this row.
        final String trailName = getItem(position);
        trailNameView.setText(trailName);

        // The first matching prefix wins and later tests are skipped; a name matching none keeps
        // whatever image the row layout gives the ImageView.
        if (trailName.startsWith("Alert Bay Trails Network")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Alert Bay Waterfront & Sea Walk")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Beautiful Bay Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Beaver Lake Interpretive Trail")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Blinkhorn Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Botel Park Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Cape Scott Provincial Park and Trail")) {
            trailRating.setImageResource(R.drawable.diftrailsearch);
        } else if (trailName.startsWith("Cluxewe Beach/Suquash Trail loop")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Colony Lake Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Fort Rupert Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Grant Bay Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Port Hardy Harbour Walkway")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Port Hardy Seawall")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Hoomak Lake Trail")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Kaleva Road Walkway")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Lady Ellen Point Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Ledge Point Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Little Huson Lake Caves")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Marble River Provincial Park & Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Mateoja Heritage Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Merry Widow Mountain Trail")) {
            trailRating.setImageResource(R.drawable.diftrailsearch);
        } else if (trailName.startsWith("Mount Cain Ski Area & Alpine Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("North Coast Trail")) {
            trailRating.setImageResource(R.drawable.exdiftrailsearch);
        } else if (trailName.startsWith("Port McNeill Rotary Trail")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Pulteney Lighthouse Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Quatse River Estuary Trail")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Quatse River Trail Loop")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Raft Cove Provincial Park & Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("San Josef Bay Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("School House Creek Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Tex Lyon Trail")) {
            trailRating.setImageResource(R.drawable.diftrailsearch);
        } else if (trailName.startsWith("Winter Harbour Boardwalk")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Woss Lookout Heritage Site & Trail")) {
            trailRating.setImageResource(R.drawable.diftrailsearch);
        } else if (trailName.startsWith("Alert Bay Ecological Park Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Nimpkish Lake Recreational Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Port Alice Sea Walk")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Port McNeill Seawall")) {
            trailRating.setImageResource(R.drawable.easytrailsearch);
        } else if (trailName.startsWith("Spruce Bay Recreation Site & Interpretive Trail")) {
            trailRating.setImageResource(R.drawable.modtrailsearch);
        } else if (trailName.startsWith("Cluxewe Beach")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Devil's Bath Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Eternal Fountain Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Georgie Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Goodspeed Fossil Bed")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Alert Bay Campground")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Anutz Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Atluck Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Bere Point Regional Park & Campsite")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Bonanza Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Broughton Strait Campground")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Cape Palmerston Beach Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Clint Beek Recreation Site (Keogh Lake)")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Ida Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Kathleen Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Klaklakama Lake Campground & Interpretive Trail")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Kwaksistah Regional Park & Campsite")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Link River Regional Park & Campsite")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Marble River Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Maynard Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Mine Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Nahwitti Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Nahwitti River Trail")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Nimpkish Lake Campsite")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("O'Conner Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Pinch Creek Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Quatse River Regional Park & Campground")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Ronning's Garden")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("San Josef River Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Schoen Lake Provincial Park")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Spencer Cove Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Three Isle Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Trout Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Vernon Lake Recreation Site")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Woss Heritage Park")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Woss Campground & Woss River Recreational Trail")) {
            trailRating.setImageResource(R.drawable.locationc40im28r);
        } else if (trailName.startsWith("Storey's Beach")) {
            // No final else follows, so an unlisted name falls through with the icon unchanged.
            trailRating.setImageResource(R.drawable.locationc40im28r);
        }

        
        // The listener captures trailName and parentActivity; a new one is attached on every
        // getView call because the row is always new.
        trailRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names found in recSites skip the whole block, so no dialog appears.
                // Arrays.asList wraps the array on each click, and contains compares with equals
                // rather than by prefix.
                if (!Arrays.asList(recSites).contains(trailName)) {
                    // Built on parentActivity rather than on the inflater's activity, so the
                    // dialog belongs to that window.
                    final Dialog dialog = new Dialog(parentActivity);
                    // Android requires window features to be requested before content is added, so
                    // this call must stay ahead of setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.activity_info_dialog);
                    // Sizes the window after its content is set. Each side is 95% of the display
                    // in pixels, truncated to int; a 1080 by 1920 screen gives 1026 by 1824.
                    dialog.getWindow().setLayout((int) (.95 * parentActivity.getResources().getDisplayMetrics().widthPixels), (int) (.95 * parentActivity.getResources().getDisplayMetrics().heightPixels));

                    // Looked up in the dialog's content, not in the row.
                    ImageView dialogImg = (ImageView)dialog.findViewById(R.id.dialog_image);
                    // Second prefix chain, covering the same trail names as the icon chain in the
                    // same order. A recSites name never reaches it, and any other unmatched name
                    // leaves the layout's default image.
                    if (trailName.startsWith("Alert Bay Trails Network")) {
                        dialogImg.setImageResource(R.drawable.alertbaypdf);
                    } else if (trailName.startsWith("Alert Bay Waterfront & Sea Walk")) {
                        dialogImg.setImageResource(R.drawable.alertbaywfsw);
                    } else if (trailName.startsWith("Beautiful Bay Trail")) {
                        dialogImg.setImageResource(R.drawable.beautifulbaypdf);
                    } else if (trailName.startsWith("Beaver Lake Interpretive Trail")) {
                        dialogImg.setImageResource(R.drawable.beaverlakepdf);
                    } else if (trailName.startsWith("Blinkhorn Trail")) {
                        dialogImg.setImageResource(R.drawable.blinkhorn);
                    } else if (trailName.startsWith("Botel Park Trail")) {
                        dialogImg.setImageResource(R.drawable.botelparkpdf);
                    } else if (trailName.startsWith("Cape Scott Provincial Park and Trail")) {
                        dialogImg.setImageResource(R.drawable.capescottpdf);
                    } else if (trailName.startsWith("Cluxewe Beach/Suquash Trail loop")) {
                        dialogImg.setImageResource(R.drawable.cluxewebeachtrail);
                    } else if (trailName.startsWith("Colony Lake Trail")) {
                        dialogImg.setImageResource(R.drawable.colonylaketrail);
                    } else if (trailName.startsWith("Fort Rupert Trail")) {
                        dialogImg.setImageResource(R.drawable.fortrupertpdf);
                    } else if (trailName.startsWith("Grant Bay Trail")) {
                        dialogImg.setImageResource(R.drawable.grantbaypdf);
                    } else if (trailName.startsWith("Port Hardy Harbour Walkway")) {
                        dialogImg.setImageResource(R.drawable.harbourfrontpdf);
                    } else if (trailName.startsWith("Port Hardy Seawall")) {
                        dialogImg.setImageResource(R.drawable.porthardyseawallpdf);
                    } else if (trailName.startsWith("Hoomak Lake Trail")) {
                        dialogImg.setImageResource(R.drawable.hoomaklakepdf);
                    } else if (trailName.startsWith("Kaleva Road Walkway")) {
                        dialogImg.setImageResource(R.drawable.kalevaroad);
                    } else if (trailName.startsWith("Lady Ellen Point Trail")) {
                        dialogImg.setImageResource(R.drawable.ladyellenpointpdf);
                    } else if (trailName.startsWith("Ledge Point Trail")) {
                        dialogImg.setImageResource(R.drawable.ledgepoint);
                    } else if (trailName.startsWith("Little Huson Lake Caves")) {
                        dialogImg.setImageResource(R.drawable.littlehusonlakepdf);
                    } else if (trailName.startsWith("Marble River Provincial Park & Trail")) {
                        dialogImg.setImageResource(R.drawable.marbleriverpdf);
                    } else if (trailName.startsWith("Mateoja Heritage Trail")) {
                        dialogImg.setImageResource(R.drawable.mateojapdf);
                    } else if (trailName.startsWith("Merry Widow Mountain Trail")) {
                        dialogImg.setImageResource(R.drawable.merrywidow225);
                    } else if (trailName.startsWith("Mount Cain Ski Area & Alpine Trail")) {
                        dialogImg.setImageResource(R.drawable.mountcain);
                    } else if (trailName.startsWith("North Coast Trail")) {
                        dialogImg.setImageResource(R.drawable.northcoastpdf);
                    } else if (trailName.startsWith("Port McNeill Rotary Trail")) {
                        dialogImg.setImageResource(R.drawable.portmcneillrotarypdf);
                    } else if (trailName.startsWith("Pulteney Lighthouse Trail")) {
                        dialogImg.setImageResource(R.drawable.pulteneylighthouse);
                    } else if (trailName.startsWith("Quatse River Estuary Trail")) {
                        dialogImg.setImageResource(R.drawable.quatseriverestuarypdf);
                    } else if (trailName.startsWith("Quatse River Trail Loop")) {
                        dialogImg.setImageResource(R.drawable.quatseriverlooppdf);
                    } else if (trailName.startsWith("Raft Cove Provincial Park & Trail")) {
                        dialogImg.setImageResource(R.drawable.raftcovepdf);
                    } else if (trailName.startsWith("San Josef Bay Trail")) {
                        dialogImg.setImageResource(R.drawable.sanjosefbaypdf);
                    } else if (trailName.startsWith("School House Creek Trail")) {
                        dialogImg.setImageResource(R.drawable.schoolhousecreekpdf);
                    } else if (trailName.startsWith("Tex Lyon Trail")) {
                        dialogImg.setImageResource(R.drawable.texlyonpdf);
                    } else if (trailName.startsWith("Winter Harbour Boardwalk")) {
                        dialogImg.setImageResource(R.drawable.winterharbourpdf);
                    } else if (trailName.startsWith("Woss Lookout Heritage Site & Trail")) {
                        dialogImg.setImageResource(R.drawable.wosslookoutpdf);
                    } else if (trailName.startsWith("Alert Bay Ecological Park Trail")) {
                        dialogImg.setImageResource(R.drawable.alertbayeptr155);
                    } else if (trailName.startsWith("Nimpkish Lake Recreational Trail")) {
                        dialogImg.setImageResource(R.drawable.nimplishlake);
                    } else if (trailName.startsWith("Port Alice Sea Walk")) {
                        dialogImg.setImageResource(R.drawable.portalicaseawalk);
                    } else if (trailName.startsWith("Port McNeill Seawall")) {
                        dialogImg.setImageResource(R.drawable.portmcneillseawall);
                    } else if (trailName.startsWith("Spruce Bay Recreation Site & Interpretive Trail")) {
                        dialogImg.setImageResource(R.drawable.sprucebay);
                    }

                    // Close button from the dialog layout; without this handler the dialog could
                    // only be dismissed by the system's own means.
                    ImageButton imgClose = (ImageButton) dialog.findViewById(R.id.closedialog);
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // dialog is final, so this inner listener dismisses the same instance
                            // the outer listener built.
                            dialog.dismiss();
                        }
                    });
                    // Shown only after the image and the close handler are in place.
                    dialog.show();
                }
            }
        });
        // Returns the freshly inflated row, never the view argument.
        return rl;
    }

     /**
      * Lowercases the term and each name in the default locale, so matching ignores case; a null
      * term throws NullPointerException at the first call.
      */
     public void filter(String searchTerm) {
        searchTerm = searchTerm.toLowerCase(Locale.getDefault());
        // Clearing first means the result is rebuilt from searchList alone, with nothing left over
        // from the previous term.
        trailList.clear();
        // An empty term, including one that was already empty before lowercasing, restores every
        // saved name in its original order.
        if (searchTerm.length() == 0) {
            trailList.addAll(searchList);
        } else {
            for (String p: searchList) {
                // Substring match anywhere in the name: "lake" keeps both "Beaver Lake
                // Interpretive Trail" and "Anutz Lake Recreation Site", and matches keep
                // searchList order.
                if (p.toLowerCase(Locale.getDefault()).contains(searchTerm)) {
                    trailList.add(p);
                }
            }
        }
        // Tells the attached list view that the shared list changed so that it asks getCount and
        // getView again; without it the rows would not reflect the new list.
        this.notifyDataSetChanged();
    }
}
