/*
 * Shows a searchable list of trail names near the user's stored location, and opens
 * SendEmailActivity for whichever name is tapped. onCreate reads UserLocationGlobal.point and
 * calls find_trails_near_loc. That method rebuilds a fixed table of 39 trails, each with sampled
 * coordinates, and keeps every trail that has at least one coordinate inside a latitude/longitude
 * rectangle about 350 km around the location. The names it returns back ListViewAdapter12, whose
 * filter follows the SearchView text. setData can instead build the name list from
 * HomeScreenActivity.trsList by difficulty rating.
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

public class ReportTrail_TrailListActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * Created once in onCreate over stringArrayList. Search text reaches the list only through
     * this adapter's filter method.
     */
    private ListViewAdapter12 adapter;
    /**
     * Trail names for the list. onCreate fills it before the adapter is built; setData replaces
     * the field with a new list.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Rebuilt by fill_trails_points on every nearby search. Slots 0 to 38 are all filled, one per
     * trail.
     */
    private Trails_points trails_loc[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trails_list);

        // Add a nice icon to the toolbar here.
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        // Of the two setDisplayShowHomeEnabled calls, the later one (false) is the one that holds.
        // The home logo stays hidden, and the icon appears through the up indicator set on the
        // next line.
        ab.setDisplayShowHomeEnabled(false);
        ab.setHomeAsUpIndicator(R.drawable.homeicon40);
        ab.setDisplayHomeAsUpEnabled(true);
        // listView has to be found here, before the adapter is attached further down.
        setTitle("Trails");        listView = (ListView) findViewById(R.id.list_item);

        // Starts empty so the adapter still gets a non-null list when no location is known.
        stringArrayList = new ArrayList<>();

        // A static shared location; it is null until some other code sets it.
        LatLng userLocation = UserLocationGlobal.point;
        if (userLocation != null) {
            // Passes 350 km as the distance. For example, at latitude 50.72 the box is about
            // ±3.14° of latitude and about ±4.97° of longitude. Every coordinate in
            // fill_trails_points falls inside that, so all 39 names come back.
            stringArrayList = find_trails_near_loc(userLocation, 350.0);
        } else {
            // With no location the list stays empty, so the screen shows no trails, only this
            // message.
            Toast.makeText(ReportTrail_TrailListActivity.this, "Your Location is not defined ", Toast.LENGTH_SHORT).show();
        }
        // The adapter receives whichever list exists at this point: either the nearby names or the
        // empty list.
        adapter = new ListViewAdapter12(this, R.layout.searchitem_listview, stringArrayList, this);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are the trail-name strings from stringArrayList, so the cast matches what
                // the adapter holds.
                String selectedFromList = (String) parent.getItemAtPosition(position);


                Intent launch_trail = new Intent(ReportTrail_TrailListActivity.this, SendEmailActivity.class);
                // The exact displayed name, including any trailing space, is what goes out under
                // the key trail_name.
                launch_trail.putExtra("trail_name", selectedFromList);

                startActivity(launch_trail);

            }
        });
        // Listen for changes in the text
        setupSearchView();
    }

    /**
     * Builds a fresh name list from HomeScreenActivity.trsList. With "all" it keeps every entry;
     * otherwise it keeps entries whose rate equals the category string. An unknown category leaves
     * the list empty. This changes only the field and does not touch the adapter.
     */
    private void setData(String category) {
        stringArrayList = new ArrayList<String>();
        if (category.equals("all")) {
            for (int i = 0; i < HomeScreenActivity.trsList.length; i++) {

                stringArrayList.add(HomeScreenActivity.trsList[i].name);
            }


        } else if (category.equals("easy")) {
            for (int i = 0; i < HomeScreenActivity.trsList.length; i++) {

                if (HomeScreenActivity.trsList[i].rate.equals("easy")) {
                    stringArrayList.add(HomeScreenActivity.trsList[i].name);
                }
            }

        } else if (category.equals("moderate")) {

            for (int i = 0; i < HomeScreenActivity.trsList.length; i++) {

                if (HomeScreenActivity.trsList[i].rate.equals("moderate")) {
                    stringArrayList.add(HomeScreenActivity.trsList[i].name);
                }
            }

        } else if (category.equals("difficult")) {
            for (int i = 0; i < HomeScreenActivity.trsList.length; i++) {

                if (HomeScreenActivity.trsList[i].rate.equals("difficult")) {
                    stringArrayList.add(HomeScreenActivity.trsList[i].name);
                }
            }

        } else if (category.equals("extremelydifficult")) {
            for (int i = 0; i < HomeScreenActivity.trsList.length; i++) {

                if (HomeScreenActivity.trsList[i].rate.equals("extremelydifficult")) {
                    stringArrayList.add(HomeScreenActivity.trsList[i].name);
                }
            }

        } else if (category.equals("recsites")) {
            // The "recsites" category is the one case where the category and rate strings differ.
            // It selects entries whose rate is "none".
            for (int i = 0; i < HomeScreenActivity.trsList.length; i++) {

                if (HomeScreenActivity.trsList[i].rate.equals("none")) {
                    stringArrayList.add(HomeScreenActivity.trsList[i].name);
                }

            }
        }

    }

    /**
     * Connects the SearchView in the layout to the adapter, so each keystroke refilters the list.
     */
    private void setupSearchView() {

        SearchView searchView = (SearchView) this.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text (null or length zero) resets the adapter filter with "" and also
                // clears the ListView's own text filter, so the full list comes back.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();

                } else {

                    adapter.filter(newText);


                }

                // Returning true tells SearchView that the text change was handled here.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false on submit leaves SearchView to run its default submit behaviour;
                // the list is already filtered by the text changes.
                return false;

            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly, so pressing back
        // always opens MainActivity.
        super.onBackPressed();
        startActivity(new Intent(ReportTrail_TrailListActivity.this, MainActivity.class));
        finish();
    }



    /**
     * Converts an east-west distance in km to degrees of longitude on a sphere of radius 6378.137
     * km, shrunk by cos(latitude). For example, 350 km at latitude 50.6 gives 350 / (6378.137 ×
     * 0.6347) ≈ 0.0865 rad ≈ 4.95°. The result grows without limit as the latitude nears a pole.
     */
    private double LonOffsetDegrees(double disanceKm, LatLng point) {
        return (disanceKm / (6378.137 * Math.cos((Math.PI * point.getLatitude()) / 180))) * (180 / Math.PI);
    }

    /**
     * Converts a north-south distance in km to degrees of latitude, which does not depend on
     * position. For example, 350 km gives 350 / 6378.137 ≈ 0.0549 rad ≈ 3.14°.
     */
    private double LatOffsetDegrees(double disanceKm) {
        return (disanceKm / 6378.137) * (180 / Math.PI);
    }

    // Approximates a buffer of the given distance (km) around the point by eight compass points.
    public LatLngBounds createBounds(double buffer_distance, LatLng point) {
        // The diagonal points scale the distance by 0.707106 (about 1/√2), so each one sits
        // roughly buffer_distance from the centre along a 45° line.
        LatLng N = new LatLng(point.getLatitude() + LatOffsetDegrees(buffer_distance), point.getLongitude());
        LatLng NE = new LatLng(point.getLatitude() + LatOffsetDegrees(.707106 * buffer_distance), point.getLongitude() + LonOffsetDegrees(.707106 * buffer_distance, point));
        LatLng E = new LatLng(point.getLatitude(), point.getLongitude() + LonOffsetDegrees(buffer_distance, point));
        LatLng SE = new LatLng(point.getLatitude() - LatOffsetDegrees(.707106 * buffer_distance), point.getLongitude() + LonOffsetDegrees(.707106 * buffer_distance, point));
        LatLng S = new LatLng(point.getLatitude() - LatOffsetDegrees(buffer_distance), point.getLongitude());
        LatLng SW = new LatLng(point.getLatitude() - LatOffsetDegrees(.707106 * buffer_distance), point.getLongitude() - LonOffsetDegrees(.707106 * buffer_distance, point));
        LatLng W = new LatLng(point.getLatitude(), point.getLongitude() - LonOffsetDegrees(buffer_distance, point));
        LatLng NW = new LatLng(point.getLatitude() + LatOffsetDegrees(buffer_distance), point.getLongitude() - LonOffsetDegrees(.707106 * buffer_distance, point));

        // The builder returns the smallest rectangle holding all eight points. N, S, E and W sit
        // at the full offsets, so the box is the centre ± LatOffsetDegrees in latitude and ±
        // LonOffsetDegrees in longitude.
        return new LatLngBounds.Builder()
                .include(N)
                .include(NE)
                .include(E)
                .include(SE)
                .include(S)
                .include(SW)
                .include(W)
                .include(NW)
                .build();
    }

    /**
     * Membership is tested against a rectangle, not a circle. A point near a corner can pass even
     * though it is about 1.41 times the buffer distance away.
     */
    private boolean point_in_buffer(LatLngBounds latLngBounds, LatLng point) {
        return latLngBounds.contains(point);
    }

    // code to get the current position from the users tapped location point;
    private LatLng getTappedPoint() {
        LatLng point = TappedMapLocation.getInstance().get_point();
        return point;
    }

    /**
     * Returns trail names in table order, each at most once, for trails with any point inside the
     * box around point. buf_dist is in km.
     */
    private ArrayList<String> find_trails_near_loc(LatLng point, double buf_dist) {
        ArrayList<String> nearby_poi = new ArrayList<String>();
        // Rebuilds the whole trail table on every call before testing.
        fill_trails_points();
        LatLngBounds buffer = createBounds(buf_dist, point);

        for (int i = 0; i < trails_loc.length; i++) {
            for (int j = 0; j < trails_loc[i].latlongs.size(); j++) {
                // Stops at the first point of a trail that lands inside the box. The break runs
                // even when the name is null, so remaining points are never checked and duplicate
                // points cannot add a name twice.
                if (point_in_buffer(buffer, trails_loc[i].latlongs.get(j))) {
                    // Trails with a null name are matched but not listed.
                    if (trails_loc[i].name != null) {
                        nearby_poi.add(trails_loc[i].name);
                    }
                    break;
                }
            }
        }
        return nearby_poi;
    }

    /**
     * Turns rows of {longitude, latitude} into LatLng objects, keeping row order. An empty array
     * gives an empty list.
     */
    private ArrayList<LatLng> convertLL(final Double coordinates[][]) {
        ArrayList<LatLng> temp_list = new ArrayList();

        for (int i = 0; i < coordinates.length; i++) {
            // Index 1 is latitude and index 0 is longitude, the reverse of the LatLng constructor
            // order. Every row needs at least two non-null entries, or unboxing or indexing
            // throws.
            LatLng point = new LatLng(coordinates[i][1], coordinates[i][0]);
            temp_list.add(point);
        }

        return temp_list;
    }

    private void fill_trails_points() {
        ArrayList<LatLng> temp_list = new ArrayList<LatLng>();

        // Fixed at 39 slots, and each is assigned below. Adding a trail means raising this size
        // and using the next index.
        trails_loc = new Trails_points[39];

        // Repeated coordinates in a row list are harmless, because the search stops at the first
        // match for each trail.
        temp_list = convertLL(new Double[][]{{-126.92, 50.58}, {-126.91, 50.58}, {-126.92, 50.59}, {-126.92, 50.58}, {-126.92, 50.59}, {-126.93, 50.59}, {-126.92, 50.59}, {-126.93, 50.59}, {-126.92, 50.59}, {-126.95, 50.59}, {-126.93, 50.59}, {-126.92, 50.59}, {-126.94, 50.59}, {-126.95, 50.59}, {-126.92, 50.59}, {-126.95, 50.59}, {-126.94, 50.59}, {-126.93, 50.59}, {-126.92, 50.59}, {-126.95, 50.59}, {-126.95, 50.6}, {-126.95, 50.59}, {-126.95, 50.6}, {-126.96, 50.6}, {-126.96, 50.59}, {-126.95, 50.59}, {-126.94, 50.59}, {-126.95, 50.6}, {-126.96, 50.6}, {-126.94, 50.6}, {-126.95, 50.6}, {-126.96, 50.6}, {-126.93, 50.6}, {-126.92, 50.6}, {-126.92, 50.59}, {-126.93, 50.6}, {-126.95, 50.6}, {-126.96, 50.6}, {-126.94, 50.6}, {-126.93, 50.6}, {-126.95, 50.6}});
        trails_loc[0] = new Trails_points("Alert Bay Trails Network", temp_list);

        temp_list = convertLL(new Double[][]{{-126.92, 50.59}, {-126.93, 50.59}});
        trails_loc[1] = new Trails_points("Alert Bay Ecological Park Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-126.93, 50.59}});
        trails_loc[2] = new Trails_points("Alert Bay Waterfront & Sea Wall", temp_list);

        temp_list = convertLL(new Double[][]{{-127.05, 50.67}, {-127.06, 50.67}, {-127.07, 50.67}, {-127.07, 50.66}, {-127.08, 50.66}});
        trails_loc[3] = new Trails_points("Beautiful Bay Trail", temp_list);

        // A one-row array gives the trail a single point, so the trail is listed only if that
        // exact point falls in the box.
        temp_list = convertLL(new Double[][]{{-127.31, 50.6}});
        trails_loc[4] = new Trails_points("Beaver Lake Interpretive Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-126.82, 50.54}, {-126.81, 50.54}, {-126.8, 50.54}, {-126.79, 50.54}});
        trails_loc[5] = new Trails_points("Blinkhorn Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-128.03, 50.51}});
        // This name ends with a space. The string is used unchanged both as the list text and as
        // the trail_name extra.
        trails_loc[6] = new Trails_points("Botel Park Trail ", temp_list);

        temp_list = convertLL(new Double[][]{{-128.26, 50.68}, {-128.26, 50.69}, {-128.27, 50.69}, {-128.26, 50.69}, {-128.26, 50.7}, {-128.27, 50.7}, {-128.26, 50.7}, {-128.27, 50.7}, {-128.27, 50.71}, {-128.28, 50.71}, {-128.28, 50.72}, {-128.29, 50.72}, {-128.3, 50.72}, {-128.3, 50.73}, {-128.31, 50.73}, {-128.31, 50.74}, {-128.3, 50.74}, {-128.3, 50.75}, {-128.31, 50.75}, {-128.31, 50.76}, {-128.31, 50.77}, {-128.31, 50.78}, {-128.32, 50.78}, {-128.33, 50.78}, {-128.34, 50.78}, {-128.35, 50.78}, {-128.36, 50.78}, {-128.4, 50.77}, {-128.41, 50.77}, {-128.41, 50.78}, {-128.41, 50.77}, {-128.42, 50.77}, {-128.43, 50.78}, {-128.37, 50.78}, {-128.38, 50.78}, {-128.39, 50.78}, {-128.4, 50.78}, {-128.4, 50.77}, {-128.36, 50.78}, {-128.37, 50.78}, {-128.36, 50.78}, {-128.36, 50.79}});
        trails_loc[7] = new Trails_points("Cape Scott Provincial Park and Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.21, 50.62}});
        trails_loc[8] = new Trails_points("Cluxewe Beach/Suquash Trail loop", temp_list);

        temp_list = convertLL(new Double[][]{{-127.61, 50.55}, {-127.6, 50.55}});
        trails_loc[9] = new Trails_points("Colony Lake Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.47, 50.71}, {-127.46, 50.71}, {-127.46, 50.7}, {-127.45, 50.7}, {-127.44, 50.7}, {-127.43, 50.7}, {-127.42, 50.7}});
        trails_loc[10] = new Trails_points("Fort Rupert Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-126.46, 50.14}});
        trails_loc[11] = new Trails_points("Klaklakama Lake Interpretive Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.81, 50.7}});
        trails_loc[12] = new Trails_points("Nahwitti River Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-128.1, 50.48}});
        trails_loc[13] = new Trails_points("Grant Bay Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-126.52, 50.21}, {-126.53, 50.21}, {-126.52, 50.21}, {-126.53, 50.21}, {-126.52, 50.21}, {-126.53, 50.21}});
        trails_loc[14] = new Trails_points("Hoomak Lake Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.01, 50.62}, {-127.0, 50.62}, {-126.99, 50.62}, {-126.98, 50.62}});
        trails_loc[15] = new Trails_points("Kaleva Road Walkway", temp_list);

        temp_list = convertLL(new Double[][]{{-127.13, 50.61}, {-127.14, 50.61}});
        trails_loc[16] = new Trails_points("Lady Ellen Point Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.09, 50.6}, {-127.08, 50.6}});
        trails_loc[17] = new Trails_points("Ledge Point Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.44, 50.53}, {-127.45, 50.53}, {-127.46, 50.53}, {-127.47, 50.53}, {-127.48, 50.53}, {-127.49, 50.53}});
        trails_loc[18] = new Trails_points("Marble River Provincial Park & Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.0, 50.64}, {-126.99, 50.64}, {-127.02, 50.64}, {-127.02, 50.63}, {-126.99, 50.64}, {-127.0, 50.64}, {-126.99, 50.64}, {-126.99, 50.65}, {-126.99, 50.64}});
        trails_loc[19] = new Trails_points("Mateoja Heritage Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.26, 50.35}, {-127.27, 50.35}, {-127.28, 50.35}, {-127.28, 50.34}});
        trails_loc[20] = new Trails_points("Merry Widow Mountain Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-126.35, 50.22}, {-126.34, 50.22}, {-126.35, 50.22}, {-126.34, 50.22}, {-126.35, 50.22}, {-126.34, 50.22}, {-126.35, 50.22}, {-126.34, 50.22}, {-126.35, 50.22}, {-126.34, 50.22}, {-126.35, 50.22}, {-126.34, 50.22}, {-126.35, 50.22}, {-126.34, 50.22}, {-126.34, 50.23}, {-126.34, 50.22}, {-126.34, 50.23}, {-126.35, 50.23}, {-126.35, 50.22}, {-126.35, 50.23}, {-126.35, 50.22}, {-126.35, 50.23}, {-126.34, 50.23}, {-126.34, 50.22}, {-126.34, 50.23}, {-126.34, 50.22}, {-126.35, 50.23}, {-126.35, 50.22}, {-126.35, 50.23}, {-126.34, 50.22}, {-126.35, 50.23}, {-126.34, 50.23}, {-126.35, 50.23}, {-126.35, 50.22}, {-126.35, 50.23}, {-126.35, 50.22}, {-126.34, 50.23}});
        trails_loc[21] = new Trails_points("Mount Cain Ski Area & Alpine Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-126.92, 50.34}});
        trails_loc[22] = new Trails_points("Nimpkish Lake Recreational Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-128.31, 50.78}, {-128.31, 50.79}, {-128.31, 50.8}, {-128.31, 50.79}, {-128.3, 50.79}, {-128.3, 50.8}, {-128.29, 50.8}, {-128.29, 50.79}, {-128.29, 50.8}, {-128.29, 50.79}, {-128.28, 50.79}, {-128.27, 50.79}, {-128.26, 50.79}, {-128.26, 50.8}, {-128.25, 50.8}, {-128.24, 50.81}, {-128.23, 50.81}, {-128.23, 50.82}, {-128.22, 50.82}, {-128.22, 50.83}, {-128.21, 50.83}, {-128.2, 50.83}, {-128.19, 50.83}, {-128.19, 50.84}, {-128.19, 50.83}, {-128.18, 50.83}, {-128.18, 50.84}, {-128.17, 50.84}, {-128.16, 50.84}, {-128.15, 50.84}, {-128.15, 50.83}, {-128.14, 50.83}, {-128.14, 50.84}, {-128.13, 50.84}, {-128.12, 50.84}, {-128.12, 50.85}, {-128.12, 50.86}, {-128.11, 50.86}, {-128.1, 50.86}, {-128.1, 50.87}, {-128.09, 50.87}, {-128.08, 50.87}, {-128.07, 50.87}, {-128.06, 50.87}, {-128.05, 50.87}, {-127.98, 50.86}, {-127.97, 50.86}, {-127.96, 50.86}, {-127.95, 50.86}, {-127.94, 50.86}, {-127.93, 50.86}, {-127.92, 50.86}, {-127.91, 50.86}, {-127.91, 50.85}, {-127.9, 50.85}, {-127.89, 50.85}, {-127.88, 50.85}, {-127.87, 50.85}, {-128.05, 50.87}, {-128.04, 50.87}, {-128.04, 50.86}, {-128.04, 50.87}, {-128.04, 50.86}, {-128.03, 50.86}, {-128.02, 50.86}, {-128.01, 50.86}, {-128.01, 50.85}, {-128.0, 50.85}, {-128.0, 50.86}, {-128.01, 50.86}, {-128.0, 50.86}, {-127.99, 50.86}, {-127.98, 50.86}, {-128.05, 50.87}});
        // Longer routes are sampled at roughly 0.01° steps. This one's points stretch across about
        // 0.44° of longitude, so any sampled point reaching the box is enough to list it.
        trails_loc[23] = new Trails_points("North Coast Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.48, 50.41}, {-127.48, 50.42}, {-127.49, 50.43}});
        trails_loc[24] = new Trails_points("Port Alice Sea Walk", temp_list);

        temp_list = convertLL(new Double[][]{{-127.48, 50.7}, {-127.48, 50.71}, {-127.49, 50.71}, {-127.49, 50.72}});
        trails_loc[25] = new Trails_points("Port Hardy Harbour Walkway", temp_list);

        temp_list = convertLL(new Double[][]{{-127.49, 50.72}});
        trails_loc[26] = new Trails_points("Port Hardy Seawall", temp_list);

        temp_list = convertLL(new Double[][]{{-127.07, 50.58}, {-127.07, 50.57}, {-127.08, 50.57}});
        trails_loc[27] = new Trails_points("Port McNeill Rotary Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.09, 50.59}});
        trails_loc[28] = new Trails_points("Port McNeill Seawall", temp_list);

        temp_list = convertLL(new Double[][]{{-127.15, 50.64}, {-127.16, 50.64}});
        trails_loc[29] = new Trails_points("Pulteney Lighthouse Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.48, 50.7}, {-127.47, 50.7}});
        trails_loc[30] = new Trails_points("Quatse River Estuary Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.48, 50.69}, {-127.49, 50.69}, {-127.48, 50.69}, {-127.49, 50.69}, {-127.48, 50.7}, {-127.48, 50.69}, {-127.49, 50.69}, {-127.48, 50.7}, {-127.48, 50.69}, {-127.49, 50.69}});
        trails_loc[31] = new Trails_points("Quatse River Trail Loop", temp_list);

        temp_list = convertLL(new Double[][]{{-128.24, 50.6}, {-128.25, 50.6}, {-128.25, 50.59}});
        trails_loc[32] = new Trails_points("Raft Cove Provincial Park & Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-128.25, 50.69}, {-128.26, 50.69}, {-128.26, 50.68}, {-128.27, 50.68}, {-128.27, 50.67}, {-128.28, 50.67}});
        trails_loc[33] = new Trails_points("San Josef Bay Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.09, 50.59}});
        trails_loc[34] = new Trails_points("School House Creek Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.36, 50.35}, {-127.35, 50.35}, {-127.35, 50.34}, {-127.36, 50.34}});
        trails_loc[35] = new Trails_points("Spruce Bay Recreation Site & Interpretive Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-127.43, 50.71}, {-127.43, 50.72}, {-127.42, 50.72}, {-127.42, 50.73}, {-127.41, 50.73}, {-127.41, 50.74}, {-127.41, 50.75}});
        trails_loc[36] = new Trails_points("Tex Lyon Trail", temp_list);

        temp_list = convertLL(new Double[][]{{-128.03, 50.51}, {-128.03, 50.52}});
        trails_loc[37] = new Trails_points("Winter Harbour Boardwalk", temp_list);

        temp_list = convertLL(new Double[][]{{-126.62, 50.23}});
        // The last slot, index 38, completes the table. This name also keeps a trailing space in
        // the list and in the intent extra.
        trails_loc[38] = new Trails_points("Woss Lookout Heritage Site & Trail ", temp_list);


    }


}
