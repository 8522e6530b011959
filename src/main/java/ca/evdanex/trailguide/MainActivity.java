package ca.evdanex.trailguide;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mapbox.mapboxsdk.MapboxAccountManager;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerViewOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.location.LocationListener;
import com.mapbox.mapboxsdk.location.LocationServices;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The single screen that owns the map, its markers and the tracking state. Nearly every field
 * below is read or written from callbacks (map ready, location fixes, chronometer ticks, menu
 * clicks), and all of these run on the main thread, so the fields are not guarded against
 * concurrent access.
 */
public class MainActivity extends AppCompatActivity {

    private static final int PERMISSIONS_LOCATION = 0;
    /**
     * Request code passed to ActivityCompat.requestPermissions in LocationPopupMenu.
     * onRequestPermissionsResult and onActivityResult both switch on this same value, so changing
     * it changes which permission and activity results this screen reacts to.
     */
    static final int PERMISSION_LOCATION_REQUEST_CODE = 1;
    static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;


    /**
     * The map widget from the layout. Its lifecycle methods have to be forwarded from the matching
     * activity callbacks further down, or the map does not create, pause, resume or release its
     * resources.
     */
    private MapView mapView;
    /**
     * Set once in onMapReady and null before that. Because it is static, it holds whichever map
     * became ready last. resultMoveCamera, updateMarkers, ZoomToLocation, enableLocation and the
     * home button handling all dereference it without a null check, so they rely on the map-ready
     * callback having run first.
     */
    public static    MapboxMap map;
    /**
     * Every fixed marker added in onMapReady, in the order they were added. updateMarkers replaces
     * entries in place with set(i, ...), so the list keeps its size and order; the track start and
     * end markers are never added here.
     */
    public    List<Marker> allMarkers = new ArrayList<Marker>();


    /**
     * Mapbox location helper, used to check permissions, read the last known fix and register the
     * listener that records tracks.
     */
    private LocationServices locationServices;
    /**
     * Null until enableLocation(true) first runs. enableLocation(false) and onDestroy remove it
     * from locationServices only when it is non-null.
     */
    LocationListener mylocation_listener;

    private String calledActivity="";
    private String catName = "";

    /**
     * True for five seconds after a quick second tap on the home icon; while it is true, home taps
     * that are at least a second apart fall through to the default handling instead of re-centring
     * the map.
     */
    private boolean homeBtnTempOff = false;
    /**
     * Time of the last accepted home tap in milliseconds. It starts at construction time, so a
     * home tap within the first second after the activity is created counts as a quick repeat tap.
     */
    private long timeStamp = System.currentTimeMillis ();

    /**
     * The polyline of the track being recorded. A new one is created on the first fix after each
     * start, and older polylines stay on the map.
     */
    private Polyline    myPolyline;
    /**
     * Whether fixes are being recorded. Only SetTrackinState changes it; the location listener
     * reads it on every fix.
     */
    private boolean     userTrackingOn = false;
    private PolylineOptions myPolylineOptions;
    /**
     * Points of the current track in arrival order. The last element is the previous fix used to
     * measure the next segment, so the list must hold at least one point before a second fix is
     * recorded.
     */
    private ArrayList<LatLng> LocationPoints = new ArrayList<LatLng>();
    /**
     * Shows the elapsed tracking time; its tick listener writes the formatted value into
     * TrackinDuration as well as into the view.
     */
    private Chronometer     chrono;
    /**
     * Total length of the current track in metres, built as a sum of straight-line distances
     * between consecutive fixes and reset to zero when a new track begins.
     */
    private double          TrackDistance = 0.0;
    /**
     * Set when tracking is switched on and cleared by the first location fix that follows, which
     * is the one that creates the new polyline, resets the distance and places the start marker.
     */
    private boolean         time_2create_polyline_again = false;
    /**
     * Start time of the current track formatted to the minute; the start and end markers both put
     * it in their titles so the two can be paired on the map.
     */
    private String          TrackinId="";
    /**
     * Last HH:MM:SS value written by the chronometer tick, read when the end marker is created.
     */
    private String          TrackinDuration="";

    /**
     * Taken from the launching intent and checked in onMapReady; it is null when the extra is
     * absent, and only the value "touch_and_hold" triggers a toast.
     */
    private String       toast2show = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any view work so the activity is attached and the saved state is
        // restored.
        super.onCreate(savedInstanceState);

        // Mapbox access token is configured here. This needs to be called either in your application
        // object or in the same activity which contains the mapview.
        MapboxAccountManager.start(this, getString(R.string.access_token));

        // This contains the MapView in XML and needs to be called after the account manager
        setContentView(R.layout.activity_main);
        // getSupportActionBar returns null when the theme has no action bar, and the following
        // calls would then throw, so the layout's theme has to supply one.
        ActionBar myActionbar = getSupportActionBar();

        myActionbar.setDisplayUseLogoEnabled(true);
        myActionbar.setDisplayShowHomeEnabled(true);
        myActionbar.setDisplayShowHomeEnabled(false);
        // The custom drawable takes the place of the up arrow, and enabling home-as-up makes taps
        // on it arrive in onOptionsItemSelected as android.R.id.home, where they re-centre the
        // map.
        myActionbar.setHomeAsUpIndicator(R.drawable.homeicon40);
        myActionbar.setDisplayHomeAsUpEnabled(true);


        // The launching intent carries optional extras: toast2show read here, and "result" read
        // later inside onMapReady once the camera can be moved.
        Intent intnt = getIntent();
        toast2show = intnt.getStringExtra("toast2show");



        // Initialize location services
        locationServices = LocationServices.getLocationServices(this);

        // The distance label starts empty and is only filled once tracking starts.
        TextView trackdist = (TextView) findViewById(R.id.trackDist);
        trackdist.setText("");

        //Setup chronometer
        chrono = (Chronometer)findViewById(R.id.chronometer);
        // Cleared so no time shows until tracking begins; SetTrackinState later writes "00:00:00"
        // and starts the ticks.
        chrono.setText("");
        // The chronometer calls this about once a second while running. The listener builds its
        // own zero-padded HH:MM:SS string and overwrites the widget text, so the display does not
        // depend on the widget's default format.
        chrono.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer arg0) {
                // Milliseconds since the base that SetTrackinState set to the moment tracking
                // started.
                long eTime = SystemClock.elapsedRealtime() - arg0.getBase();

                // Worked example: eTime = 3,725,000 ms gives h = 1, eTime becomes 125,000, m = 2,
                // s = (125,000 - 120,000) / 1000 = 5, so the text is "01:02:05". Hours are not
                // capped, so a run over 99 hours shows three hour digits.
                int h = (int) (eTime / 3600000);
                eTime -= h * 3600000;
                // The cast applies to eTime before the division, which is fine here because after
                // the hours are removed eTime is below 3,600,000 and fits in an int.
                int m = (int) eTime / 60000;
                int s = (int) (eTime - m * 60000) / 1000;

                // Values below ten get a leading zero so each field is two characters wide, for
                // example 7 becomes "07" while 12 stays "12".
                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                // Kept in a field because addStopTrackingMarker puts the last shown duration into
                // the end marker's snippet.
                TrackinDuration = hh + ":" + mm + ":" + ss;
                arg0.setText(TrackinDuration);
            }
        });


        // Initialize and configure MapView
        mapView = (MapView) findViewById(R.id.mapView);


        // Forwards the saved state to the map widget; this has to happen before getMapAsync so the
        // widget is initialised when the map is requested.
        mapView.onCreate(savedInstanceState);
        // The callback runs later, once the map is loaded, so everything that needs the map
        // (markers, listeners, camera moves from the intent) is placed inside it rather than after
        // this call.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(MapboxMap mapboxMap) {

                // Save the map instance here for easy access
                map = mapboxMap;

                // Marker icons
                IconFactory iconFactory = IconFactory.getInstance(MainActivity.this);
                // Four trail icons, one per rating level; each trail marker below is given the
                // icon that matches the Rating line in its snippet.
                Icon iconExDifficultTrail = iconFactory.fromDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.exdiftrail));
                Icon iconDifficultTrail = iconFactory.fromDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.diftrail));
                Icon iconEasyTrail = iconFactory.fromDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.easytrail));
                Icon iconModTrail = iconFactory.fromDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.modtrail));

                // Three icons for non-trail places: the general service icon, the recreation-site
                // icon and a favourite icon that only one service marker uses.
                Icon iconServiceLocalGovernment = iconFactory.fromDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.location20));
                Icon iconRecreationSite = iconFactory.fromDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.location20r));
                Icon iconServiceCategoryFavorite = iconFactory.fromDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.location20gold));

                // Sets the colours of the user's location dot and its accuracy circle, parsed from
                // hex strings.
                map.getMyLocationViewSettings().setForegroundTintColor(Color.parseColor("#cc0000"));
                map.getMyLocationViewSettings().setAccuracyTintColor(Color.parseColor("#e57f7f"));

                // Location display and the recording listener are turned on here only when
                // permissions were granted earlier; otherwise they are turned on from
                // onRequestPermissionsResult after the user grants them through the location popup
                // menu.
                if (locationServices.areLocationPermissionsGranted()) {
                    enableLocation(true);
                }

                // A long press only does something when a list screen has asked for a map point
                // through one of the two global flags; with neither flag set the press is ignored.
                map.setOnMapLongClickListener(new MapboxMap.OnMapLongClickListener() {
                    @Override
                    public void onMapLongClick(LatLng point) {
                        // Open the nearby search for the held location

                        if (ServicesGlobal.search_near_location){
                            // The flag is cleared before launching so the next long press does
                            // nothing until a screen sets it again. The services flag is checked
                            // first, so if both flags are set only the services list opens and the
                            // trails flag stays set.
                            ServicesGlobal.search_near_location=false;

                            // The pressed point is handed to the list screen through the shared
                            // TappedMapLocation instance instead of an intent extra.
                            TappedMapLocation.getInstance().set_point(point);

                            Intent intnt = new Intent(MainActivity.this, ServicesListActivity.class);
                            // The "nearLocation" value tells the services list to show entries
                            // near the stored point.
                            intnt.putExtra("services2show", "nearLocation");
                            startActivity(intnt);


                        }else if (TrailsGlobal.search_near_location){
                            // Same one-shot handling as the services branch, but opening the
                            // trails list.
                            TrailsGlobal.search_near_location=false;

                            TappedMapLocation.getInstance().set_point(point);

                            Intent intnt = new Intent(MainActivity.this, TrailsListActivity.class);
                            // The "nearLocation" value tells the trails list to show entries near
                            // the stored point.
                            intnt.putExtra("trails2show", "nearLocation");
                            startActivity(intnt);

                        }

                    }
                });


                /********************Start adding markers******************/
                ServicesGlobal.ServiceMarkers.clear();


                // Each service is added twice: once to the map, with snippet and icon, and the
                // returned Marker kept in allMarkers; once to ServicesGlobal.ServiceMarkers as
                // bare options holding only position and title. Changing a service's position or
                // title means changing both entries.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.587372, -127.084897))
                        .title("North Island Bike Shed")
                        .snippet("311 Hemlock St. Port McNeill")
                        .icon(iconServiceLocalGovernment)));

                // Options only, never added to the map; the entry exists so other screens can read
                // service positions and titles.
                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.587372, -127.084897))
                        .title("North Island Bike Shed"));

                // Same two-entry pattern as the first service: a map marker kept in allMarkers
                // plus a matching position-and-title entry in ServiceMarkers.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.690257, -127.486935))
                        .title("Quatse Salmon Stewardship Centre")
                        .snippet("8400 Byng Rd. Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.690257, -127.486935))
                        .title("Quatse Salmon Stewardship Centre"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.72284, -127.492355))
                        .title("Sporty Bar & Grill")
                        .snippet("8700 Hasting St. Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.72284, -127.492355))
                        .title("Sporty Bar & Grill"));

                // The only service marker given the favourite icon; its ServiceMarkers entry below
                // still carries just position and title, so the icon difference is visible on the
                // map only.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.62786943, -127.0177898))
                        .title("The Oceanfront Hotel")
                        .snippet("210 1st St. Sointula")
                        .icon(iconServiceCategoryFavorite)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.62786943, -127.0177898))
                        .title("The Oceanfront Hotel"));



                // Service markers share the general service icon unless given the favourite one;
                // their snippet holds the street location shown when the marker is tapped.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.583115, -126.910578))
                        .title("Alert Bay Cabins")
                        .snippet("390 Poplar Rd. Alert Bay")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.583115, -126.910578))
                        .title("Alert Bay Cabins"));


                // Another service entry; the coordinate pair has to be typed identically in the
                // ServiceMarkers entry that follows and in the matching branch of
                // resultMoveCamera.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.697422, -127.477301))
                        .title("Port Hardy RV & Cabins")
                        .snippet("8080 Goodspeed Road Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.697422, -127.477301))
                        .title("Port Hardy RV & Cabins"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.589802, -127.089064))
                        .title("Sportsman's Inn & Restaurant")
                        .snippet("1547 Beach Drive Port McNeill")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.589802, -127.089064))
                        .title("Sportsman's Inn & Restaurant"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.601022, -126.670164))
                        .title("Farewell Harbour Lodge")
                        .snippet("Berry Island")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.601022, -126.670164))
                        .title("Farewell Harbour Lodge"));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.559442, -126.912084))
                        .title("Alder Bay Kayak")
                        .snippet("1 Alder Bay Rd. Port McNeill")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.559442, -126.912084))
                        .title("Alder Bay Kayak"));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.712349, -127.491540))
                        .title("North Coast Trail Shuttle")
                        .snippet("6555 Hardy Bay Road Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.712349, -127.491540))
                        .title("North Coast Trail Shuttle"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.547014, -126.832258))
                        .title("North Island Kayak")
                        .snippet("Telegraph Cove")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.547014, -126.832258))
                        .title("North Island Kayak"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.721446, -127.491886))
                        .title("Cafe Guido & Company")
                        .snippet("7135 Market St. Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.721446, -127.491886))
                        .title("Cafe Guido & Company"));

                // This service's coordinates appear three times in the class: here, in its
                // ServiceMarkers entry and in its resultMoveCamera branch.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.612752, -127.172509))
                        .title("Cluxewe Campground")
                        .snippet("Mount Waddington C")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.612752, -127.172509))
                        .title("Cluxewe Campground"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.653978, -128.009530))
                        .title("The Scarlett Ibis Pub & Restaurant")
                        .snippet("32 Hardy Way Holeberg")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.653978, -128.009530))
                        .title("The Scarlett Ibis Pub & Restaurant"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.721857, -127.500589))
                        .title("Kwa'lilas Hotel")
                        .snippet("9040 Granville St. Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.721857, -127.500589))
                        .title("Kwa'lilas Hotel"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.712356, -127.491525))
                        .title("Quarterdeck Resort & Marina")
                        .snippet("6555 Hardy Bay Rd. Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.712356, -127.491525))
                        .title("Quarterdeck Resort & Marina"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.721608, -127.492009))
                        .title("Captain Hardy's Restaurant")
                        .snippet("7145 Market Street Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.721608, -127.492009))
                        .title("Captain Hardy's Restaurant"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.722346, -127.491399))
                        .title("Cove Adventure Tours")
                        .snippet("8640 Granville St. Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.722346, -127.491399))
                        .title("Cove Adventure Tours"));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.690523, -127.485733))
                        .title("Quatse River Campground")
                        .snippet("8400 Byng Rd. Port Hardy")
                        .icon(iconServiceLocalGovernment)));

                ServicesGlobal.ServiceMarkers.add(new MarkerViewOptions()
                        .position(new LatLng(50.690523, -127.485733))
                        .title("Quatse River Campground"));



                // Recreation sites start here. They get the recreation icon and an empty snippet,
                // and unlike services they are not added to ServicesGlobal.ServiceMarkers, so only
                // the map and allMarkers know about them.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.614095549800, -127.195061553000))
                        .title("Cluxewe Beach")
                        .snippet("")
                        .icon(iconRecreationSite)));


                // Coordinates in this block carry more decimal places than the service block;
                // LatLng takes any double, so the extra precision has no effect on how the marker
                // is handled.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.702999284200, -127.425072664000))
                        .title("Storey's Beach")
                        .snippet("")
                        .icon(iconRecreationSite)));



                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.396357396000, -127.303668537000))
                        .title("Devil's Bath Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.424309590200, -127.338826703000))
                        .title("Eternal Fountain Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.682569698300, -127.994461715000))
                        .title("Goodspeed Fossil Bed")
                        .snippet("")
                        .icon(iconRecreationSite)));

                // The snippet call sits on the title line here but builds the same options as the
                // other entries.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.586007, -126.923153))
                        .title("Alert Bay Campground").snippet("")

                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.29705, -126.915282))
                        .title("Anutz Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));



                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.227151, -126.928916))
                        .title("Atluck Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.667117, -127.053850))
                        .title("Bere Point Regional Park & Campsite")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.399889, -126.812691))
                        .title("Bonanza Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.585865, -127.091556))
                        .title("Broughton Strait Campground")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.605823, -128.274849))
                        .title("Cape Palmerston Beach Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.493344, -127.172540))
                        .title("Clint Beek Recreation Site (Keogh Lake)")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.744636, -127.613763))
                        .title("Georgie Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.458257, -126.812075))
                        .title("Ida Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.393496, -127.265077))
                        .title("Kathleen Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                // Recreation entries are also matched by title in resultMoveCamera, which centres
                // them at zoom 14 using its own copy of the coordinates.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.146297, -126.464166))
                        .title("Klaklakama Lake Campground & Interpretive Trail")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.526927, -128.020224))
                        .title("Kwaksistah Regional Park & Campsite")
                        .snippet("")
                        .icon(iconRecreationSite)));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.438297, -127.391700))
                        .title("Link River Regional Park & Campsite")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.532940, -127.431950))
                        .title("Marble River Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.393709, -127.209314))
                        .title("Maynard Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.275124, -126.865638))
                        .title("Mine Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.704417, -127.867166))
                        .title("Nahwitti Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.700630, -127.816280))
                        .title("Nahwitti River Trail")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.334471, -126.922032))
                        .title("Nimpkish Lake Campsite")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.539319, -127.237928))
                        .title("O'Conner Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.429343, -127.371032))
                        .title("Pinch Creek Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.690489, -127.485653))
                        .title("Quatse River Regional Park & Campground")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.671188, -128.176501))
                        .title("Ronning's Garden")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.685229, -128.251184))
                        .title("San Josef River Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.166092, -126.314653))
                        .title("Schoen Lake Provincial Park")
                        .snippet("")
                        .icon(iconRecreationSite)));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.503337, -127.869848))
                        .title("Spencer Cove Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.448213, -127.214542))
                        .title("Three Isle Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.344071,-127.224590))
                        .title("Trout Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.055803,-126.445559))
                        .title("Vernon Lake Recreation Site")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.210414, -126.603124))
                        .title("Woss Heritage Park")
                        .snippet("")
                        .icon(iconRecreationSite)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.186480, -126.624329))
                        .title("Woss Campground & Woss River Recreational Trail")
                        .snippet("")
                        .icon(iconRecreationSite)));



                // Trails start here. The first few carry only a Rating line, while later ones
                // carry a multi-line snippet; in every case the icon is chosen to match the rating
                // text.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.551106340000,-127.605799430000))
                        .title("Colony Lake Trail")
                        .snippet("Rating: Moderate")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.621289380000,-127.014473630000))
                        .title("Kaleva Road Walkway")
                        .snippet("Rating: Easy")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.603900242500,-127.085297760000))
                        .title("Ledge Point Trail")
                        .snippet("Rating: Moderate")
                        .icon(iconModTrail)));


                // A "Difficult" rating takes the difficult-trail icon; the other ratings map the
                // same way to the easy, moderate and extremely difficult icons.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.350263427200,-127.274722135000))
                        .title("Merry Widow Mountain Trail")
                        .snippet("Rating: Difficult")
                        .icon(iconDifficultTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.2189925400, -126.3537412100))
                        .title("Mount Cain Ski Area & Alpine Trails")
                        .snippet("Rating: Moderate")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.6375478503, -127.161371671))
                        .title("Pulteney Point Lighthouse Trail")
                        .snippet("Rating: Moderate")
                        .icon(iconModTrail)));

                // Multi-line snippet joined with "\n": length, time, rating, season and class, one
                // per line in the info window.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.664720880000,-127.072890900000))
                        .title("Beautiful Bay Trail")
                        .snippet("Length: 4500m\n" +
                                "Time: Half day\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.511002000000,-128.030863900000))
                        .title("Botel Park Trail")
                        .snippet("Length: 500m\n" +
                                "Time: Approximately 15 minutes\n" +
                                "Rating: Moderate\n" +
                                "Season: Spring,Summer,Fall\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                // An "Easy" rating takes the easy-trail icon.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.709992010000,-127.488413700000))
                        .title("Port Hardy Harbour Walkway")
                        .snippet("Length: 1500m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.726526000000, -127.491957000000))
                        .title("Port Hardy Seawall")
                        .snippet("Length: 600m\n" +
                                "Time: Approximately 20 min\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.692761710000,-127.482610100000))
                        .title("Quatse River Trail Loop")
                        .snippet("Length: 2500m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconEasyTrail)));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.700215200000, -127.471549100000))
                        .title("Quatse River Estuary Trail")
                        .snippet("Length: 500m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.618409230000,-127.210394700000))
                        .title("Cluxewe Beach/Suquash Trail loop")
                        .snippet("Length: 8000 m\n" +
                                "Time: Full day \n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.607777200000, -127.133827300000))
                        .title("Lady Ellen Point Trail")
                        .snippet("Length: 1000m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.641424, -127.0034759))
                        .title("Mateoja Heritage Trail")
                        .snippet("Length: 3500m\n" +
                                "Time: Half day\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.210307340000,-126.522630400000))
                        .title("Hoomak Lake Trail")
                        .snippet("Length: 3400m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.532289550000,-127.463324900000))
                        .title("Marble River Provincial Park & Trail")
                        .snippet("Length: 4500m\n" +
                                "Time: Half day\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.576285300000, -127.069142800000))
                        .title("Port McNeill Rotary Trail")
                        .snippet("Length: 5000m\n" +
                                "Time: Half day\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.517304250000,-128.031038700000))
                        .title("Winter Harbour Boardwalk")
                        .snippet("Length: 1000m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.482339790000,-128.096763700000))
                        .title("Grant Bay Trail")
                        .snippet("Length: 500m\n" +
                                "Time: Approximately 15 minutes\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.599005300000, -127.307982800000))
                        .title("Beaver Lake Interpretive Trail")
                        .snippet("Length: 1300 m\n" +
                                "Time: Approximately 1 hour \n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.587540890000,-127.090448200000))
                        .title("School House Creek Trail")
                        .snippet("Length: 1500m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.284156000000, -126.949932100000))
                        .title("Little Huson Lake Cave Trail")
                        .snippet("Length: 1500m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.596946810000, -128.249909000000))
                        .title("Raft Cove Provincial Park & Trail")
                        .snippet("Length: 2000m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconModTrail)));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.680489100000,-128.263557700000))
                        .title("San Josef Bay Trail")
                        .snippet("Length: 2500m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Single Use")
                        .icon(iconModTrail)));

                // This title is used for two markers at different positions; resultMoveCamera
                // centres the camera on its own coordinate pair for the title rather than on
                // either marker.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.595573590000, -126.924720700000))
                        .title("Alert Bay Trails Network")
                        .snippet("Length: 16000m\n" +
                                "Time: Variable\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                // Second marker with the same title and snippet as the previous one, placed at a
                // different point of the same network.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.593018000000, -126.958182200000))
                        .title("Alert Bay Trails Network")
                        .snippet("Length: 16000m\n" +
                                "Time: Variable\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.592135000000, -126.933795000000))
                        .title("Alert Bay Waterfront & Sea Walk")
                        .snippet("Length: 1000 m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconEasyTrail)));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.541463260000,-126.804442100000))
                        .title("Blinkhorn Trail")
                        .snippet("Length: 4000m\n" +
                                "Time: Full day\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.231985509900, -126.621963886000))
                        .title("Woss Lookout Heritage Site & Trail")
                        .snippet("Length: 1800m\n" +
                                "Time: Half day\n" +
                                "Rating: Difficult\n" +
                                "Season: Spring,Summer,Fall\n" +
                                "Class: Single Use")
                        .icon(iconDifficultTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.746218840000,-128.304155400000))
                        .title("Cape Scott Provincial Park and Trail")
                        .snippet("Length: 23600m\n" +
                                "Time: Multi-day\n" +
                                "Rating: Difficult\n" +
                                "Season: Year-round \n" +
                                "Class: Single Use")
                        .icon(iconDifficultTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.728319350000, -127.415691500000))
                        .title("Tex Lyon Trail")
                        .snippet("Length: 5000m\n" +
                                "Time: Full day\n" +
                                "Rating: Difficult\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconDifficultTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.701152590000,-127.447728200000))
                        .title("Fort Rupert Trail")
                        .snippet("Length: 3700m\n" +
                                "Time: Half day\n" +
                                "Rating: Moderate\n" +
                                "Season: Spring,Summer,Fall\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));

                // The only trail with the extremely difficult rating, and the only marker using
                // that icon.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.833115500000,-128.143526600000))
                        .title("North Coast Trail")
                        .snippet("Length: 59500 m\n" +
                                "Time: Multi-day \n" +
                                "Rating: Extremely Difficult\n" +
                                "Season: Summer,Fall\n" +
                                "Class: Single Use")
                        .icon(iconExDifficultTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.589493677000, -126.922382208000))
                        .title("Alert Bay Ecological Park Trail")
                        .snippet("Length: 700 m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconModTrail)));


                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.422697969900,-127.483495687000))
                        .title("Port Alice Sea Walk")
                        .snippet("Length: 3000 m\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconEasyTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.591357312500,-127.086364327000))
                        .title("Port McNeill Seawall")
                        .snippet("Length: 500 m\n" +
                                "Time: Approximately 20 min\n" +
                                "Rating:Easy\n" +
                                "Season: Year-round\n" +
                                "Class: Multi-Use")
                        .icon(iconEasyTrail)));

                // Shorter snippet with only length, time and rating.
                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.3410000000, -126.9320760000))
                        .title("Nimpkish Lake Recreational Trail")
                        .snippet("Length: 1250 m,\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate")
                        .icon(iconModTrail)));

                allMarkers.add(mapboxMap.addMarker(new MarkerViewOptions()
                        .position(new LatLng(50.3481840000, -127.3633790000))
                        .title("Spruce Bay Recreation Site & Interpretive Trail")
                        .snippet("Length: 1400 m,\n" +
                                "Time: Approximately 1 hour\n" +
                                "Rating: Moderate")
                        .icon(iconModTrail)));

                /********************End adding markers******************/

                String result = getIntent().getStringExtra("result");




                // The "result" extra names the place to focus on; it is handled here rather than
                // in onCreate because resultMoveCamera needs the map. Without the extra the camera
                // keeps its default position.
                if (result != null){
                    resultMoveCamera(result);

                }
                // The null check matters because toast2show comes straight from getStringExtra;
                // any value other than "touch_and_hold" shows nothing.
                if (toast2show != null && toast2show.length()>0) {

                    if (toast2show.equals("touch_and_hold"))
                        tah_toast();
                }
            }
        });
    }


    /* Initialize the contents of the Activity's standard options menu.
     * You should place your menu items in to menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated items appear in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Home taps at least a second apart re-centre the map on the whole region; a second
            // tap within a second instead blocks re-centring for five seconds. Trace: a tap long
            // after timeStamp re-centres and sets timeStamp; a tap 600 ms later sets
            // homeBtnTempOff and starts the timer; a tap two seconds after that finds the flag set
            // and falls through to the default handling.
            case android.R.id.home:
                long curtime = System.currentTimeMillis ();
                if (curtime-timeStamp < 1000) {
                    // A quick second tap disables the home button for a few seconds
                    homeBtnTempOff = true;
                    // Five-second timer ticking each second; onTick does nothing and only onFinish
                    // matters. Each quick tap starts its own timer, and the first one to finish
                    // clears the flag.
                    new CountDownTimer(5000, 1000){

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            homeBtnTempOff = false;
                        }
                    }.start();

                    // Reset so that a third tap within a second is treated as another quick
                    // repeat.
                    timeStamp = System.currentTimeMillis();
                    return(true);
                }else if (curtime-timeStamp >= 1000){
                    // With the block active, nothing returns here, so the break below hands the
                    // tap to the default handling.
                    if (!homeBtnTempOff) {

                        // Center the map on the region
                        final LatLng regionCentre = new LatLng(50.315000, -127.294000);
                        // Zoom 7 shows the whole region around this centre. updateMarkers runs
                        // after the move so it rebuilds the markers that are inside the new
                        // visible bounds.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(regionCentre, 7));
                        updateMarkers();

                        timeStamp = System.currentTimeMillis();
                        return(true);
                    }
                }
                // Reached only while the block is active; control continues to
                // super.onOptionsItemSelected.
                break;
            // The action bar items are looked up by their menu ids so each popup is anchored under
            // the item that was tapped.
            case R.id.action_location:
                LocationPopupMenu(findViewById(R.id.action_location));
                return true;
            case R.id.action_search:
                FindTrailsPopupMenu(findViewById(R.id.action_search));
                return true;
            case R.id.action_overflow:
                OverflowPopupMenu(findViewById(R.id.action_overflow));
                return true;
        }
        // Items not handled above, and blocked home taps, go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Compares the name against a fixed chain of titles in order and acts on the first match. Each
     * branch moves the camera to its own hard-coded coordinates with a zoom between 10 and 16, and
     * most then rebuild the visible markers. A name that matches nothing leaves the camera
     * unchanged, and a null name throws at the first equals call, which is why the caller in
     * onMapReady checks for null first.
     */
    private void resultMoveCamera(String result){

        // Worked example: "Alert Bay Trails Network" centres on a point between that title's two
        // markers at zoom 12; like every branch, the coordinates live only here, separate from the
        // marker definitions.
        if (result.equals("Alert Bay Trails Network")){
            final LatLng trail_latlng = new LatLng(50.594440400000, -126.932253700000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 12));
            updateMarkers();
        }else
        if (result.equals("Alert Bay Waterfront & Sea Walk")){
            // Branch coordinates are separate copies of the values in onMapReady; when a marker
            // moves, its branch here has to be edited to follow.
            final LatLng trail_latlng = new LatLng(50.59213500000, -126.933795000000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 12));
            updateMarkers();
        }else
        if (result.equals("Beautiful Bay Trail")){
            // The centre here is near, but not equal to, the trail marker's position, so the
            // camera frames the trail rather than sitting exactly on its marker.
            final LatLng trail_latlng = new LatLng(50.6692, -127.0781);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 12));
            updateMarkers();
        }else
        if (result.equals("Beaver Lake Interpretive Trail")){
            // Zoom 16 is the closest level used in this chain, chosen for short trails; larger
            // areas use smaller zoom values to show more ground.
            final LatLng trail_latlng = new LatLng(50.5991, -127.3073);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 16));
            updateMarkers();
        }else
        if (result.equals("Blinkhorn Trail")){
            final LatLng trail_latlng = new LatLng(50.541463,-126.804442100000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 12));
            updateMarkers();
        }else
        if (result.equals("Botel Park Trail")){
            final LatLng trail_latlng = new LatLng(50.511002000000,-128.030863900000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 16));
            updateMarkers();
        }else
        if (result.equals("Cape Scott Provincial Park and Trail")){
            // Zoom 11 with a centre away from the marker, so a long trail fits on screen.
            final LatLng trail_latlng = new LatLng(50.7337, -128.3202);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 11));
            updateMarkers();
        }else
        if (result.equals("Cluxewe Beach/Suquash Trail loop")){
            final LatLng trail_latlng = new LatLng(50.6187, -127.2101);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Colony Lake Trail")){
            final LatLng trail_latlng = new LatLng(50.551106340000,-127.605799430000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Fort Rupert Trail")){
            final LatLng trail_latlng = new LatLng(50.7023, -127.4503);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 12));
            updateMarkers();
        }else
        if (result.equals("Grant Bay Trail")){
            final LatLng trail_latlng = new LatLng(50.4823, -128.0958);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 16));
            updateMarkers();
        }else
        if (result.equals("Hoomak Lake Trail")){
            final LatLng trail_latlng = new LatLng(50.210307,-126.522630400000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Kaleva Road Walkway")){
            final LatLng trail_latlng = new LatLng(50.621289380000,-127.014473630000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();

        }else
        if (result.equals("Lady Ellen Point Trail")){
            final LatLng trail_latlng = new LatLng(50.607777, -127.133827300000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Ledge Point Trail")){
            final LatLng trail_latlng = new LatLng(50.603900242500,-127.085297760000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Little Huson Lake Caves")){
            final LatLng trail_latlng = new LatLng(50.284156000000, -126.949932100000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 16));
            updateMarkers();
        }else
        if (result.equals("Marble River Provincial Park & Trail")){
            final LatLng trail_latlng = new LatLng(50.53229,-127.463324900000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 12));
            updateMarkers();
        }else
        if (result.equals("Mateoja Heritage Trail")){
            final LatLng trail_latlng = new LatLng(50.641424, -127.0034759);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 12));
        }else
        if (result.equals("Merry Widow Mountain Trail")){
            final LatLng trail_latlng = new LatLng(50.350263427200,-127.274722135000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Mount Cain Ski Area & Alpine Trail")){
            final LatLng trail_latlng = new LatLng(50.2189925400, -126.3537412100);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else

        if (result.equals("North Coast Trail")){
            // Zoom 10, the widest setting in the chain, with a centre offset from the trail's
            // marker.
            final LatLng trail_latlng = new LatLng(50.843524, -128.1217257);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 10));
            updateMarkers();
        }else
        if (result.equals("Port Hardy Harbour Walkway")){
            final LatLng trail_latlng = new LatLng(50.709992010000,-127.488413700000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Port Hardy Seawall")){
            final LatLng trail_latlng = new LatLng(50.726526000000, -127.491957000000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Port McNeill Rotary Trail")){
            // Zoom 13 with a centre set off from the marker so the whole trail route is framed.
            final LatLng trail_latlng = new LatLng(50.578682, -127.0698285);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 13));
            updateMarkers();
        }else
        if (result.equals("Pulteney Lighthouse Trail")){
            final LatLng trail_latlng = new LatLng(50.6375478503, -127.161371671);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 15));
            updateMarkers();
        }else
        if (result.equals("Quatse River Estuary Trail")){
            final LatLng trail_latlng = new LatLng(50.700215000000, -127.471549100000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 16));
        }else
        if (result.equals("Quatse River Trail Loop")){
            // The centre sits between the loop's marker and its surroundings; zoom 14 frames the
            // loop.
            final LatLng trail_latlng = new LatLng(50.6950855, -127.4832456);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Raft Cove Provincial Park & Trail")){
            final LatLng trail_latlng = new LatLng(50.596947, -128.249909000000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("San Josef Bay Trail")){
            final LatLng trail_latlng = new LatLng(50.676948,-128.2627489);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 14));
        }else
        if (result.equals("School House Creek Trail")){
            final LatLng trail_latlng = new LatLng(50.587541, -127.0904482);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 16));
            updateMarkers();
        }else
        if (result.equals("Tex Lyon Trail")){
            final LatLng trail_latlng = new LatLng(50.728319, -127.415691500000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 13));
            updateMarkers();
        }else
        if (result.equals("Winter Harbour Boardwalk")){
            final LatLng trail_latlng = new LatLng(50.517304,-128.031038700000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Woss Lookout Heritage Site & Trail")) {
            final LatLng trail_latlng = new LatLng(50.231985509900, -126.621963886000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(trail_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("North Island Bike Shed")){
            // Services start here. Every service branch uses zoom 14 and the same coordinates as
            // the service's marker.
            final LatLng service_latlng = new LatLng(50.587372, -127.084897);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Quatse Salmon Stewardship Centre")){
            final LatLng service_latlng = new LatLng(50.690257, -127.486935);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Sporty Bar & Grill")){
            final LatLng service_latlng = new LatLng(50.722840, -127.492355);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("The Oceanfront Hotel")){
            final LatLng service_latlng = new LatLng(50.62786943, -127.0177898);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Alert Bay Cabins")){
            final LatLng service_latlng = new LatLng(50.583115, -126.910578);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Port Hardy RV & Cabins")) {
            final LatLng service_latlng = new LatLng(50.697422, -127.477301);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Cluxewe Campground")) {
            final LatLng service_latlng = new LatLng(50.612752, -127.172509);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Sportsman's Inn & Restaurant")) {
            final LatLng service_latlng = new LatLng(50.589802, -127.089064);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Farewell Harbour Lodge"))  {
            final LatLng service_latlng = new LatLng(50.601022, -126.670164);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Mugz Coffee & Tea House"))  {
            // This title has a branch here but no marker in onMapReady, so the camera moves to a
            // spot with no marker of its own.
            final LatLng service_latlng = new LatLng(50.590283, -127.087542);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("North Coast Trail Shuttle"))  {
            final LatLng service_latlng = new LatLng(50.712349, -127.491540);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("North Island Kayak"))  {
            final LatLng service_latlng = new LatLng(50.547014, -126.832258);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Cafe Guido & Company"))  {
            final LatLng service_latlng = new LatLng(50.721446, -127.491886);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("The Scarlett Ibis Pub & Restaurant"))  {
            final LatLng service_latlng = new LatLng(50.653978, -128.009530);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Kwa'lilas Hotel"))  {
            final LatLng service_latlng = new LatLng(50.721857, -127.500589);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Quarterdeck Resort & Marina"))  {
            final LatLng service_latlng = new LatLng(50.712356, -127.491525);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Captain Hardy's Restaurant"))  {
            final LatLng service_latlng = new LatLng(50.721608, -127.492009);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
       if (result.equals("North Island Bike Shed")){
            final LatLng service_latlng = new LatLng(50.587372, -127.084897);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
       }else
       if (result.equals("Quatse Salmon Stewardship Centre")) {
            final LatLng service_latlng = new LatLng(50.690257, -127.486935);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
       }else
       if (result.equals("Sporty Bar & Grill")) {
            final LatLng service_latlng = new LatLng(50.722840, -127.492355);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
       }else
       if (result.equals("The Oceanfront Hotel")) {
            final LatLng service_latlng = new LatLng(50.627869430000, -127.0177898);
            updateMarkers();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
       }else
       if (result.equals("Alert Bay Cabins")){
            final LatLng service_latlng = new LatLng(50.583115, -126.910578);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Port Hardy RV & Cabins")) {
            final LatLng service_latlng = new LatLng(50.697422, -127.477301);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Cluxewe Campground")) {
            final LatLng service_latlng = new LatLng(50.612752, -127.172509);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Sportsman's Inn & Restaurant")) {
            final LatLng service_latlng = new LatLng(50.589802, -127.089064);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Farewell Harbour Lodge"))  {
            final LatLng service_latlng = new LatLng(50.601022, -126.670164);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Alder Bay Kayak"))  {
            final LatLng service_latlng = new LatLng(50.559442, -126.912084);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("North Coast Trail Shuttle"))  {
            final LatLng service_latlng = new LatLng(50.712349, -127.491540);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("North Island Kayak"))  {
            final LatLng service_latlng = new LatLng(50.547014, -126.832258);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Cafe Guido & Company"))  {
            final LatLng service_latlng = new LatLng(50.721446, -127.491886);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("The Scarlett Ibis Pub & Restaurant"))  {
            final LatLng service_latlng = new LatLng(50.653978, -128.009530);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Kwa'lilas Hotel"))  {
            final LatLng service_latlng = new LatLng(50.721857, -127.500589);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Quarterdeck Resort & Marina"))  {
            final LatLng service_latlng = new LatLng(50.712356, -127.491525);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Captain Hardy's Restaurant"))  {
            final LatLng service_latlng = new LatLng(50.721608, -127.492009);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Cove Adventure Tours"))  {
            // Like the service branches above, this one centres on the marker's own coordinates at
            // zoom 14.
            final LatLng service_latlng = new LatLng(50.722346, -127.491399);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Quatse River Campground"))  {
            final LatLng service_latlng = new LatLng(50.690523, -127.485733);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Cluxewe Beach"))  {
            final LatLng service_latlng = new LatLng(50.614095549800, -127.195061553000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Storey's Beach"))  {
            final LatLng service_latlng = new LatLng(50.702999284200, -127.425072664000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Devil's Bath Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.396357396000, -127.303668537000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Eternal Fountain Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.424309590200, -127.338826703000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Goodspeed Fossil Bed"))  {
            final LatLng service_latlng = new LatLng(50.682569698300, -127.994461715000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Alert Bay Campground"))  {
            final LatLng service_latlng = new LatLng(50.586007, -126.923153);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Anutz Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.29705, -126.915282);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Atluck Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.227151, -126.928916);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Bere Point Regional Park & Campsite"))  {
            final LatLng service_latlng = new LatLng(50.667117, -127.053850);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Bonanza Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.399889, -126.812691);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Broughton Strait Campground"))  {
            final LatLng service_latlng = new LatLng(50.585865, -127.091556);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Cape Palmerston Beach Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.605823, -128.274849);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Clint Beek Recreation Site (Keogh Lake)"))  {
            final LatLng service_latlng = new LatLng(50.493344, -127.172540);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Georgie Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.744636, -127.613763);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Ida Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.458257, -126.812075);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Kathleen Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.393496, -127.265077);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Klaklakama Lake Campground & Interpretive Trail"))  {
            final LatLng service_latlng = new LatLng(50.146297, -126.464166);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Kwaksistah Regional Park & Campsite"))  {
            final LatLng service_latlng = new LatLng(50.526927, -128.020224);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Link River Regional Park & Campsite"))  {
            final LatLng service_latlng = new LatLng(50.438297, -127.391700);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Marble River Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.532940, -127.431950);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Maynard Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.393709, -127.209314);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Mine Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.275124, -126.865638);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Nahwitti Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.704417, -127.867166);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Nahwitti River Trail"))  {
            final LatLng service_latlng = new LatLng(50.700630, -127.816280);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Nimpkish Lake Campsite"))  {
            final LatLng service_latlng = new LatLng(50.334471, -126.922032);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("O'Conner Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.539319, -127.237928);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Pinch Creek Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.429343, -127.371032);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Quatse River Regional Park & Campground"))  {
            final LatLng service_latlng = new LatLng(50.690489, -127.485653);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Ronning's Garden"))  {
            final LatLng service_latlng = new LatLng(50.671188, -128.176501);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("San Josef River Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.685229, -128.251184);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Schoen Lake Provincial Park"))  {
            final LatLng service_latlng = new LatLng(50.166092, -126.314653);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Spencer Cove Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.503337, -127.869848);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Three Isle Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.448213, -127.214542);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Trout Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.344071, -127.224590);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Vernon Lake Recreation Site"))  {
            final LatLng service_latlng = new LatLng(50.055803, -126.445559);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Woss Heritage Park"))  {
            final LatLng service_latlng = new LatLng(50.210414, -126.603124);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Woss Campground & Woss River Recreational Trail"))  {
            final LatLng service_latlng = new LatLng(50.186480, -126.624329);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Alert Bay Ecological Park Trail")) {
            final LatLng service_latlng = new LatLng(50.589493677000, -126.922382208000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Port Alice Sea Walk")) {
            final LatLng service_latlng = new LatLng(50.422697969900,-127.483495687000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Port McNeill Seawall")) {
            final LatLng service_latlng = new LatLng(50.591357312500, -127.086364327000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();

        }else
        if (result.equals("Nimpkish Lake Recreational Trail")) {
            // The coordinates match the marker for this trail exactly, so the camera centres on
            // the marker itself.
            final LatLng service_latlng = new LatLng(50.3410000000, -126.9320760000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }else
        if (result.equals("Spruce Bay Recreation Site & Interpretive Trail")) {
            final LatLng service_latlng = new LatLng(50.3481840000, -127.3633790000);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(service_latlng, 14));
            updateMarkers();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results returned under PERMISSION_LOCATION_REQUEST_CODE are handled; any other
        // request code is ignored.
        switch(requestCode) {
            case (PERMISSION_LOCATION_REQUEST_CODE) : {

                // On RESULT_OK the returned "result" extra is treated as a place name and sent
                // through resultMoveCamera, the same path the launching intent's extra takes.
                if (resultCode == Activity.RESULT_OK){
                    String result = data.getStringExtra("result");
                    resultMoveCamera(result);
                }

                break;
            }
        }
    }

    /**
     * Show the Location Services popup menu.
     * @param v is the view where the menu will be shown.
     */
    public void LocationPopupMenu(View v) {

        // The popup is anchored at the given view, which here is the location action in the action
        // bar.
        PopupMenu popupMenu = new PopupMenu(this, v);

        //Inflating the Popup using xml file
        MenuInflater menu = popupMenu.getMenuInflater();
        // The location menu's items are matched by id in the click listener below.
        menu.inflate(R.menu.menu_location, popupMenu.getMenu());


        //registering popup with OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    // Centres on the last known fix at zoom 14, or shows a toast if there is none.
                    case R.id.loc_zoom2loc:
                        //Center the map on user location
                        ZoomToLocation(14.0f);
                        break;
                    // Asks for both coarse and fine location; the answer arrives in
                    // onRequestPermissionsResult under PERMISSION_LOCATION_REQUEST_CODE, which
                    // turns location on or off.
                    case R.id.activate_ls:

                        //detect if location permissions are enabled
                       if (!locationServices.areLocationPermissionsGranted()) {
                            //request permissions
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_LOCATION_REQUEST_CODE);


                        }else{
                           // Permissions are already granted, so nothing is requested and the user
                           // is only told.
                           Toast.makeText(MainActivity.this, "App Location Services are active", Toast.LENGTH_SHORT).show();


                       }
                        break;
                    case R.id.trackin_on:
                        // Starts a track; SetTrackinState ignores this when tracking is already on
                        // or permissions are missing.
                        SetTrackinState(true);
                        break;
                    case R.id.trackin_off:
                        // Stops the track and drops the end marker, if a track is running.
                        SetTrackinState(false);
                        break;
                }

                // Returning true marks every click as consumed, including ids not listed in the
                // switch.
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Show the overflow menu for selecting Main View options.
     *
     * @param v is the view where the list will be shown
     */
    public void OverflowPopupMenu(View v) {

        // Same popup pattern as the location menu, anchored at the overflow action.
        PopupMenu popupMenu = new PopupMenu(this, v);

        //Inflating the Popup using xml file
        MenuInflater menu = popupMenu.getMenuInflater();
        menu.inflate(R.menu.menu_overflow, popupMenu.getMenu());


        //registering popup with OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                Intent intnt;

                switch (item.getItemId()) {
                    // Opens the home screen without finishing this activity, so it remains in the
                    // back stack.
                    case R.id.homescreen:
                        // set the Main Screen.
                        intnt = new Intent(MainActivity.this, HomeScreenActivity.class);
                        startActivity(intnt);
                        break;

                    case R.id.info:
                        // Opens the info screen; this activity also stays in the back stack.
                        intnt = new Intent(MainActivity.this, InfoActivity.class);
                        startActivity(intnt);
                        break;

                }

                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Show the search menu with options
     *
     * @param v is the view where the list will be shown
     */
    public void FindTrailsPopupMenu(View v) {

        // Popup for the search options, anchored at the search action.
        PopupMenu popupMenu = new PopupMenu(this, v);

        //Inflating the Popup using xml file
        MenuInflater menu = popupMenu.getMenuInflater();
        menu.inflate(R.menu.menu_search_options, popupMenu.getMenu());

        //registering popup with OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                Intent intnt;

                switch (item.getItemId()) {
                    case R.id.searchtrails:

                        // finish() follows the launch, so this map instance is closed while the
                        // selection screen is open and Back from that screen does not return to
                        // it.
                        intnt = new Intent(MainActivity.this, SelectTrailsActivity.class);
                        startActivity(intnt);
                        finish();

                        break;

                    case R.id.searchserv_name:

                        // Same pattern as the trails search: start the service selection screen,
                        // then close this activity.
                        intnt = new Intent(MainActivity.this, SelectServicesActivity.class);
                        startActivity(intnt);
                        finish();

                        break;

                    case R.id.search_radius:

                        // Opens the radius dialog without leaving the map.
                        setSearchRadius();

                        break;


                }

                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Shows a near full-screen dialog with a seek bar bound to SearchRadiusGlobal.radius in
     * kilometres. The global value changes only when the finger is lifted from the bar, and
     * closing the dialog saves nothing extra, because the value is already stored by then.
     */
    private void setSearchRadius(){

          // A plain Dialog without a title bar; the layout supplies the label, the seek bar and
          // the close button.
          final Dialog dialog = new Dialog(this);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.activity_search_radius);

          // Current radius in kilometres, used both as the bar's starting position and in the
          // label.
          int progress = SearchRadiusGlobal.radius;//getting the progress

          /*Setting the width of the dialog relative to screen size */
          int Dialogwidth = getResources().getDisplayMetrics().widthPixels;
          int Dialogheight = getResources().getDisplayMetrics().heightPixels;
          double scale_width = 0.95; //for 95%
          double scale_height = 0.95; //for 95%

          // Worked example: on a 1080 x 1920 pixel screen the dialog becomes 1026 x 1824 pixels,
          // because each side is multiplied by 0.95 and truncated to an int.
          dialog.getWindow().setLayout((int)(Dialogwidth * scale_width), (int)(Dialogheight * scale_height));

          final TextView searchRadiusValue = (TextView) dialog.findViewById(R.id.searchradiusvalue);
          // The label is built from the stored radius, for example a radius of 25 reads "Search
          // Radius :25 km".
          searchRadiusValue.setText("Search Radius :" + Integer.toString(progress)+" km");
          //Setting the text size to be set dynamically on each device's screen
          searchRadiusValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_dialog));

          //Creating the seekbar
          SeekBar cntrol = (SeekBar) dialog.findViewById(R.id.skBar);

          // Set before the listener is attached, so this initial position does not trigger
          // onProgressChanged. SeekBar clamps the value to the range set in the layout.
          cntrol.setProgress(progress);

          // The listener keeps the latest position and writes it to the global value only when
          // tracking stops, rather than on every step of a drag.
          cntrol.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                 // A touch that ends without a move keeps the current radius.
                 int progressChangedValue = SearchRadiusGlobal.radius;


                 @Override
                 public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {

                         // Updated on each step while dragging; nothing outside the listener sees
                         // it until the touch ends.
                         progressChangedValue = progress;

                  }

             @Override
                 public void onStartTrackingTouch(SeekBar arg0) {
             }

                 @Override
                 public void onStopTrackingTouch(SeekBar arg0) {

                     // Commits the value when the finger lifts; with no movement during the touch
                     // the stored radius is written back unchanged.
                     SearchRadiusGlobal.radius = progressChangedValue;

                         // The label is looked up again from the dialog and updated to match the
                         // committed value.
                         TextView searchRadiusValue = (TextView) dialog.findViewById(R.id.searchradiusvalue);
                         searchRadiusValue.setText("Search Radius :" + Integer.toString(progressChangedValue)+" km");




              }
           });

          /* Creates the ImageButton listener */
          ImageButton closedialogbtn = (ImageButton)dialog.findViewById(R.id.closedialog);
          // Dismissing only closes the window, because the radius was already saved on release.
          closedialogbtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

               dialog.dismiss(); // Exit the window.
          }
         });

          // Nothing is displayed until show is called, after all the listeners are in place.
          dialog.show(); // showing the initialized dialog




    } //End of setSearchRadius()

    /**
     * Switches recording on or off, but only when location permissions are granted; otherwise it
     * shows a toast. Turning on while already on, or off while already off, changes nothing. The
     * actual recording happens in the listener from enableLocation, which acts on the flags set
     * here.
     */
    public void SetTrackinState(boolean enabled) {

        if (locationServices.areLocationPermissionsGranted()) {

            if (enabled) {
                if (!userTrackingOn) {


                    // The flag is set first so the next fix passes the tracking check in the
                    // location listener.
                    userTrackingOn = true;
                    // The label is cleared only when an earlier track exists; it is then set to "0
                    // m" a few lines below either way.
                    if (myPolyline != null) {
                        TextView trackdist = (TextView) findViewById(R.id.trackDist);
                        trackdist.setText("");

                    }

                    // start a new polyline on the next location update
                    time_2create_polyline_again = true;

                    //re-initialize timer
                    chrono.setBase(SystemClock.elapsedRealtime());
                    // Resetting the base to now makes the next tick read zero; the text is written
                    // directly so the label changes at once rather than on the first tick.
                    chrono.setText("00:00:00");
                    chrono.start();

                    TextView trackdist = (TextView) findViewById(R.id.trackDist);
                    // The distance label restarts at "0 m" even though TrackDistance itself is
                    // reset only when the first fix of the new track arrives.
                    trackdist.setText(Integer.toString(0)+" m");

                    //Zoom to Location
                    ZoomToLocation(14.0f);

                }

            } else {
                if ((!enabled) && (userTrackingOn)) {
                    // Clearing the flag first means any later fixes update only the stored
                    // position and no longer extend the polyline.
                    userTrackingOn = false;

                    // The end marker goes at the last position the location listener stored, and
                    // its snippet reads TrackDistance and TrackinDuration as they are at this
                    // moment.
                    addStopTrackingMarker(UserLocationGlobal.point);
                    //stop timer
                    chrono.stop();
                }


            }
        }else{
            // Shown whenever permissions are missing, whether tracking was being turned on or off.
            Toast.makeText(MainActivity.this, "Your Location is not defined ", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Places a marker straight on the map without adding it to allMarkers, so updateMarkers never
     * rebuilds track markers.
     */
    private void addTrackinMarker(final LatLng point, String Title, String snippet, Icon icon ) {

        MarkerViewOptions marker = new MarkerViewOptions()
                .position(point)
                .title(Title)
                .snippet(snippet)
                .icon(icon);


        map.addMarker(marker);

    }

    private void addStartTrackingMarker(final LatLng point) {

        // ID using system date and time
        Calendar c = Calendar.getInstance();
        // Minute-level format, so two tracks started within the same minute get the same id in
        // their marker titles.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TrackinId = sdf.format(c.getTime());

        // Title pattern "Track <id> Start point", mirrored by the end marker so the two can be
        // paired.
        String title = "Track " + TrackinId + " Start point";
        String snippet = "";

        addTrackinMarker(point, title, snippet, IconFactory.getInstance(this).fromDrawable(ContextCompat.getDrawable(this, R.drawable.startpoint20)));

    }

    private void addStopTrackingMarker(final LatLng point) {

       // Worked example: TrackDistance = 1234.6 rounds to 1235 and gives "1235 m "; the trailing
       // space separates it from the duration in the snippet.
       String dist = Integer.toString((int)Math.round(TrackDistance)) + " m ";

       String title = "Track " + TrackinId + " End point";
       // For example "Distance: 1235 m Duration: 00:20:15" when the chronometer last showed twenty
       // minutes and fifteen seconds.
       String snippet = "Distance: "+ dist + "Duration: " + TrackinDuration;

       // Uses the stop-point drawable so the end marker looks different from the start marker.
       addTrackinMarker(point, title, snippet, IconFactory.getInstance(this).fromDrawable(ContextCompat.getDrawable(this, R.drawable.stoppoint20)));

    }


    /**
     * Enables or disables the user's location on the map and the location listener
     * that records the tracking polyline.
     */
    private void enableLocation(boolean enabled) {

        // Enabling builds a new recording listener, registers it and shows the user's location;
        // disabling hides the location and unregisters the listener held in the field. Both paths
        // use map, so this must only run after onMapReady.
        if (enabled) {

            // Create a location listener that records the track
            mylocation_listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Null fixes are skipped entirely, so neither the track nor the stored
                    // position changes.
                    if (location != null){
                        // Fixes always update UserLocationGlobal.point below, but they extend the
                        // track only while tracking is on.
                        if (userTrackingOn){
                            // First fix after tracking is switched on: resets the distance and
                            // point list, starts a new polyline at this position and places the
                            // start marker here, so the start point is the first fix and not the
                            // place where the button was pressed.
                            if (time_2create_polyline_again) {

                                // Clears the total left over from the previous track before new
                                // segments are added.
                                if (TrackDistance != 0.0){
                                    TrackDistance = 0.0;
                                }

                                if ((LocationPoints != null) || (LocationPoints.size()!=0) ){
                                    // Empties the previous track's points so the first segment of
                                    // the new track is measured from this fix.
                                    LocationPoints.clear();
                                }

                                // A new two-pixel polyline seeded with this fix. Earlier track
                                // polylines are not removed and stay visible on the map.
                                myPolyline = map.addPolyline(new PolylineOptions()
                                        .add(new LatLng(location))
                                        .color(Color.parseColor("#4264fb"))
                                        .width(2));

                                // Seeds the point list so the next fix has a previous point to
                                // measure from.
                                LocationPoints.add(new LatLng(location));

                                // Cleared so later fixes take the else branch and extend this
                                // polyline.
                                time_2create_polyline_again = false;
                                // The start marker's title embeds the id formatted here, which the
                                // end marker reuses later.
                                addStartTrackingMarker(new LatLng(location));

                            }else{
                                //Add point to current Polyline

                                LatLng point = new LatLng(location);

                                // Extends the drawn line with the new fix.
                                myPolyline.addPoint(point);
                                // The previous point has to be read before the new one is
                                // appended; reading after the append would measure a zero-length
                                // segment.
                                LatLng lastPoint = LocationPoints.get(LocationPoints.size()-1);
                                LocationPoints.add(point);

                                //Calculate distance
                                double distance = lastPoint.distanceTo(point);
                                TrackDistance = TrackDistance + distance;

                                TextView trackdist = (TextView) findViewById(R.id.trackDist);
                                // The label is updated on every fix so it always shows the running
                                // total in whole metres.
                                trackdist.setText(Integer.toString((int)Math.round(TrackDistance))+" m");
                            }

                        }

                        // Stored on every non-null fix, tracking or not; SetTrackinState places
                        // the end marker at this point.
                        UserLocationGlobal.point = new LatLng(location);
                    }
                }
            };

            // Add the location listener to the location locationServices
            locationServices.addLocationListener(mylocation_listener);
            // Enable the user's location on the map.
            map.setMyLocationEnabled(true);
        } else {

            // Disable the user's location on the map.
            map.setMyLocationEnabled(false);

            // Remove the location listener from the location locationServices
            if (mylocation_listener != null) {
                // Only the listener held in the field is removed.
                locationServices.removeLocationListener(mylocation_listener);
            }

        }

    }

    /**
     * Moves the camera without animation to the last known fix at the given zoom. When the
     * location helper has no fix yet, the camera stays put and a toast is shown instead.
     */
    public void ZoomToLocation(float zoom){

         Location location = locationServices.getLastLocation();
         if (location != null) {

                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location), zoom));

          }else {

             Toast.makeText(MainActivity.this, "Your Location is not defined ", Toast.LENGTH_SHORT).show();
          }
    }





    /**
     * Asks the map to refresh every marker in allMarkers, including those outside the visible
     * area; this does not replace the list entries the way updateMarkers does.
     */
    public void updateAllMarkers(){

        for (Marker markerview: allMarkers){

            map.updateMarker(markerview);
        }
    }



    /**
     * Refresh the markers inside the visible region
     */
    public void updateMarkers(){

        // Only markers whose position lies inside the current camera bounds are rebuilt, so this
        // should run after a camera move to act on the new view.
        VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        //cycle through all markers
        for (int i = 0; i < allMarkers.size(); i++){
            // Position, title, snippet and icon are read before removal because the rebuilt marker
            // is made from exactly these values.
            Marker markerview = allMarkers.get(i);

            LatLng point = markerview.getPosition();
            String marker_title = markerview.getTitle();
            String marker_descrip = markerview.getSnippet();
            Icon icon = markerview.getIcon();

            // Markers outside the bounds are left as they are; ServicesGlobal.ServiceMarkers is
            // never touched here.
            if (visibleRegion.latLngBounds.contains(point)) {
                // The marker is rebuilt from its own position, title, snippet and icon, and takes
                // the old one's place in allMarkers.
                map.removeMarker(markerview);
                // Writing the new Marker into the same index keeps allMarkers the same size and in
                // the same order, so the loop index stays valid while entries are swapped.
                allMarkers.set(i, map.addMarker(new MarkerViewOptions()
                        .position(point)
                        .title(marker_title)
                        .snippet(marker_descrip)
                        .icon(icon)));
            }
        }
    }

    /**
     * Show a toast instructing the user to touch and hold over a location
     */
    private void tah_toast(){


        // A long toast telling the user to long-press the map; shown only when the launching
        // intent asked for it.
        Toast toast = Toast.makeText(this, "Touch and hold for a few seconds the screen over location", Toast.LENGTH_LONG);
        toast.show();

    }



    // Add the mapView lifecycle to the activity's lifecycle methods
    @Override
    public void onResume() {
        super.onResume();
        // The map widget needs its own resume call to restart drawing; it runs after the
        // activity's resume.
        mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map widget in step with the activity.
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map widget save its camera and state into the same bundle that onCreate later
        // passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes the system's low-memory signal on so the map can release cached data.
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map widget's resources when the activity is destroyed.
        mapView.onDestroy();
        // The location listener is added in enableLocation; a closed map stops listening.
        if (mylocation_listener != null) {
            locationServices.removeLocationListener(mylocation_listener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        //Check which request we're responding to

        switch(requestCode) {

            // Reacts only to the request made from the location popup. Worked example: both
            // permissions granted gives grantResults of {GRANTED, GRANTED} and location is
            // enabled; a denial of the first one, or an interrupted request that returns empty
            // arrays, leads to enableLocation(false).
            case (PERMISSION_LOCATION_REQUEST_CODE) : {
                // Only the first permission's result is checked, and it must not be
                // PERMISSION_DENIED; the second entry's value is not read.
                if ((permissions.length == 2) && (grantResults[0] != PackageManager.PERMISSION_DENIED)){
                        enableLocation(true);

                }else{

                        // Hides the location display and unregisters any listener already in the
                        // field, so recording fixes stops.
                        enableLocation(false);
                    }
                }

        }
    }


}
