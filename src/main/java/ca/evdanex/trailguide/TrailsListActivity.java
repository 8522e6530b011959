/*
 * Shows a searchable list of trail and recreation-site names, and opens MainActivity with the name
 * the user taps. onCreate reads the trails2show extra and fills stringArrayList in one of two
 * ways. setData filters HomeScreenActivity.trsList by rating. findTrailsNearLocation instead
 * rebuilds trails_loc with fillTrailsPoints, draws a box around a centre with createBounds, and
 * keeps each trail that has a point inside it. The centre is either the TappedMapLocation point or
 * UserLocationGlobal.point, and the radius is SearchRadiusGlobal.radius in kilometres. The
 * finished list backs a ListViewAdapter1, which the SearchView listener filters as the query text
 * changes.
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

//this activity is to display a list of the trails given its name, difficulty as well as keyworded searches
public class TrailsListActivity extends AppCompatActivity {

    /**
     * The list view from the layout, kept as a field so the search listener can clear its text
     * filter when the query is emptied.
     */
    private ListView listView;
    /**
     * The trail names to show. onCreate or setData always replaces it with a new list before the
     * adapter is built, so the adapter receives whichever list is current at that moment.
     */
    private ArrayList<String> stringArrayList;
    /**
     * The adapter over stringArrayList, held as a field so that onQueryTextChange can call filter
     * on it long after onCreate returns.
     */
    private ListViewAdapter1 adapter;
    /**
     * The named point lists for all trails. It is null until the first distance search, is rebuilt
     * by fillTrailsPoints on every such search, and is only read by findTrailsNearLocation.
     */
    private Trails_points[] trails_loc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //to set the layout
        setContentView(R.layout.activity_trails_list);

        //to setup the action bar
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Of the two setDisplayShowHomeEnabled calls, this later one with false is the setting in
        // force.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.homeicon40);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //get the text passed through the intent
        Intent intent=getIntent();
        // The extra selects the list: nearLocation, nearMe, or a rating key handled by setData. A
        // missing extra gives null here, and the equals call below then throws, so every caller
        // must set it.
        String trails2show = intent.getStringExtra("trails2show");

        setTitle("Vancouver Island North Trails");

        listView=(ListView)findViewById(R.id.list_item);
        // Distance search around the map point stored in TappedMapLocation. The point goes on to
        // findTrailsNearLocation without a null check.
        if (trails2show.equals("nearLocation")){
            //get the trails within the a given area
            stringArrayList=new ArrayList<String>();
            LatLng location=  getTappedPoint();
            // The radius is treated as kilometres, because createBounds converts it with the
            // kilometre-based offset helpers.
            double distance = SearchRadiusGlobal.radius;
            ArrayList<String> trails_names = findTrailsNearLocation(location,distance);
            // The empty list made at the start of this branch is replaced by the one that
            // findTrailsNearLocation builds and returns.
            stringArrayList = trails_names;
        }
        else if(trails2show.equals("nearMe")){
            //get the trails near your user location
            stringArrayList=new ArrayList<String>();
            // The last user position held in UserLocationGlobal; it may be null when no location
            // has been recorded.
            LatLng location = UserLocationGlobal.point;
            // With no user location, stringArrayList stays the empty list made above and only a
            // toast appears. The adapter below is still built over that empty list.
            if (location != null) {
                double distance = SearchRadiusGlobal.radius;
                ArrayList<String> trails_names = findTrailsNearLocation(location, distance);
                stringArrayList = trails_names;
            }else{
                Toast.makeText(this, "Your Location is not defined ", Toast.LENGTH_SHORT).show();
            }
     }
       else
            setData(trails2show);


        //Create the adapter for the searching
        adapter=new ListViewAdapter1(this,R.layout.searchitem_listview,stringArrayList,this);

        //attach adapter to the list view
        listView.setAdapter(adapter);

        //set up the listener on the listview
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's text is read back from the adapter as a String, not from
                // stringArrayList.
                String chosenResult = ((String)parent.getItemAtPosition(position));

                //A new intent
                Intent intent1 =new Intent(TrailsListActivity.this,MainActivity.class);
                // MainActivity receives the chosen trail name under the result key.
                intent1.putExtra("result", chosenResult);
                startActivity(intent1);

            }
        });
        //Call the method that manages the search view
        setupSearchView();

    }

    /**
     * Rebuilds stringArrayList from HomeScreenActivity.trsList, keeping the entries in trsList
     * order. The key all keeps every name, recsites keeps entries whose rate is none, and the
     * other four keys keep entries whose rate equals the key. Any unknown key leaves the list
     * empty.
     */
    private void setData(String trails2show) {

        stringArrayList=new ArrayList<String>();
        //filter according to what has been selected from the parent activity "homescreenactivity"
        if(trails2show.equals("all"))
        {
            // For the all key every entry's name is added, with no rating check.
            for (int i=0; i<HomeScreenActivity.trsList.length; i++)
            {
                stringArrayList.add(HomeScreenActivity.trsList[i].name);
            }
        }else
        {
           if(trails2show.equals("easy"))
           {
               for (int i=0; i<HomeScreenActivity.trsList.length; i++)
               {
                  // The rating test is an exact, case-sensitive equals, so a rate of Easy would
                  // not match easy. Each entry's rate must also be non-null for the call to run.
                  if (HomeScreenActivity.trsList[i].rate.equals("easy")) {
                       stringArrayList.add(HomeScreenActivity.trsList[i].name);
                    }
               }
           }
           else if(trails2show.equals("moderate"))
           {
               for (int i=0; i<HomeScreenActivity.trsList.length; i++)
               {
                   if(HomeScreenActivity.trsList[i].rate.equals("moderate"))
                   {
                       stringArrayList.add(HomeScreenActivity.trsList[i].name);
                   }
               }

           }
           else if(trails2show.equals("difficult"))
           {
                   for (int i=0; i<HomeScreenActivity.trsList.length; i++)
                   {
                       if(HomeScreenActivity.trsList[i].rate.equals("difficult"))
                       {
                           stringArrayList.add(HomeScreenActivity.trsList[i].name);
                       }
                   }

           }else if(trails2show.equals("extremelydifficult"))
           {
               for (int i=0; i<HomeScreenActivity.trsList.length; i++)
               {
                   if(HomeScreenActivity.trsList[i].rate.equals("extremelydifficult"))
                   {
                       stringArrayList.add(HomeScreenActivity.trsList[i].name);
                   }
               }

           }else if(trails2show.equals("recsites"))
           {
               // Recreation sites are not stored with a rate called recsites. They are picked out
               // by the rate value none.
               for (int i=0; i<HomeScreenActivity.trsList.length; i++)
               {
                   if(HomeScreenActivity.trsList[i].rate.equals("none"))
                   {
                       stringArrayList.add(HomeScreenActivity.trsList[i].name);
                   }
               }

           }
        }

        }


    /**
     * Connects the layout's SearchView to adapter filtering. It must run after the adapter field
     * is assigned, because the listener reads that field on every text change.
     */
    private void setupSearchView() {

        SearchView searchView = (SearchView) findViewById(R.id.searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit handling to SearchView's default action. Filtering
                // already happens on each keystroke in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {


                // Cleared text resets the adapter with an empty query and also clears any ListView
                // text filter. Non-empty text is passed to the adapter's filter as typed.
                // Returning true marks the change as handled.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                return true;
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Lets the default back handling run first, then starts MainActivity and finishes this
     * activity, so back leads to MainActivity rather than to the screen that opened this list.
     */
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent1=new Intent(this,MainActivity.class);
        startActivity(intent1);
        finish();
    }

    /**
     * Converts a north-south distance in kilometres to degrees of latitude. It divides by the
     * earth radius to get radians, then scales by 180/pi. For 10 km: 10 / 6378.137 ≈ 0.0015679 rad
     * ≈ 0.0898 degrees.
     */
    private double LatOffsetDegrees(double km)
    {
        double r_earth = 6378.137; //radius of earth in kilometers.
        double pi = Math.PI;
        return km / r_earth * 180 / pi;
    }
    /**
     * Does the same conversion east-west, with an extra division by cos(latitude) because
     * meridians draw together toward the poles. At latitude 50.6, cos ≈ 0.6347, so 10 km ≈ 0.0898
     * / 0.6347 ≈ 0.1415 degrees of longitude. The result grows without bound as the latitude nears
     * ±90.
     */
    private double LonOffsetDegrees(double km, LatLng point)
    {
        double r_earth = 6378.137; //radius of earth in kilometers.
        double pi = Math.PI;
        double lat = point.getLatitude();
        return (km / ((r_earth)*Math.cos(pi*lat/180)))*180/pi;
    }

    //This method creates a square buffer from a given Ceneter and radius.
    public LatLngBounds createBounds(double A ,  LatLng point ){


        // Eight points ring the centre about A km away. North, east, south and west use the full
        // offset. The diagonals scale both offsets by 0.707106, which keeps their straight-line
        // distance near A, since 0.707106² × 2 ≈ 1. This north point keeps the centre longitude.
        LatLng Nw = new LatLng(point.getLatitude() + LatOffsetDegrees(A), point.getLongitude());

        // Diagonal points never reach past the north, south, east or west extremes, so they do not
        // widen the final box.
        LatLng Ne = new LatLng(point.getLatitude() + LatOffsetDegrees(A*0.707106), point.getLongitude() + LonOffsetDegrees(A*0.707106, point));

        LatLng E = new LatLng(point.getLatitude() , point.getLongitude() + LonOffsetDegrees(A, point));

        LatLng Se = new LatLng(point.getLatitude() - LatOffsetDegrees(A*0.707106), point.getLongitude() + LonOffsetDegrees(A*0.707106, point));

        LatLng S = new LatLng(point.getLatitude() - LatOffsetDegrees(A), point.getLongitude());

        LatLng Sw = new LatLng(point.getLatitude() - LatOffsetDegrees(A*0.707106), point.getLongitude() - LonOffsetDegrees(A*0.707106, point));

        LatLng W = new LatLng(point.getLatitude(), point.getLongitude() - LonOffsetDegrees(A, point));

        // This point takes the full north offset with a diagonal west offset. Both values lie
        // within the spans already set by the north and west points, so the box is the same with
        // or without it.
        LatLng Nw2 = new LatLng(point.getLatitude() + LatOffsetDegrees(A), point.getLongitude() - LonOffsetDegrees(A*0.707106, point));

        // The builder returns the smallest latitude/longitude rectangle that holds all eight
        // points, so its height comes from north and south and its width from east and west. For
        // A=10 at latitude 50.6, the box runs from about 50.5102 to 50.6898 in latitude and
        // ±0.1415 degrees in longitude. Its corners lie about A×1.414 from the centre, so matches
        // can be farther away than A.
        return new LatLngBounds.Builder()
                .include(Nw)
                .include(Ne)
                .include(E)
                .include(Se)
                .include(S)
                .include(Sw)
                .include(W)
                .include(Nw2)
                .build();
    }

    /**
     * Gives the result of LatLngBounds.contains for the point; the flag adds no other test.
     */
    private boolean point_in_buffer(LatLngBounds bounds, LatLng point){
        boolean flag = false;
        if (bounds.contains(point)){
            // the point is incide the bounds
            flag  = true;

        }else
        {
            //the point is outside the bounds
            flag  = false;
        }
        return flag;
    }
    //This function is to get the point tapped on the map
    private LatLng getTappedPoint(){
        // Reads the point last stored in the TappedMapLocation singleton and returns it unchanged,
        // with no null check.
        LatLng point = TappedMapLocation.getInstance().get_point();

        return point;
    }


    /**
     * Returns the names of trails that have at least one stored point inside the box around point,
     * in trails_loc index order. It refills trails_loc on every call. The point must be non-null,
     * because createBounds reads its coordinates right away.
     */
    private ArrayList<String> findTrailsNearLocation(LatLng point, double radius){
        ArrayList<String> trails_names = new ArrayList<String>();
        // fill the trails points first
        fillTrailsPoints();

        //Build the bounds
        LatLngBounds box = createBounds(radius,point);
        // Walks all 72 slots. Every slot must hold a Trails_points, or reading latlongs on an
        // empty slot throws.
        for (int i=0; i< trails_loc.length; i++){
            for (int j=0; j<trails_loc[i].latlongs.size(); j++) {
                boolean in = point_in_buffer(box, trails_loc[i].latlongs.get(j));
                if (in) {
                    // A trail with a null name is not added, and its remaining points are still
                    // tested one by one.
                    if (trails_loc[i].name != null ) {
                        // Stopping at the first hit matters for lists with repeated coordinates.
                        // Mount Cain repeats two positions dozens of times and would otherwise add
                        // its name once per matching point.
                        trails_names.add(trails_loc[i].name);
                        //allows the trail to be only added one time to the return array.
                        break;
                    }
                }
            }
        }
        return trails_names;

    }


    /**
     * Input rows are {longitude, latitude}, while LatLng takes latitude first, so the indexes are
     * swapped: {-126.92, 50.58} becomes LatLng(50.58, -126.92). Row order is kept, each row needs
     * at least two values, and a new list is returned on every call.
     */
    private  ArrayList<LatLng> convertLL(Double [][]input)
    {
        // now we have to create an array list of the trail
        ArrayList<LatLng> latlong = new  ArrayList<LatLng>();
        for (int i=0; i<input.length; i++) {
            latlong.add(new LatLng(input[i][1],input[i][0]));
        }
        return latlong;
    }

 /**
  * Rebuilds the fixed table of named point lists. Each block converts one coordinate array and
  * stores the result at the next index. Many recreation sites hold a single point, so they match a
  * distance search only when that one point lies inside the box.
  */
 private void fillTrailsPoints(){
     ArrayList<LatLng> temp;

     //Trail file empty array, we are going to load everything as given
     trails_loc = new Trails_points[72];
     Double[][] Alert_Bay_pts = { {-126.92,50.58}, {-126.91,50.58}, {-126.92,50.59}, {-126.92,50.58}, {-126.92,50.59}, {-126.93,50.59}, {-126.92,50.59}, {-126.93,50.59}, {-126.92,50.59}, {-126.95,50.59},
             {-126.93,50.59}, {-126.92,50.59}, {-126.94,50.59}, {-126.95,50.59}, {-126.92,50.59}, {-126.95,50.59}, {-126.94,50.59}, {-126.93,50.59}, {-126.92,50.59}, {-126.95,50.59},
             {-126.95,50.6}, {-126.95,50.59}, {-126.95,50.6}, {-126.96,50.6}, {-126.96,50.59}, {-126.95,50.59}, {-126.94,50.59}, {-126.95,50.6}, {-126.96,50.6}, {-126.94,50.6},
             {-126.95,50.6}, {-126.96,50.6}, {-126.93,50.6}, {-126.92,50.6}, {-126.92,50.59}, {-126.93,50.6}, {-126.95,50.6}, {-126.96,50.6}, {-126.94,50.6}, {-126.93,50.6},
             {-126.95,50.6}};

     // This first entry uses its own list variable, while later entries reuse temp. Each convertLL
     // call returns a new list, so no two entries share one.
     ArrayList<LatLng> latlong = convertLL(Alert_Bay_pts);
     trails_loc[0] = new Trails_points("Alert Bay Trails Network",latlong);



     Double[][] Alert_Bay_Eco_pts = { {-126.92,50.59}, {-126.93,50.59} };
     temp = convertLL(Alert_Bay_Eco_pts);
     trails_loc[1] = new Trails_points("Alert Bay Ecological Park Trail",temp);

     Double[][] Beautiful_Bay_pts = { {-127.05,50.67}, {-127.06,50.67},  {-127.07,50.67},  {-127.07,50.66},  {-127.08,50.66} };
     temp = convertLL(Beautiful_Bay_pts);
     trails_loc[2] = new Trails_points("Beautiful Bay Trail",temp);

     Double[][] Beaver_Lake_pts = { {-127.31,50.60}};
     temp = convertLL(Beaver_Lake_pts);
     trails_loc[3] = new Trails_points("Beaver Lake Interpretive Trail",temp);

     Double[][] Blinkhorn_Trail_pts = { {-126.82,50.54}, {-126.81,50.54},{-126.80,50.54}, {-126.79,50.54}};
     temp = convertLL(Blinkhorn_Trail_pts);
     trails_loc[4] = new Trails_points("Blinkhorn Trail",temp);

     Double[][] Botel_Park_Trail_l_pts = { {-128.03,50.51}};
     temp = convertLL(Botel_Park_Trail_l_pts);
     trails_loc[5] = new Trails_points("Botel Park Trail",temp);

     // Repeated and back-tracking coordinates here do not change search results, because the
     // search stops at the first point inside the box.
     Double[][] Cape_Scott_pts = {{-128.26,50.68},  {-128.26,50.69},  {-128.27,50.69},  {-128.26,50.69},  {-128.26,50.7},  {-128.27,50.7}, {-128.26,50.7},  {-128.27,50.7},
             {-128.27,50.71},  {-128.28,50.71},  {-128.28,50.72},  {-128.29,50.72},  {-128.3,50.72},  {-128.3,50.73},  {-128.31,50.73},  {-128.31,50.74}, {-128.3,50.74},  {-128.3,50.75},
             {-128.31,50.75},  {-128.31,50.76},  {-128.31,50.77},  {-128.31,50.78},  {-128.32,50.78},  {-128.33,50.78}, {-128.34,50.78},  {-128.35,50.78},  {-128.36,50.78},  {-128.4,50.77},
             {-128.41,50.77},  {-128.41,50.78},  {-128.41,50.77},  {-128.42,50.77},  {-128.43,50.78},  {-128.37,50.78}, {-128.38,50.78},  {-128.39,50.78},  {-128.4,50.78},  {-128.4,50.77},
             {-128.36,50.78},  {-128.37,50.78},  {-128.36,50.78},  {-128.36,50.79}  };
     temp = convertLL(Cape_Scott_pts);
     trails_loc[6] = new Trails_points("Cape Scott Provincial Park and Trail",temp);

     Double[][] Cluxewe_Beach_pts = { {-127.20,50.61}};
     temp = convertLL(Cluxewe_Beach_pts);
     trails_loc[7] = new Trails_points("Cluxewe Beach",temp);

     Double[][] Cluxewe_Beach_Suq_pts = {{-127.21,50.62}};
     temp = convertLL(Cluxewe_Beach_Suq_pts);
     trails_loc[8] = new Trails_points("Cluxewe Beach/Suquash Trail loop",temp);

     Double[][] Colony_Lake_Trail_pts = {{-127.61,50.55},  {-127.6,50.55}};
     temp = convertLL(Colony_Lake_Trail_pts);
     trails_loc[9] = new Trails_points("Colony Lake Trail",temp);

     Double[][] Devils_Bath_Rec = { {-127.30,50.39}};
     temp = convertLL(Devils_Bath_Rec);
     trails_loc[10] = new Trails_points("Devil's Bath Recreation Site",temp);

     Double[][] Eternal_Fountain_Rec_pts = {{-127.33,50.42}};
     temp = convertLL(Eternal_Fountain_Rec_pts);
     trails_loc[11] = new Trails_points("Eternal Fountain Recreation Site",temp);

     Double[][] Fort_Rupert_pts = {{-127.47,50.71}, {-127.46,50.71}, {-127.46,50.7},  {-127.45,50.7},  {-127.44,50.7},  {-127.43,50.7},   {-127.42,50.7} };
     temp = convertLL(Fort_Rupert_pts);
     trails_loc[12] = new Trails_points("Fort Rupert Trail",temp);

     Double[][] Goodspeed_Fossil_Bed_pts = {{-127.99,50.68}};
     temp = convertLL(Goodspeed_Fossil_Bed_pts);
     trails_loc[13] = new Trails_points("Goodspeed Fossil Bed",temp);

     Double[][] Alert_Bay_Camp_pts = {{-126.92,50.58}};
     temp = convertLL(Alert_Bay_Camp_pts);
     trails_loc[14] = new Trails_points("Alert Bay Campground",temp);

     Double[][] Anutz_Lake_Rec_pts = {{-126.91,50.29}};
     temp = convertLL(Anutz_Lake_Rec_pts);
     trails_loc[15] = new Trails_points("Anutz Lake Recreation Site",temp);

     Double[][] Atluck_Lake_Rec_pts = {{-126.93,50.22}};
     temp = convertLL(Atluck_Lake_Rec_pts);
     trails_loc[16] = new Trails_points("Atluck Lake Recreation Site",temp);

     Double[][] Bere_Point_Reg_Cam_pts = {{-127.05,50.66}};
     temp = convertLL(Bere_Point_Reg_Cam_pts);
     trails_loc[17] = new Trails_points("Bere Point Regional Park & Campsite",temp);

     Double[][] Bonanza_Rec_pts = {{-126.81,50.40}};
     temp = convertLL(Bonanza_Rec_pts);
     trails_loc[18] = new Trails_points("Bonanza Lake Recreation Site",temp);

     Double[][] Broughton_Camp_pts = {{-127.09,50.58}};
     temp = convertLL(Broughton_Camp_pts);
     trails_loc[19] = new Trails_points("Broughton Strait Campground",temp);

     // Coordinates with three decimals pass through convertLL unchanged, placing this site between
     // the two-decimal grid points used elsewhere.
     Double[][] Cape_P_Beach_pts = {{-128.275,50.605}};
     temp = convertLL(Cape_P_Beach_pts);
     trails_loc[20] = new Trails_points("Cape Palmerston Beach Recreation Site",temp);

     Double[][] Clint_Beek_Rec_pts = {{-127.17,50.49}};
     temp = convertLL(Clint_Beek_Rec_pts);
     trails_loc[21] = new Trails_points("Clint Beek Recreation Site (Keogh Lake)",temp);

     Double[][] Ida_Lake_Rec_pts = {{-126.81,50.46}};
     temp = convertLL(Ida_Lake_Rec_pts);
     trails_loc[22] = new Trails_points("Ida Lake Recreation Site",temp);

     Double[][] Kathleen_Lake_Rec_pts = {{-127.26,50.39}};
     temp = convertLL(Kathleen_Lake_Rec_pts);
     trails_loc[23] = new Trails_points("Kathleen Lake Recreation Site",temp);

     Double[][] Klaklakama_Lake_Cam_pts = {{-126.46,50.14}};
     temp = convertLL(Klaklakama_Lake_Cam_pts);
     trails_loc[24] = new Trails_points("Klaklakama Lake Campground & Interpretive Trail",temp);

     Double[][] Kwaksistah_Reg_Cam_pts = {{-128.02,50.53}};
     temp = convertLL(Kwaksistah_Reg_Cam_pts);
     trails_loc[25] = new Trails_points("Kwaksistah Regional Park & Campsite",temp);

     Double[][] Link_River_Reg_Cam_pts = {{-127.39,50.44}};
     temp = convertLL(Link_River_Reg_Cam_pts);
     trails_loc[26] = new Trails_points("Link River Regional Park & Campsite",temp);

     Double[][] Marble_River_Rec_pts = {{-127.43,50.53}};
     temp = convertLL(Marble_River_Rec_pts);
     trails_loc[27] = new Trails_points("Marble River Recreation Site",temp);

     Double[][] Maynard_Lake_Rec_pts = {{-127.21,50.39}};
     temp = convertLL(Maynard_Lake_Rec_pts);
     trails_loc[28] = new Trails_points("Maynard Lake Recreation Site",temp);

     Double[][] Mine_Lake_Rec_pts = {{-126.86,50.27}};
     temp = convertLL(Mine_Lake_Rec_pts);
     trails_loc[29] = new Trails_points("Mine Lake Recreation Site",temp);

     Double[][] Nahwitti_Lake_Rec_pts = {{-127.86,50.7}};
     temp = convertLL(Nahwitti_Lake_Rec_pts);
     trails_loc[30] = new Trails_points("Nahwitti Lake Recreation Site",temp);

     Double[][] Nahwitti_River_Tr_pts = {{-127.81,50.7}};
     temp = convertLL(Nahwitti_River_Tr_pts);
     trails_loc[31] = new Trails_points("Nahwitti River Trail",temp);

     Double[][] OConner_Lake_Rec_pts = {{-127.24,50.54}};
     temp = convertLL(OConner_Lake_Rec_pts);
     trails_loc[32] = new Trails_points("O'Conner Lake Recreation Site",temp);

     Double[][] Pinch_Creek_Rec_pts = {{-127.37,50.43}};
     temp = convertLL(Pinch_Creek_Rec_pts);
     trails_loc[33] = new Trails_points("Pinch Creek Recreation Site",temp);

     Double[][] Quatse_River_Reg_Cam_pts = {{-127.48,50.69}};
     temp = convertLL(Quatse_River_Reg_Cam_pts);
     trails_loc[34] = new Trails_points("Quatse River Regional Park & Campground",temp);

     Double[][] Ronnings_Garden_pts = {{-128.18,50.67}};
     temp = convertLL(Ronnings_Garden_pts);
     trails_loc[35] = new Trails_points("Ronning's Garden",temp);

     Double[][] San_Josef_River_Rec_pts = {{-128.25,50.68}};
     temp = convertLL(San_Josef_River_Rec_pts);
     trails_loc[36] = new Trails_points("San Josef River Recreation Site",temp);

     Double[][] Schoen_Lake_Prov_Park_pts = {{-126.31,50.16}};
     temp = convertLL(Schoen_Lake_Prov_Park_pts);
     trails_loc[37] = new Trails_points("Schoen Lake Provincial Park",temp);

     Double[][] Spencer_Cove_Rec_pts = {{-127.87,50.50}};
     temp = convertLL(Spencer_Cove_Rec_pts);
     trails_loc[38] = new Trails_points("Spencer Cove Recreation Site",temp);

     Double[][] Three_Isle_Lake_Rec_pts = {{-127.21,50.45}};
     temp = convertLL(Three_Isle_Lake_Rec_pts);
     trails_loc[39] = new Trails_points("Three Isle Lake Recreation Site",temp);

     Double[][] Trout_Lake_Rec_pts = {{-127.22,50.34}};
     temp = convertLL(Trout_Lake_Rec_pts);
     trails_loc[40] = new Trails_points("Trout Lake Recreation Site",temp);

     Double[][] Vernon_Lake_Rec_pts = {{-126.44,50.05}};
     temp = convertLL(Vernon_Lake_Rec_pts);
     trails_loc[41] = new Trails_points("Vernon Lake Recreation Site",temp);

     Double[][] Grant_Bay_pts = {{-128.10,50.48}};
     temp = convertLL(Grant_Bay_pts);
     trails_loc[42] = new Trails_points("Grant Bay Trail",temp);

     Double[][] Hoomak_Lake_Rec_Tr_pts = {{-126.52,50.21},  {-126.53,50.21},  {-126.52,50.21},  {-126.53,50.21},  {-126.52,50.21},  {-126.53,50.21} };
     temp = convertLL(Hoomak_Lake_Rec_Tr_pts);
     trails_loc[43] = new Trails_points("Hoomak Lake Trail",temp);

     Double[][] Kaleva_Rd_Walkway_pts = {{-127.01,50.62}, {-127.0,50.62},  {-126.99,50.62},  {-126.98,50.62} };
     temp = convertLL(Kaleva_Rd_Walkway_pts);
     trails_loc[44] = new Trails_points("Kaleva Road Walkway",temp);

     Double[][] Lady_Ellen_Point_pts = {{-127.13,50.61}, {-127.14,50.61}};
     temp = convertLL(Lady_Ellen_Point_pts);
     trails_loc[45] = new Trails_points("Lady Ellen Point Trail",temp);

     Double[][] Ledge_Point_pts = {{-127.09,50.6}, {-127.08,50.6}};
     temp = convertLL(Ledge_Point_pts);
     trails_loc[46] = new Trails_points("Ledge Point Trail",temp);

     Double[][] Little_Huson_Lake_pts = {{-126.95,50.28}, {-126.95,50.29}};
     temp = convertLL(Little_Huson_Lake_pts);
     trails_loc[47] = new Trails_points("Little Huson Lake Caves",temp);

     Double[][] Marble_River_Prov_pts = {{-127.44,50.53}, {-127.45,50.53}, {-127.46,50.53},  {-127.47,50.53},  {-127.48,50.53},  {-127.49,50.53} };
     temp = convertLL(Marble_River_Prov_pts);
     trails_loc[48] = new Trails_points("Marble River Provincial Park & Trail",temp);

     Double[][] Mateoja_Heritage_Trail_pts = {{-127.0,50.64},  {-126.99,50.64},  {-127.02,50.64},  {-127.02,50.63},  {-126.99,50.64},  {-127.0,50.64},  {-126.99,50.64},  {-126.99,50.65},  {-126.99,50.64} };
     temp = convertLL(Mateoja_Heritage_Trail_pts);
     trails_loc[49] = new Trails_points("Mateoja Heritage Trail",temp);

     Double[][] Merry_Widow_Mtn_Trail_pts = {{-127.26,50.35},  {-127.27,50.35},  {-127.28,50.35},  {-127.28,50.34} };
     temp = convertLL(Merry_Widow_Mtn_Trail_pts);
     trails_loc[50] = new Trails_points("Merry Widow Mountain Trail",temp);

     Double[][] Mount_Cain_pts = {{-126.35,50.22},  {-126.34,50.22},  {-126.35,50.22},  {-126.34,50.22},  {-126.35,50.22},  {-126.34,50.22},  {-126.35,50.22},  {-126.34,50.22},  {-126.35,50.22},
             {-126.34,50.22},  {-126.35,50.22},  {-126.34,50.22},  {-126.35,50.22},  {-126.34,50.22},  {-126.34,50.23},  {-126.34,50.22},  {-126.34,50.23},  {-126.35,50.23},  {-126.35,50.22},
             {-126.35,50.23},  {-126.35,50.22},  {-126.35,50.23},  {-126.34,50.23},  {-126.34,50.22},  {-126.34,50.23},  {-126.34,50.22},  {-126.35,50.23},  {-126.35,50.22},  {-126.35,50.23},
             {-126.34,50.22},  {-126.35,50.23},  {-126.34,50.23},  {-126.35,50.23},  {-126.35,50.22},  {-126.35,50.23},  {-126.35,50.22},  {-126.34,50.23} };
     temp = convertLL(Mount_Cain_pts);
     trails_loc[51] = new Trails_points("Mount Cain Ski Area & Alpine Trail",temp);

     Double[][] Nimpkish_Lake_Rec_Tr_pts = {{-126.92,50.34}};
     temp = convertLL(Nimpkish_Lake_Rec_Tr_pts);
     trails_loc[52] = new Trails_points("Nimpkish Lake Recreational Trail",temp);

     // The longest list in the table. The search checks its points in order until one falls inside
     // the box, so a box at its eastern end goes through most of the list before the first match.
     Double[][] North_Coast_pts = {{-128.31,50.78},  {-128.31,50.79},  {-128.31,50.80},  {-128.31,50.79},  {-128.30,50.79},  {-128.30,50.80},  {-128.29,50.80},  {-128.29,50.79},  {-128.29,50.80},
             {-128.29,50.79},  {-128.28,50.79},  {-128.27,50.79},  {-128.26,50.79},  {-128.26,50.80},  {-128.25,50.80},  {-128.24,50.81},  {-128.23,50.81},
             {-128.23,50.82},  {-128.22,50.82},  {-128.22,50.83},  {-128.21,50.83},  {-128.20,50.83},  {-128.19,50.83},  {-128.19,50.84},  {-128.19,50.83},
             {-128.18,50.83},  {-128.18,50.84},  {-128.17,50.84},  {-128.16,50.84},  {-128.15,50.84},  {-128.15,50.83},  {-128.14,50.83},  {-128.14,50.84},
             {-128.13,50.84},  {-128.12,50.84},  {-128.12,50.85},  {-128.12,50.86},  {-128.11,50.86},  {-128.10,50.86},  {-128.10,50.87},  {-128.09,50.87},
             {-128.08,50.87},  {-128.07,50.87},  {-128.06,50.87},  {-128.05,50.87},  {-127.98,50.86},  {-127.97,50.86},  {-127.96,50.86},  {-127.95,50.86},
             {-127.94,50.86},  {-127.93,50.86},  {-127.92,50.86},  {-127.91,50.86},  {-127.91,50.85},  {-127.90,50.85},  {-127.89,50.85},  {-127.88,50.85},
             {-127.87,50.85},  {-128.050,50.87},  {-128.040,50.87},  {-128.04,50.86},  {-128.04,50.87},  {-128.04,50.86},  {-128.03,50.86},  {-128.02,50.86},
             {-128.01,50.86},  {-128.01,50.85},  {-128.00,50.85},  {-128.00,50.86},  {-128.01,50.86},  {-128.00,50.86},  {-127.99,50.86},  {-127.98,50.86},
             {-128.050,50.87} };
     temp = convertLL(North_Coast_pts);
     trails_loc[53] = new Trails_points("North Coast Trail",temp);

     Double[][] Port_Alice_Sea_pts = {{-127.48,50.41}, {-127.48,50.42}, {-127.49,50.43} };
     temp = convertLL(Port_Alice_Sea_pts);
     trails_loc[54] = new Trails_points("Port Alice Sea Walk",temp);

     Double[][] Port_Hardy_Harbour_pts = {{-127.48,50.7}, {-127.48,50.71}, {-127.49,50.71}, {-127.49,50.72} };
     temp = convertLL(Port_Hardy_Harbour_pts);
     trails_loc[55] = new Trails_points("Port Hardy Harbour Walkway",temp);

     Double[][] Port_McNeill_Rotary_pts = {{-127.07,50.58}, {-127.07,50.57}, {-127.08,50.57} };
     temp = convertLL(Port_McNeill_Rotary_pts);
     trails_loc[56] = new Trails_points("Port McNeill Rotary Trail",temp);

     Double[][] Port_McNeill_Seawall_pts = {{-127.09,50.59}};
     temp = convertLL(Port_McNeill_Seawall_pts);
     trails_loc[57] = new Trails_points("Port McNeill Seawall",temp);

     Double[][] Pulteney_Point_pts = {{-127.15,50.64}, {-127.16,50.64} };
     temp = convertLL(Pulteney_Point_pts);
     trails_loc[58] = new Trails_points("Pulteney Lighthouse Trail",temp);

     Double[][] Quatse_Estuary_pts = {{-127.48,50.7}, {-127.47,50.7} };
     temp = convertLL(Quatse_Estuary_pts);
     trails_loc[59] = new Trails_points("Quatse River Estuary Trail",temp);

     Double[][] Quatse_River_pts = {{-127.48,50.69}, {-127.49,50.69}, {-127.48,50.69}, {-127.49,50.69}, {-127.48,50.7}, {-127.48,50.69}, {-127.49,50.69}, {-127.48,50.7}, {-127.48,50.69}, {-127.49,50.69} };
     temp = convertLL(Quatse_River_pts);
     trails_loc[60] = new Trails_points("Quatse River Trail Loop",temp);

     Double[][] Raft_Cove_pts = {{-128.24,50.6}, {-128.25,50.6}, {-128.25,50.59} };
     temp = convertLL(Raft_Cove_pts);
     trails_loc[61] = new Trails_points("Raft Cove Provincial Park & Trail",temp);

     Double[][] San_Josef_Bay_pts = {{-128.25,50.69}, {-128.26,50.69}, {-128.26,50.68}, {-128.27,50.68}, {-128.27,50.67}, {-128.28,50.67} };
     temp = convertLL(San_Josef_Bay_pts);
     trails_loc[62] = new Trails_points("San Josef Bay Trail",temp);

     Double[][] School_House_Creek_pts = {{-127.09,50.59} };
     temp = convertLL(School_House_Creek_pts);
     trails_loc[63] = new Trails_points("School House Creek Trail",temp);

     Double[][] Spruce_Bay_Interp_pts = {{-127.36,50.35}, {-127.35,50.35}, {-127.35,50.34}, {-127.36,50.34} };
     temp = convertLL(Spruce_Bay_Interp_pts);
     trails_loc[64] = new Trails_points("Spruce Bay Recreation Site & Interpretive Trail",temp);

     Double[][] Storeys_Beach_pts = {{-127.42,50.7} };
     temp = convertLL(Storeys_Beach_pts);
     trails_loc[65] = new Trails_points("Storey's Beach",temp);

     Double[][] Tex_Lyons_paths = {{-127.43,50.71}, {-127.43,50.72}, {-127.42,50.72}, {-127.42,50.73}, {-127.41,50.73}, {-127.41,50.74}, {-127.41,50.75} };
     temp = convertLL(Tex_Lyons_paths);
     trails_loc[66] = new Trails_points("Tex Lyon Trail",temp);

     Double[][] winter_harbur_walk_pts = {{-128.03,50.51}, {-128.03,50.52} };
     temp = convertLL(winter_harbur_walk_pts);
     trails_loc[67] = new Trails_points("Winter Harbour Boardwalk",temp);

     Double[][] woss_lookout_pts = {{-126.62,50.23}};
     temp = convertLL(woss_lookout_pts);
     trails_loc[68] = new Trails_points("Woss Lookout Heritage Site & Trail",temp);

     Double[][] AB_Waterfront_pts = {{-126.93,50.59}};
     temp = convertLL(AB_Waterfront_pts);
     trails_loc[69] = new Trails_points("Alert Bay Waterfront & Sea Walk",temp);

     Double[][] PH_Seawall_pts = {{-127.49,50.72}};
     temp = convertLL(PH_Seawall_pts);
     trails_loc[70] = new Trails_points("Port Hardy Seawall",temp);

     Double[][] Nimpkish_pts = {{-126.92,50.33}};
     temp = convertLL(Nimpkish_pts);
     // Fills the last slot, index 71. Adding a trail after this means raising the array size set
     // at the top of this method.
     trails_loc[71] = new Trails_points("Nimpkish Lake Campsite",temp);
     
 }
    }
