/*
 * Test helpers that run the app under Robolectric the way a user would. launch sets the app-wide
 * static values back to what a fresh process has and starts the manifest's launcher screen. Every
 * later screen is reached by reading the intent the app itself started and building that screen
 * with start. Each action that posts work ends with idle or wait, which run the main looper so
 * that posted and delayed tasks finish before the caller asserts. panTo and mapShows use the
 * static MainActivity.map, so a map screen must already have been started.
 */
package ca.evdanex.trailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: from its launcher, through its own screens, menus and dialogs.
 */
final class App {

    /**
     * Never instantiated; every helper is static.
     */
    private App() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the app from the manifest's launcher, with its app-wide values as a new process has
     * them.
     */
    static HomeScreenActivity launch() {
        // Starting an activity does not reset static fields, so they are set back here and each
        // test starts from the same state.
        SearchRadiusGlobal.radius = 10;
        ServicesGlobal.search_near_location = false;
        TrailsGlobal.search_near_location = false;
        ServicesGlobal.ServiceMarkers.clear();
        UserLocationGlobal.point = null;
        TappedMapLocation.getInstance().set_point(null);
        // Builds the intent the system uses for the launcher, a MAIN/LAUNCHER intent limited to
        // this package, and resolves it through the package manager. It is then made explicit with
        // the class found, so that start can load it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        ResolveInfo found = app().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        // The cast throws ClassCastException if the manifest's launcher is not HomeScreenActivity.
        return (HomeScreenActivity) start(launcher);
    }

    /** The launched app's map, opened from the home screen's Map tab. */
    static MainActivity openMap() {
        HomeScreenActivity home = launch();
        home.findViewById(R.id.action_map).performClick();
        return next(MainActivity.class);
    }

    /**
     * The intent must name its class. A null component throws NullPointerException, and an unknown
     * class becomes an AssertionError that fails the test. setup runs create, start, postCreate,
     * resume and visible, and idle then drains the work the screen posted during those steps.
     */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started, which must be of the given class; it is started here. */
    static <T extends Activity> T next(Class<T> expected) {
        // Takes the next started intent off Robolectric's record, checks its class and builds that
        // screen, so the caller gets the live activity.
        return expected.cast(start(nextIntent(expected)));
    }

    /**
     * Fails the test if nothing was started or if another class was started. The intent is taken
     * off the record either way.
     */
    static Intent nextIntent(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Null when the app has started nothing since the last read; tests use this to prove that a
     * tap opened no page.
     */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static void idle() {
        // Runs the tasks already due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void wait(int seconds) {
        // Advances the main looper's clock by this many seconds and runs each task that falls due
        // on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static ListView list(Activity screen, int listId) {
        return (ListView) screen.findViewById(listId);
    }

    /**
     * Reads each row through the adapter, so rows that are not laid out on screen are included.
     * The cast assumes every item is a String.
     */
    static List<String> rows(Activity screen, int listId) {
        ListView list = list(screen, listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    static void tapRow(Activity screen, int listId, String text) {
        // A missing row fails the test here instead of tapping position -1.
        int position = rows(screen, listId).indexOf(text);
        assertNotEquals(-1, position);
        tapRow(screen, listId, position);
    }

    static void tapRow(Activity screen, int listId, int position) {
        // The shadow clicks the item through the list's item-click listener, and idle lets any
        // screen start or dialog settle.
        shadowOf(list(screen, listId)).performItemClick(position);
        idle();
    }

    /** Taps the icon of the row that shows this text. */
    static void tapIcon(Activity screen, int listId, String text) {
        ListView list = list(screen, listId);
        int position = rows(screen, listId).indexOf(text);
        assertNotEquals(-1, position);
        // Builds a fresh view for the row from the adapter and clicks its rate_icon child.
        list.getAdapter().getView(position, null, list).findViewById(R.id.rate_icon).performClick();
        idle();
    }

    static int iconOf(Activity screen, int listId, String text) {
        ListView list = list(screen, listId);
        // The text must be present: its index goes to getView without a check, and a missing text
        // gives -1.
        View row = list.getAdapter().getView(rows(screen, listId).indexOf(text), null, list);
        return picture((ImageView) row.findViewById(R.id.rate_icon));
    }

    static void search(Activity screen, String text) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(text, false);
        idle();
    }

    /** Taps an action bar item and chooses an item of the popup menu it opens. */
    static void choose(Activity screen, int actionId, int itemId) {
        // The popup is not part of the activity's views, so its list is found inside Robolectric's
        // latest popup window. Rows are matched by menu item id, not by title; if no id matches,
        // the test fails.
        screen.findViewById(actionId).performClick();
        idle();
        ListView menu = findList(shadowOf(app()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == itemId) {
                shadowOf(menu).performItemClick(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no such menu item");
    }

    /**
     * Depth-first search for the first ListView at or under view; returns null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static int picture(ImageView view) {
        // Returns the resource id the drawable was loaded from, so tests compare pictures by
        // R.drawable id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, DetectConnection.checkInternetConnection returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static void allowLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A GPS fix at this point. */
    static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the location manager's listeners, and idle lets their
        // handlers run.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    /** Shows the screen's window, as the window manager does on a device, so that its clocks tick. */
    static void showWindow(Activity screen) {
        // The screen must already be started: the decor view has a view root only after it is
        // attached to a window.
        screen.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
    }

    /** Touches and holds the middle of the map. */
    static void longPressMiddle(MainActivity map) {
        View view = map.findViewById(R.id.mapView);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the finger stays down. wait(2) then
        // advances the clock so that a long-press timeout posted for the down event can fire.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                view.getWidth() / 2f, view.getHeight() / 2f, 0));
        wait(2);
    }

    /** Taps the action bar's home button. */
    static void tapHome(MainActivity map) {
        // Sends android.R.id.home through the activity's options-item handling, the same path the
        // up button takes.
        shadowOf(map).clickMenuItem(android.R.id.home);
        idle();
    }

    /** Pans the map, as a drag on a device does, to this point at zoom 12. */
    static void panTo(double latitude, double longitude) {
        // moveCamera applies at once, with no animation, so mapShows can be checked straight
        // after.
        MainActivity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
    }

    static boolean mapShows(double latitude, double longitude) {
        // True when the point lies inside the bounds of the map's current visible region.
        return MainActivity.map.getProjection().getVisibleRegion().latLngBounds
                .contains(new LatLng(latitude, longitude));
    }
}
