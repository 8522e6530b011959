/*
 * Builds the app's home screen: a fullscreen layout with a bottom navigation bar whose three items
 * open the map activity, open the services list activity, or show an about dialog over the current
 * screen. While creating the screen it also fills two public static arrays from hard-coded
 * literals, one of service businesses and one of trails and recreation sites, and replaces a
 * public static ReportTrailData with an empty one. Because these are static, other classes can
 * reach them without an instance, but they stay null until this activity's onCreate has run at
 * least once, and each later onCreate replaces them with fresh objects. The about dialog wires
 * four image buttons, and each one checks connectivity when tapped, then either opens a web page
 * through an ACTION_VIEW intent or shows an offline toast.
 */
package ca.evdanex.trailguide;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

public class HomeScreenActivity extends AppCompatActivity {

    private BottomNavigationView bottomNavigation;

    /**
     * Static and public so other classes can read these through the class. They are reassigned on
     * every onCreate, so a reference kept from an earlier call points to the older array.
     */
    public static POI_Service[] stakepoiList;
    public static TrailsRecSites[] trsList;
    public static ReportTrailData reportTrailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the platform
        // rejects window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask sets only that flag and leaves the other
        // window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_screen);

        // The listener is attached to this local reference, so the bottomNavigation field is never
        // assigned here.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_map:
                        Intent i_2 = new Intent(HomeScreenActivity.this, MainActivity.class);
                        // Request code 1 is used for both the map and the services screens, so a
                        // result handler could not tell them apart by code alone.
                        startActivityForResult(i_2, 1);
                        break;
                    case R.id.action_services:

                        // The services item opens a list screen through ItemClicked_3, while the
                        // about item stays on this activity and only shows a dialog.
                        ItemClicked_3();
                        break;
                    case R.id.action_about:
                        ItemClicked_2();
                        break;
                }
                // Returning false tells BottomNavigationView not to mark the tapped item as
                // selected, so the highlight does not move and tapping the same item again still
                // reaches this listener.
                return false;
            }
        });

        // The two list builders are independent of each other, and their return values are ignored
        // here because each one also stores its array in a static field.
        makestakepoiList();

        makeTrailsRecSitesList();

        // Each onCreate starts from a ReportTrailData built with four empty strings, which
        // discards whatever the previous instance held.
        reportTrailData = new ReportTrailData("", "", "", "");
    }

    // Shows the "about" dialog with links to the partner websites
    private void ItemClicked_2() {
        // A new Dialog with freshly wired listeners is built on every tap of the about item, so
        // nothing carries over from an earlier dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_homescreen_dialog_about);

        // These are the full display metrics in pixels, not the size of the activity's own window.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // The dialog window is sized to 95% of each screen dimension, and the int cast truncates
        // the fraction; on a 1080 by 1920 display that is 1026 by 1824 pixels.
        dialog.getWindow().setLayout((int) (screenWidth * 0.95), (int) (screenHeight * 0.95));

        // The close button only dismisses the dialog; the activity underneath stays as it is.
        final ImageButton closedialog = (ImageButton) dialog.findViewById(R.id.closedialog);
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final ImageButton vin_icon = (ImageButton) dialog.findViewById(R.id.vin_icon);
        vin_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connectivity is checked at the moment of the tap rather than when the dialog
                // opens, so going offline while the dialog is showing still leads to the toast
                // instead of launching a viewer.
                boolean net = DetectConnection.checkInternetConnection(getApplicationContext());
                if (net == false) {
                    Toast toast = Toast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    Uri uri_vin = Uri.parse("http://www.regional-tourism.example/");
                    // ACTION_VIEW with an http URI hands the page to whatever app handles web
                    // links, so the page opens outside this activity.
                    Intent intent_vin = new Intent(Intent.ACTION_VIEW, uri_vin);
                    startActivity(intent_vin);
                }
            }
        });

        // Same check-then-open pattern as the previous button, with a different web address.
        final ImageButton destBC = (ImageButton) dialog.findViewById(R.id.destBC);
        destBC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean net = DetectConnection.checkInternetConnection(getApplicationContext());
                if (net == false) {
                    Toast toast = Toast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    Uri uri_destbc = Uri.parse("http://www.hellobc.com/");
                    Intent intent_destbc = new Intent(Intent.ACTION_VIEW, uri_destbc);
                    startActivity(intent_destbc);
                }
            }
        });

        // Same check-then-open pattern again; this address also appears as the link of entry 0 in
        // the service list below.
        final ImageButton oceanfront = (ImageButton) dialog.findViewById(R.id.oceanfront);
        oceanfront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean net = DetectConnection.checkInternetConnection(getApplicationContext());
                if (net == false) {
                    Toast toast = Toast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    Uri uriocean = Uri.parse("http://www.theoceanfronthotel.ca/");
                    Intent intent_ocean = new Intent(Intent.ACTION_VIEW, uriocean);
                    startActivity(intent_ocean);
                }
            }
        });

        // Fourth button, again checking connectivity before opening its page.
        final ImageButton strategic = (ImageButton) dialog.findViewById(R.id.strategic);
        strategic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean net = DetectConnection.checkInternetConnection(getApplicationContext());
                if (net == false) {
                    Toast toast = Toast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    Uri uri_gc = Uri.parse("http://www.app-developer.example/");
                    Intent intent_gc = new Intent(Intent.ACTION_VIEW, uri_gc);
                    startActivity(intent_gc);
                }
            }
        });


        // The dialog is shown only after all five buttons have their listeners, so there is no
        // moment when a visible button does nothing.
        dialog.show();

    }

    /**
     * Opens the services list screen with the same request code 1 used for the map screen.
     */
    private void ItemClicked_3() {
        Intent statopIntent = new Intent(HomeScreenActivity.this, NoSearchServicesListActivity.class);
        startActivityForResult(statopIntent, 1);
    }

    /**
     * Fills the static service array with 19 fixed entries and returns that same array. Each entry
     * takes a name, the string "sth", a web address, an icon file name and up to three category
     * labels, with empty strings filling unused category slots; for example, entry 5 carries three
     * categories while entry 0 carries one.
     */
    public POI_Service[] makestakepoiList() {
        // The array length must match the highest index plus one. Adding an entry without growing
        // the array throws ArrayIndexOutOfBoundsException, and growing it without filling the new
        // slots leaves nulls in the array.
        stakepoiList = new POI_Service[19];

        stakepoiList[0] = new POI_Service("The Oceanfront Hotel", "sth", "http://www.theoceanfronthotel.ca/", "weblink40.png", "Accommodation", "", "");
        stakepoiList[1] = new POI_Service("Alder Bay Kayak", "sth", "https://alderbaykayak.com/", "weblink40.png", "Kayaking", "", "");
        stakepoiList[2] = new POI_Service("Alert Bay Cabins", "sth", "http://www.alertbaycabins.net/", "weblink40.png", "Accommodation", "", "");
        stakepoiList[3] = new POI_Service("Cafe Guido & Company", "sth", "https://www.cafeguido.com", "weblink40.png", "Cafe/Restaurant", "", "");
        stakepoiList[4] = new POI_Service("Captain Hardy's Restaurant", "sth", "https://www.facebook.com/thefirechefs/", "weblink40.png", "Cafe/Restaurant", "", "");
        stakepoiList[5] = new POI_Service("Cluxewe Campground", "sth", "http://www.cluxeweresort.com/", "weblink40.png", "Campground", "Accommodation", "Cafe/Restaurant");
        stakepoiList[6] = new POI_Service("Cove Adventure Tours", "sth", "https://www.coveadventuretours.com/", "weblink40.png", "Miscellaneous", "", "");
        stakepoiList[7] = new POI_Service("Farewell Harbour Lodge", "sth", "https://www.farewellharbour.com/", "weblink40.png", "Accommodation", "", "");
        stakepoiList[8] = new POI_Service("Kwa'lilas Hotel", "sth", "https://kwalilashotel.ca/", "weblink40.png", "Accommodation", "Cafe/Restaurant", "");
        stakepoiList[9] = new POI_Service("North Coast Trail Shuttle", "sth", "http://www.northcoasttrailshuttle.com/", "weblink40.png", "Transportation", "", "");
        // The two entries with an empty web address, here and at index 18, are the only ones that
        // use the icon name weblink40em.png instead of weblink40.png.
        stakepoiList[10] = new POI_Service("North Island Bike Shed", "sth", "", "weblink40em.png", "Miscellaneous", "", "");
        stakepoiList[11] = new POI_Service("North Island Kayak", "sth", "http://kayakbc.ca/", "weblink40.png", "Kayaking", "", "");
        stakepoiList[12] = new POI_Service("Port Hardy RV & Cabins", "sth", "http://porthardyrvresort.com/index.html", "weblink40.png", "Accommodation", "Campground", "");
        stakepoiList[13] = new POI_Service("Sportsman's Inn & Restaurant", "sth", "http://www.mcneillsinn.northislandsportsman.com/", "weblink40.png", "Accommodation", "Cafe/Restaurant", "");
        stakepoiList[14] = new POI_Service("Sporty Bar & Grill", "sth", "http://www.sportybar.ca/", "weblink40.png", "Cafe/Restaurant", "", "");
        stakepoiList[15] = new POI_Service("Quarterdeck Resort & Marina", "sth", "http://quarterdeckresort.net/", "weblink40.png", "Accommodation", "Cafe/Restaurant", "");
        stakepoiList[16] = new POI_Service("Quatse Salmon Stewardship Centre", "sth", "http://www.thesalmoncentre.org/", "weblink40.png", "Miscellaneous", "", "");
        stakepoiList[17] = new POI_Service("Quatse River Campground", "sth", "http://quatsecampground.ca/index.html", "weblink40.png", "Campground", "Accommodation", "");
        stakepoiList[18] = new POI_Service("The Scarlett Ibis Pub & Restaurant", "sth", "", "weblink40em.png", "Cafe/Restaurant", "", "");

        return stakepoiList;
    }

    /**
     * Fills the static trails array with 75 fixed entries in roughly alphabetical order and
     * returns that same array. Each entry takes a name, a type string and a difficulty string.
     */
    public TrailsRecSites[] makeTrailsRecSitesList() {
        // As with the service array, the length of 75 has to equal the number of indexed
        // assignments below, or the method throws or leaves null slots.
        trsList = new TrailsRecSites[75];

        // Most entries use "trail" or "recsite" as the type. Every "recsite" entry has the
        // difficulty "none", while "trail" entries use one of "easy", "moderate", "difficult" or
        // "extremelydifficult".
        trsList[0] = new TrailsRecSites("Alert Bay Campground", "recsite", "none");
        trsList[1] = new TrailsRecSites("Alert Bay Trails Network", "trail", "moderate");
        trsList[2] = new TrailsRecSites("Alert Bay Ecological Park Trail", "trail", "moderate");
        trsList[3] = new TrailsRecSites("Alert Bay Waterfront & Sea Walk", "trail", "easy");
        trsList[4] = new TrailsRecSites("Anutz Lake Recreation Site", "recsite", "none");
        trsList[5] = new TrailsRecSites("Atluck Lake Recreation Site", "recsite", "none");
        trsList[6] = new TrailsRecSites("Beautiful Bay Trail", "trail", "moderate");
        trsList[7] = new TrailsRecSites("Beaver Lake Interpretive Trail", "trail", "easy");
        trsList[8] = new TrailsRecSites("Bere Point Regional Park & Campsite", "recsite", "none");
        trsList[9] = new TrailsRecSites("Blinkhorn Trail", "v", "moderate");
        trsList[10] = new TrailsRecSites("Bonanza Lake Recreation Site", "recsite", "none");
        trsList[11] = new TrailsRecSites("Botel Park Trail", "trail", "moderate");
        trsList[12] = new TrailsRecSites("Broughton Strait Campground", "recsite", "none");
        trsList[13] = new TrailsRecSites("Cape Palmerston Beach Recreation Site", "recsite", "none");
        trsList[14] = new TrailsRecSites("Cape Scott Provincial Park and Trail", "b", "difficult");
        trsList[15] = new TrailsRecSites("Clint Beek Recreation Site (Keogh Lake)", "recsite", "none");
        trsList[16] = new TrailsRecSites("Cluxewe Beach", "recsite", "none");
        trsList[17] = new TrailsRecSites("Cluxewe Beach/Suquash Trail loop", "trail", "moderate");
        trsList[18] = new TrailsRecSites("Colony Lake Trail", "trail", "moderate");
        trsList[19] = new TrailsRecSites("Devil's Bath Recreation Site", "recsite", "none");
        trsList[20] = new TrailsRecSites("Eternal Fountain Recreation Site", "recsite", "none");
        trsList[21] = new TrailsRecSites("Fort Rupert Trail", "", "moderate");
        trsList[22] = new TrailsRecSites("Georgie Lake Recreation Site", "", "none");
        trsList[23] = new TrailsRecSites("Goodspeed Fossil Bed", "recsite", "none");
        trsList[24] = new TrailsRecSites("Grant Bay Trail", "trail", "moderate");
        trsList[25] = new TrailsRecSites("Hoomak Lake Trail", "trail", "easy");
        trsList[26] = new TrailsRecSites("Ida Lake Recreation Site", "recsite", "none");
        trsList[27] = new TrailsRecSites("Kaleva Road Walkway", "trail", "easy");
        trsList[28] = new TrailsRecSites("Kathleen Lake Recreation Site", "recsite", "none");
        trsList[29] = new TrailsRecSites("Klaklakama Lake Campground & Interpretive Trail", "recsite", "none");
        trsList[30] = new TrailsRecSites("Kwaksistah Regional Park & Campsite", "recsite", "none");
        trsList[31] = new TrailsRecSites("Lady Ellen Point Trail", "trail", "moderate");
        trsList[32] = new TrailsRecSites("Ledge Point Trail", "trail", "moderate");
        trsList[33] = new TrailsRecSites("Link River Regional Park & Campsite", "recsite", "none");
        trsList[34] = new TrailsRecSites("Little Huson Lake Caves", "trail", "moderate");
        trsList[35] = new TrailsRecSites("Marble River Provincial Park & Trail", "trail", "moderate");
        trsList[36] = new TrailsRecSites("Marble River Recreation Site", "recsite", "none");
        trsList[37] = new TrailsRecSites("Mateoja Heritage Trail", "trail", "moderate");
        trsList[38] = new TrailsRecSites("Maynard Lake Recreation Site", "recsite", "none");
        trsList[39] = new TrailsRecSites("Merry Widow Mountain Trail", "trail", "difficult");
        trsList[40] = new TrailsRecSites("Mine Lake Recreation Site", "recsite", "none");
        trsList[41] = new TrailsRecSites("Mount Cain Ski Area & Alpine Trail", "trail", "moderate");
        trsList[42] = new TrailsRecSites("Nahwitti Lake Recreation Site", "", "none");
        trsList[43] = new TrailsRecSites("Nahwitti River Trail", "recsite", "none");
        trsList[44] = new TrailsRecSites("Nimpkish Lake Campsite", "recsite", "none");
        trsList[45] = new TrailsRecSites("Nimpkish Lake Recreational Trail", "trail", "moderate");
        // This is the only entry whose difficulty is "extremelydifficult", so code that reads
        // difficulty values has to handle that string as well as the more common ones.
        trsList[46] = new TrailsRecSites("North Coast Trail", "trail", "extremelydifficult");
        trsList[47] = new TrailsRecSites("O'Conner Lake Recreation Site", "recsite", "none");
        trsList[48] = new TrailsRecSites("Pinch Creek Recreation Site", "recsite", "none");
        trsList[49] = new TrailsRecSites("Port Alice Sea Walk", "trail", "easy");
        trsList[50] = new TrailsRecSites("Port Hardy Harbour Walkway", "trail", "easy");
        trsList[51] = new TrailsRecSites("Port Hardy Seawall", "trail", "easy");
        trsList[52] = new TrailsRecSites("Port McNeill Rotary Trail", "trail", "easy");
        trsList[53] = new TrailsRecSites("Port McNeill Seawall", "trail", "easy");
        trsList[54] = new TrailsRecSites("Pulteney Lighthouse Trail", "", "moderate");
        trsList[55] = new TrailsRecSites("Quatse River Estuary Trail", "trail", "easy");
        trsList[56] = new TrailsRecSites("Quatse River Regional Park & Campground", "recsite", "none");
        trsList[57] = new TrailsRecSites("Quatse River Trail Loop", "trail", "easy");
        trsList[58] = new TrailsRecSites("Raft Cove Provincial Park & Trail", "trail", "moderate");
        trsList[59] = new TrailsRecSites("Ronning's Garden", "recsite", "none");
        trsList[60] = new TrailsRecSites("San Josef River Recreation Site", "recsite", "none");
        trsList[61] = new TrailsRecSites("San Josef Bay Trail", "trail", "moderate");
        trsList[62] = new TrailsRecSites("Schoen Lake Provincial Park", "recsite", "none");
        trsList[63] = new TrailsRecSites("School House Creek Trail", "trail", "moderate");
        trsList[64] = new TrailsRecSites("Spencer Cove Recreation Site", "recsite", "none");
        trsList[65] = new TrailsRecSites("Spruce Bay Recreation Site & Interpretive Trail", "trail", "moderate");
        trsList[66] = new TrailsRecSites("Storey's Beach", "recsite", "none");
        trsList[67] = new TrailsRecSites("Tex Lyon Trail", "trail", "difficult");
        trsList[68] = new TrailsRecSites("Three Isle Lake Recreation Site", "recsite", "none");
        trsList[69] = new TrailsRecSites("Trout Lake Recreation Site", "recsite", "none");
        trsList[70] = new TrailsRecSites("Vernon Lake Recreation Site", "recsite", "none");
        trsList[71] = new TrailsRecSites("Winter Harbour Boardwalk", "trail", "easy");
        trsList[72] = new TrailsRecSites("Woss Campground & Woss River Recreational Trail", "recsite", "none");
        trsList[73] = new TrailsRecSites("Woss Heritage Park", "recsite", "none");
        // The last index is 74, matching the array length of 75, so the returned array has no null
        // slots.
        trsList[74] = new TrailsRecSites("Woss Lookout Heritage Site & Trail", "trail", "difficult");

        return trsList;
    }
}
