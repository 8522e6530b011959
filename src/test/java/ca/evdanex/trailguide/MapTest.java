/*
 * Robolectric tests of the map screen. They cover the camera after a named result and after the
 * home button, including its lock after a quick second tap, and the location menu's permission
 * request, zoom and track recording. They also check that GPS listeners are removed when the
 * screen is destroyed, along with the search radius dialog's seek bar and the overflow menu.
 * Location is driven by granting permissions and simulating GPS fixes, time by advancing the main
 * looper's clock, and the camera is read back through App.mapShows.
 */
package ca.evdanex.trailguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

/** The map, its location menu, its search radius dialog and its overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * A point the home button is expected to bring into view; tests use it to see whether the
     * camera moved there.
     */
    private static final double REGION_LAT = 50.315;
    private static final double REGION_LON = -127.294;

    @Test
    public void resultMovesTheCameraAndHomeRecentresOnTheRegion() {
        HomeScreenActivity home = App.launch();
        // A known trail name in the result extra moves the camera onto that trail, away from the
        // region point.
        MainActivity map = (MainActivity) App.start(new Intent(home, MainActivity.class).putExtra("result", "Tex Lyon Trail"));
        assertTrue(App.mapShows(50.728319, -127.4156915));
        assertFalse(App.mapShows(REGION_LAT, REGION_LON));

        // The marker count before the home taps; two taps must leave it unchanged.
        int markers = MainActivity.map.getMarkers().size();

        // The two-second waits keep each home tap from counting as a quick second tap, which would
        // lock the button as in the lock test below.
        App.wait(2);
        App.tapHome(map);
        assertTrue(App.mapShows(REGION_LAT, REGION_LON));
        assertTrue(App.mapShows(50.72, -127.49));
        App.wait(2);
        App.tapHome(map);
        assertEquals("markers are redrawn, not copied", markers, MainActivity.map.getMarkers().size());
    }

    @Test
    public void unknownResultLeavesTheCameraWhereItIs() {
        HomeScreenActivity home = App.launch();
        App.start(new Intent(home, MainActivity.class).putExtra("result", "No Such Trail"));
        // An unknown name moves nothing, so the view still covers 0, 0.
        assertTrue(App.mapShows(0, 0));
        assertFalse(App.mapShows(REGION_LAT, REGION_LON));
    }

    @Test
    public void quickSecondHomeTapLocksTheHomeButtonForFiveSeconds() {
        MainActivity map = App.openMap();
        App.wait(2);
        App.tapHome(map);
        assertTrue(App.mapShows(REGION_LAT, REGION_LON));

        // Panning takes the region point out of view, so each later tap shows whether home moved
        // the camera back. Trace: the immediate tap locks the button; 2 s later it is still
        // locked; 6 s after the lock it works again.
        App.panTo(50.84, -128.12);
        App.tapHome(map);
        assertFalse("a quick second tap only locks", App.mapShows(REGION_LAT, REGION_LON));
        App.wait(2);
        App.tapHome(map);
        assertFalse("locked", App.mapShows(REGION_LAT, REGION_LON));
        App.wait(4);
        App.tapHome(map);
        assertTrue("unlocked after 5 s", App.mapShows(REGION_LAT, REGION_LON));
    }

    @Test
    public void zoomToMyLocationWithoutAFixToasts() {
        MainActivity map = App.openMap();
        App.choose(map, R.id.action_location, R.id.loc_zoom2loc);
        assertEquals("Your Location is not defined ", App.toast());
    }

    @Test
    public void activatingLocationAsksForPermissionThenFollowsTheGps() {
        MainActivity map = App.openMap();
        App.choose(map, R.id.action_location, R.id.activate_ls);
        // The screen asks for coarse and then fine location with its own request code. Robolectric
        // shows no permission dialog, so the test grants both and feeds the result back by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        assertEquals(MainActivity.PERMISSION_LOCATION_REQUEST_CODE, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);

        App.allowLocation();
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The fix becomes UserLocationGlobal.point. Zooming to it must also push 50.72, -127.49
        // out of view, which shows the camera closed in on the fix.
        App.fix(50.6, -127.0);
        assertEquals(50.6, UserLocationGlobal.point.getLatitude(), 1e-9);
        App.choose(map, R.id.action_location, R.id.loc_zoom2loc);
        assertTrue(App.mapShows(50.6, -127.0));
        assertFalse(App.mapShows(50.72, -127.49));

        // Once location services are active, choosing the item again only shows a toast.
        App.choose(map, R.id.action_location, R.id.activate_ls);
        assertEquals("App Location Services are active", App.toast());
    }

    @Test
    public void trackingDrawsTheTrackAndEndsWithItsDistanceAndDuration() {
        App.allowLocation();
        MainActivity map = App.openMap();
        // The window is shown first so the screen's clocks run. Tracking starts at "0 m".
        App.showWindow(map);
        App.choose(map, R.id.action_location, R.id.trackin_on);
        TextView distance = (TextView) map.findViewById(R.id.trackDist);
        assertEquals("0 m", distance.getText().toString());

        // Three fixes 0.001 degrees of latitude apart, with 30 s between them. The two legs of
        // about 111 m each make 222 m, the three waits make 00:01:30, and the last polyline holds
        // the three points.
        for (int i = 0; i < 3; i++) {
            App.fix(50.700 + i * 0.001, -127.4);
            App.wait(30);
        }
        assertEquals("222 m", distance.getText().toString());
        assertEquals("00:01:30", ((TextView) map.findViewById(R.id.chronometer)).getText().toString());
        List<Polyline> lines = MainActivity.map.getPolylines();
        assertEquals(3, lines.get(lines.size() - 1).getPoints().size());

        // Stopping adds a start and an end marker as the last two markers. The start title carries
        // a date and time stamp, and the end snippet carries the totals.
        App.choose(map, R.id.action_location, R.id.trackin_off);
        List<Marker> markers = MainActivity.map.getMarkers();
        Marker start = markers.get(markers.size() - 2);
        Marker end = markers.get(markers.size() - 1);
        assertTrue(start.getTitle().matches("Track \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d Start point"));
        assertEquals(50.700, start.getPosition().getLatitude(), 1e-9);
        assertEquals(50.702, end.getPosition().getLatitude(), 1e-9);
        assertEquals("Distance: 222 m Duration: 00:01:30", end.getSnippet());
    }

    @Test
    public void aClosedMapNoLongerListensToTheGps() {
        App.allowLocation();
        App.launch();
        // The map is built directly so the test keeps its controller and can run pause, stop and
        // destroy. App.launch still runs first to reset the statics. One GPS listener is expected
        // while the screen is alive.
        ActivityController<MainActivity> map = Robolectric.buildActivity(MainActivity.class).setup();
        App.idle();
        ShadowLocationManager gps = shadowOf((LocationManager) App.app().getSystemService(Context.LOCATION_SERVICE));
        assertEquals(1, gps.getLocationUpdateListeners().size());
        map.pause().stop().destroy();
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void trackingWithoutPermissionToasts() {
        MainActivity map = App.openMap();
        // Without a location permission tracking does not start: only a toast appears, and the
        // distance stays empty.
        App.choose(map, R.id.action_location, R.id.trackin_on);
        assertEquals("Your Location is not defined ", App.toast());
        assertEquals("", ((TextView) map.findViewById(R.id.trackDist)).getText().toString());
    }

    /**
     * Sends one touch event at x along the bar, halfway down it.
     */
    private static void touch(SeekBar bar, int action, float x) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void searchRadiusIsSetWhenTheTouchEnds() {
        MainActivity map = App.openMap();
        App.choose(map, R.id.action_search, R.id.search_radius);
        Dialog dialog = App.dialog();
        TextView label = (TextView) dialog.findViewById(R.id.searchradiusvalue);
        SeekBar bar = (SeekBar) dialog.findViewById(R.id.skBar);
        assertEquals("Search Radius :10 km", label.getText().toString());

        // The down event at a quarter and the move to three quarters change the bar's progress.
        // SearchRadiusGlobal.radius stays at 10 until the up event, when the radius and the label
        // take the progress.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 3 / 4f);
        assertEquals("the radius waits for the finger to lift", 10, SearchRadiusGlobal.radius);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 3 / 4f);
        assertTrue(bar.getProgress() > 50);
        assertEquals(bar.getProgress(), SearchRadiusGlobal.radius);
        assertEquals("Search Radius :" + bar.getProgress() + " km", label.getText().toString());

        dialog.findViewById(R.id.closedialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void overflowOpensTheHomeScreenAndInfo() {
        MainActivity map = App.openMap();
        // Each overflow item is checked only by the intent it starts; neither screen is built.
        App.choose(map, R.id.action_overflow, R.id.homescreen);
        App.nextIntent(HomeScreenActivity.class);
        App.choose(map, R.id.action_overflow, R.id.info);
        App.nextIntent(InfoActivity.class);
    }
}
