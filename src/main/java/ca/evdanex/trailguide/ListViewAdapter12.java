/*
 * Backs a searchable list of trail names, showing each name in a row with a difficulty icon chosen
 * by matching the start of the name. The list given to the constructor stays the live list that
 * getCount, getItem and getView read. A private copy taken at construction is the full set that
 * filter searches. filter rebuilds the live list in place from that copy and then asks the list
 * view to redraw, so the caller's list object changes too.
 */
package ca.evdanex.trailguide;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter12 extends ArrayAdapter<String> {
	/**
	 * Owning activity; in the shown code it is used only to get the layout inflater in getView.
	 */
	private ReportTrail_TrailListActivity activity;
	/**
	 * Live list of shown names, the same object passed to the superclass and by the caller, so
	 * filter's clear and add change all three views of it.
	 */
	private List<String> trailList;
	/**
	 * Snapshot of every name at construction; filter reads only from here, so names dropped by one
	 * search come back on the next.
	 */
	private List<String> searchList;
	private Activity parentActivity;
	private String recSites[] = { //recreation sites
		"Alert Bay Campground", "Anutz Lake Recreation Site", "Atluck Lake Recreation Site", "Bere Point Regional Park & Campsite", "Bonanza Lake Recreation Site", "Broughton Strait Campground", "Cape Palmerston Beach Recreation Site", "Clint Beek Recreation Site (Keogh Lake)", "Cluxewe Beach", "Devil's Bath Recreation Site", "Eternal Fountain Recreation Site", "Georgie Lake Recreation Site", "Goodspeed Fossil Bed", "Ida Lake Recreation Site", "Kathleen Lake Recreation Site", "Klaklakama Lake Campground & Interpretive Trail", "Kwaksistah Regional Park & Campsite", "Link River Regional Park & Campsite", "Marble River Recreation Site", "Maynard Lake Recreation Site", "Mine Lake Recreation Site", "Nahwitti Lake Recreation Site", "Nahwitti River Trail", "Nimpkish Lake Campsite", "O'Conner Lake Recreation Site", "Pinch Creek Recreation Site", "Quatse River Regional Park & Campground", "Ronning's Garden", "San Josef River Recreation Site", "Schoen Lake Provincial Park", "Spencer Cove Recreation Site", "Storey's Beach", "Three Isle Lake Recreation Site", "Trout Lake Recreation Site", "Vernon Lake Recreation Site", "Woss Campground & Woss River Recreational Trail", "Woss Heritage Park"

	};

	/**
	 * The snapshot is copied after the live list is stored; if alllist is empty, searchList starts
	 * empty and no later filter can bring rows in.
	 */
	public ListViewAdapter12(ReportTrail_TrailListActivity context, int resourceid,
			List<String> alllist, Activity a) {

		super(context, resourceid, alllist);
		this.activity = context;
		this.trailList = alllist;
		this.searchList=new ArrayList<String>();
		this.searchList.addAll(trailList);
		parentActivity=a;
	}

	/**
	 * Reads the live list, so after filter("bay") the count is the number of names containing
	 * "bay" in any case.
	 */
	public int getCount() {
		return trailList.size();

	}

	public String getItem(int position) {
		return trailList.get(position);
	}

	/**
	 * The id is just the position, so the same name can get a different id after each filter.
	 */
	public long getItemId(int position) {

		return position;
	}

	/**
	 * Inflates a new row on each call, writes the name, then tests the name against a chain of
	 * fixed prefixes to pick one of four difficulty drawables: easy, moderate, difficult or
	 * extremely difficult.
	 */
	public View getView(int position, View contentview, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.searchitem_listview1, parent, false);
		TextView textview = (TextView) view.findViewById(R.id.trailname);
		final ImageView icon_more=(ImageView) view.findViewById(R.id.rate_icon);
		
		String name = getItem(position);
		textview.setText(name);
		// startsWith is case-sensitive and the first matching test wins; e.g. "Port Hardy Seawall
		// Extension" would take the easy icon through the "Port Hardy Seawall" test. A name that
		// matches no prefix keeps whatever image the layout gives the icon view.
		if(name.startsWith("Alert Bay Trails Network")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Alert Bay Waterfront & Sea Walk")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Beautiful Bay Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Beaver Lake Interpretive Trail")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Blinkhorn Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Botel Park Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Cape Scott Provincial Park and Trail")){
			icon_more.setImageResource(R.drawable.diftrailsearch);
		}
		else if(name.startsWith("Cluxewe Beach/Suquash Trail loop")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Colony Lake Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Fort Rupert Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Grant Bay Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Port Hardy Harbour Walkway")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Port Hardy Seawall")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Hoomak Lake Trail")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Kaleva Road Walkway")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Klaklakama Lake Interpretive Trail")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Nahwitti River Trail")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Lady Ellen Point Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Ledge Point Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Little Huson Lake Caves")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Marble River Provincial Park & Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Mateoja Heritage Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Merry Widow Mountain Trail")){
			icon_more.setImageResource(R.drawable.diftrailsearch);
		}
		else if(name.startsWith("Mount Cain Ski Area & Alpine Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("North Coast Trail")){
			icon_more.setImageResource(R.drawable.exdiftrailsearch);
		}
		else if(name.startsWith("Port McNeill Rotary Trail")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Pulteney Lighthouse Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Quatse River Estuary Trail")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Quatse River Trail Loop")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Raft Cove Provincial Park & Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("San Josef Bay Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("School House Creek Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Tex Lyon Trail")){
			icon_more.setImageResource(R.drawable.diftrailsearch);
		}
		else if(name.startsWith("Winter Harbour Boardwalk")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Woss Lookout Heritage Site & Trail")){
			icon_more.setImageResource(R.drawable.diftrailsearch);
		}
		else if(name.startsWith("Alert Bay Ecological Park Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Nimpkish Lake Recreational Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		else if(name.startsWith("Port Alice Sea Walk")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Port McNeill Seawall")){
			icon_more.setImageResource(R.drawable.easytrailsearch);
		}
		else if(name.startsWith("Spruce Bay Recreation Site & Interpretive Trail")){
			icon_more.setImageResource(R.drawable.modtrailsearch);
		}
		
	
	
		
		icon_more.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
			}
		});
		return view;
	}

	// filters the list by the search text
	public void filter(String charText) {
		// The query and each name are lowercased with the same default locale, which makes the
		// match case-insensitive. A null query throws NullPointerException here, before the list
		// is touched.
		charText = charText.toLowerCase(Locale.getDefault());
		// Clearing first leaves the live list holding only the matches, in snapshot order.
		trailList.clear();
		// An empty query restores the whole snapshot. Otherwise a name is kept when its lowercased
		// form contains the query anywhere; e.g. "lake" keeps "Beaver Lake Interpretive Trail" and
		// "Colony Lake Trail".
		if (charText.length() == 0) {
			trailList.addAll(searchList);
		} 
		else
		{
			for (String trailitem : searchList)
			{
				if (trailitem.toLowerCase(Locale.getDefault()).contains(charText))
				{
					trailList.add(trailitem);
				}
			}
		}
		// Without this call the list view keeps the old row count and rows until something else
		// refreshes it.
		notifyDataSetChanged();
	}
}
