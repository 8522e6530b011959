/*
 * Builds a searchable list of service and point-of-interest names, chosen by the "services2show"
 * extra. With "nearMe" or "nearLocation", it collects the titles of service markers inside a box
 * around the user's location or the tapped map point. Any other value is treated as a category and
 * matched against HomeScreenActivity.stakepoiList. Near searches also fill the static
 * serviceNearLocation array with full records looked up by name and show the names through
 * ListViewAdapter31, while category lists use ListViewAdapter3. Typing in the search view filters
 * whichever adapter was set, and tapping a row sends its name to MainActivity as the "result"
 * extra.
 */
package ca.evdanex.trailguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;

public class ServicesListActivity extends AppCompatActivity {
    private String serviceCategory;
    private ArrayList<String> stringArrayList;
    private ListView listView;
    private ListViewAdapter3 adapter;
    private ListViewAdapter31 adapter31;
    /**
     * Filled by fillFoundServicesList after each near search, with one slot per found name in the
     * same order. A slot stays null if no stakepoiList entry has that name. Being public and
     * static, it outlives this activity and can be reached from other classes.
     */
    public static POI_Service[] serviceNearLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trails_list);
        //add home button
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.homeicon40);
        actionBar.setDisplayHomeAsUpEnabled(true);
        //set title
        this.setTitle("Tourism Services  & Points of Interest");

        //get item list
        this.listView = (ListView) findViewById(R.id.list_item);

        //get selected service category
        Intent i = getIntent();
        // The extra must be present, since a null value would make the equals calls below throw.
        String from = i.getStringExtra("services2show");

        //services near the user's location
        if (from.equals("nearMe")) {
            this.stringArrayList = new ArrayList<String>();

            LatLng mypoint = UserLocationGlobal.point;

            // UserLocationGlobal.point is null until something assigns it. In that case the list
            // stays empty and a toast is shown, but the empty adapter is still attached below.
            if (mypoint != null) {
                // createBounds treats SearchRadiusGlobal.radius as kilometres.
                this.stringArrayList = findServicesNearLocation(mypoint, SearchRadiusGlobal.radius);
                fillFoundServicesList(stringArrayList);
            } else {
                Toast.makeText(this, "Your Location is not defined ", Toast.LENGTH_SHORT).show();
            }

            this.adapter31 = new ListViewAdapter31(this, R.layout.searchitem_listview, stringArrayList, this);
            this.listView.setAdapter(adapter31);

        }
        //services near the tapped map location
        else if (from.equals("nearLocation")) {
            LatLng tapppedPoint = getTappedPoint();
            this.stringArrayList = new ArrayList<String>();
            this.stringArrayList = findServicesNearLocation(tapppedPoint, SearchRadiusGlobal.radius);
            fillFoundServicesList(stringArrayList);

            this.adapter31 = new ListViewAdapter31(this, R.layout.searchitem_listview, stringArrayList, this);
            this.listView.setAdapter(adapter31);
        }
        //services of a category
        else {
            // setData must fill stringArrayList before the adapter is built from it.
            this.setData(from);
            this.adapter = new ListViewAdapter3(this, R.layout.searchitem_listview, stringArrayList, this);
            this.listView.setAdapter(adapter);
        }


        //SET CLICK
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapters hold String names, so the row item is the displayed name itself.
                String itmsel = (String) parent.getItemAtPosition(position);
                // assign value to intent
                Intent i = new Intent(ServicesListActivity.this, MainActivity.class);
                i.putExtra("result", itmsel);
                startActivity(i);
            }
        });

        //setup search
        this.setupSearchView();

    }

    /**
     * With "all", every stakepoiList name is listed in array order. Otherwise an entry is kept
     * when any of its three category fields equals the category exactly, case included. Each
     * category field must be non-null, because equals is called on it. An entry whose several
     * categories match is still added only once, since the three tests are joined in a single
     * condition.
     */
    private void setData(String category) {
        this.stringArrayList = new ArrayList<String>();
        String myname = "";
        if (category.equals("all")) {
            for (int i = 0; i < HomeScreenActivity.stakepoiList.length; i++) {
                myname = HomeScreenActivity.stakepoiList[i].name;
                this.stringArrayList.add(myname);
            }
        } else//only those that have the category being selected
        {
            for (int i = 0; i < HomeScreenActivity.stakepoiList.length; i++) {


                String catA = HomeScreenActivity.stakepoiList[i].poicat1;
                String catB = HomeScreenActivity.stakepoiList[i].poicat2;
                String catC = HomeScreenActivity.stakepoiList[i].poicat3;
                //check if this is good to add
                if (catA.equals(category) || catB.equals(category) || catC.equals(category)) {
                    this.stringArrayList.add(HomeScreenActivity.stakepoiList[i].name);
                }
            }
        }
    }

    private void setupSearchView() {
        SearchView searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already runs on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query passes an empty filter so the full list returns, and it also
                // clears any ListView text filter.
                if (TextUtils.isEmpty(newText)) {
                    filterShownList("");
                    listView.clearTextFilter();
                } else {
                    filterShownList(newText);
                }
                return true;
            }
        });
    }

    // The near lists are shown through adapter31, the others through adapter.
    private void filterShownList(String text) {
        if (adapter31 != null) {
            adapter31.filter(text);
        } else {
            adapter.filter(text);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity, and MainActivity is then started so
        // that back leads there instead of to the previous screen.
        super.onBackPressed();
        //GO BACK HOME
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }


    /**
     * Converts a north-south distance in km to degrees of latitude using the equatorial radius
     * 6378.137 km. For example, 1 km gives 1 / 6378.137 × 57.2958 ≈ 0.00898 degrees.
     */
    private double LatOffsetDegrees(double km) {
        return (km / (6378.137)) * (180 / Math.PI);
    }

    /**
     * At latitude 60 degrees cos is 0.5, so 1 km becomes about 0.01797 degrees of longitude. Near
     * the poles cos approaches zero and the offset grows very large.
     */
    private double LonOffsetDegrees(double km, LatLng p) {
        double blat = p.getLatitude();
        // longitude degrees shrink with the cosine of the latitude
        return ((km / (6378.137 * Math.cos(blat * Math.PI / 180))) * (180 / Math.PI));

    }

    /**
     * Places eight points at distance d km around ll: four on the axes and four on the diagonals,
     * the diagonals scaled by 0.707106 (about 1/√2). It then builds the smallest LatLngBounds that
     * holds them all. The result is a latitude/longitude rectangle, not a circle, so a point near
     * a box corner can lie farther than d from the centre and still count as inside. For example,
     * with d = 2 at latitude 45, the box spans about ±0.01797 degrees of latitude and ±0.02541
     * degrees of longitude.
     */
    public LatLngBounds createBounds(double d, LatLng ll) {
        double degreesLatitude = LatOffsetDegrees(d);
        // First calculate for latitude
        LatLng center = ll;
        LatLng edgeNorth = new LatLng(center.getLatitude() + degreesLatitude, center.getLongitude());
        LatLng edgeNorthEast = new LatLng(center.getLatitude() + LatOffsetDegrees(0.707106 * d),
                center.getLongitude() + LonOffsetDegrees(0.707106 * d, center));
        LatLng edgeEast = new LatLng(center.getLatitude(), center.getLongitude() + LonOffsetDegrees(d, center));
        LatLng edgeSouthEast = new LatLng(center.getLatitude() - LatOffsetDegrees(0.707106 * d), center.getLongitude() + LonOffsetDegrees(0.707106 * d, center));
        LatLng edgeSouth = new LatLng(center.getLatitude() - degreesLatitude, center.getLongitude());
        LatLng edgeSouthWest = new LatLng(center.getLatitude() - LatOffsetDegrees(0.707106 * d),
                center.getLongitude() - LonOffsetDegrees(0.707106 * d, center));
        LatLng edgeWest = new LatLng(center.getLatitude(), center.getLongitude() - LonOffsetDegrees(d, center));
        LatLng edgeNorthWest = new LatLng(center.getLatitude() + LatOffsetDegrees(d),
                center.getLongitude() - LonOffsetDegrees(0.707106 * d, center));

        //return bounds
        LatLngBounds allBounds = new LatLngBounds.Builder()
                .include(edgeNorth)
                .include(edgeNorthEast)
                .include(edgeEast)
                .include(edgeSouthEast)
                .include(edgeSouth)
                .include(edgeSouthWest)
                .include(edgeWest)
                .include(edgeNorthWest)
                .build();
        return allBounds;

    }


    /**
     * Membership is the LatLngBounds rectangle test, so the search area has the box shape from
     * createBounds.
     */
    private boolean point_in_buffer(LatLngBounds buffer, LatLng pt_geom) {
        boolean is_inside = false;
        is_inside = buffer.contains(pt_geom);
        return is_inside;
    }

    //find the tapped point
    private LatLng getTappedPoint() {
        TappedMapLocation tapMap = TappedMapLocation.getInstance();
        LatLng tappedLoc = (tapMap.get_point());

        return tappedLoc;
    }

    //generate Services list
    private ArrayList<String> findServicesNearLocation(LatLng point, double radius) {
        // Titles are collected in ServiceMarkers order. Markers without a title are skipped, and
        // two markers with the same title both add it.
        ArrayList<String> names_of_services = new ArrayList<String>();
        //generate buffer around this thing
        LatLngBounds buffer = this.createBounds(radius, point);
        //go through all service markers and see which ones are found there
        for (int i = 0; i < ServicesGlobal.ServiceMarkers.size(); i++) {
            LatLng po = ServicesGlobal.ServiceMarkers.get(i).getPosition();
            boolean point_inside = this.point_in_buffer(buffer, po);
            if (point_inside == true) {
                if (ServicesGlobal.ServiceMarkers.get(i).getTitle() != null) {
                    String po_na = ServicesGlobal.ServiceMarkers.get(i).getTitle();
                    names_of_services.add(po_na);
                }
            }
        }
        return names_of_services;
    }


    /**
     * For each found name, scans stakepoiList and copies the first entry with exactly that name
     * into serviceNearLocation at the same index. The break stops at the first match, so duplicate
     * names in stakepoiList resolve to the earliest one. Each call replaces the static array.
     */
    private void fillFoundServicesList(ArrayList<String> found) {
        String name, id, url, linkimage, poicat1, poicat2, poicat3;
        serviceNearLocation = new POI_Service[found.size()];

        for (int a = 0; a < found.size(); a++) {
            name = found.get(a);
            //add marker to  POI_Service
            for (int i = 0; i < HomeScreenActivity.stakepoiList.length; i++) {
                //GET POINT CATEGORY INFO
                if (HomeScreenActivity.stakepoiList[i].name.equals(name)) {
                    id = HomeScreenActivity.stakepoiList[i].id;
                    url = HomeScreenActivity.stakepoiList[i].url;
                    linkimage = HomeScreenActivity.stakepoiList[i].linkimage;
                    poicat1 = HomeScreenActivity.stakepoiList[i].poicat1;
                    poicat2 = HomeScreenActivity.stakepoiList[i].poicat2;
                    poicat3 = HomeScreenActivity.stakepoiList[i].poicat3;
                    serviceNearLocation[a] = new POI_Service(name, id, url, linkimage, poicat1, poicat2, poicat3);
                    break;
                }
            }
        }


    }


}
