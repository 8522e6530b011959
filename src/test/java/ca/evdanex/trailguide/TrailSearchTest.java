/*
 * Robolectric tests of the trail search screens, driven through the App helper: the menu reached
 * from the map, the five trail categories, and the trails list in its all, nearMe and category
 * modes. trailsRated rebuilds the expected names from HomeScreenActivity.trsList, so list contents
 * and order are checked against the data the app holds. Near-me tests set the static
 * UserLocationGlobal.point and SearchRadiusGlobal.radius before opening a list, and those values
 * stay set for the rest of that test.
 */
package ca.evdanex.trailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The trail search menu, the trail categories and the trail lists. */
@RunWith(RobolectricTestRunner.class)
public class TrailSearchTest {

    private static SelectTrailsActivity openTrailSearch() {
        MainActivity map = App.openMap();
        App.choose(map, R.id.action_search, R.id.searchtrails);
        // Opening the trail search must also finish the map activity.
        assertTrue(map.isFinishing());
        return App.next(SelectTrailsActivity.class);
    }

    /**
     * trails2show picks what the list holds; the tests use all and nearMe.
     */
    private static TrailsListActivity openTrails(String trails2show) {
        return (TrailsListActivity) App.start(
                new Intent(App.app(), TrailsListActivity.class).putExtra("trails2show", trails2show));
    }

    /**
     * Expected names, in trsList order. A null rate selects every trail; any other value keeps the
     * trails whose rate equals it exactly.
     */
    private static List<String> trailsRated(String rate) {
        List<String> names = new ArrayList<>();
        for (TrailsRecSites trail : HomeScreenActivity.trsList) {
            if (rate == null || trail.rate.equals(rate)) {
                names.add(trail.name);
            }
        }
        return names;
    }

    @Test
    public void trailSearchRowsOpenEachSearchAndBackGoesToTheMap() {
        SelectTrailsActivity search = openTrailSearch();
        App.tapRow(search, R.id.listViewHelpInfo, 0);
        assertNull("the heading does nothing", App.nextStarted());
        App.tapRow(search, R.id.listViewHelpInfo, 1);
        assertEquals("all", App.nextIntent(TrailsListActivity.class).getStringExtra("trails2show"));
        App.tapRow(search, R.id.listViewHelpInfo, 2);
        App.nextIntent(TrailsCategoryActivity.class);
        App.tapRow(search, R.id.listViewHelpInfo, 4);
        assertEquals("nearMe", App.nextIntent(TrailsListActivity.class).getStringExtra("trails2show"));

        search.onBackPressed();
        App.nextIntent(MainActivity.class);
    }

    @Test
    public void byMapLocationListsTheTrailsNearTheHeldPointOnce() {
        SelectTrailsActivity search = openTrailSearch();
        // Row 3 returns to the map with a toast. One long press in the middle then lists the six
        // trails near that point, in this order.
        App.tapRow(search, R.id.listViewHelpInfo, 3);
        MainActivity map = App.next(MainActivity.class);
        assertEquals("Touch and hold for a few seconds the screen over location", App.toast());

        App.wait(2);
        App.tapHome(map);
        App.longPressMiddle(map);
        TrailsListActivity near = App.next(TrailsListActivity.class);
        assertEquals(Arrays.asList("Devil's Bath Recreation Site", "Kathleen Lake Recreation Site",
                "Maynard Lake Recreation Site", "Trout Lake Recreation Site", "Merry Widow Mountain Trail",
                "Spruce Bay Recreation Site & Interpretive Trail"), App.rows(near, R.id.list_item));

        // Pressing again without choosing row 3 anew must start nothing.
        App.longPressMiddle(map);
        assertNull("the flag serves one long press", App.nextStarted());
    }

    @Test
    public void eachCategoryListsItsTrailsFromTrsList() {
        TrailsCategoryActivity categories = (TrailsCategoryActivity) App.start(
                new Intent(App.launch(), TrailsCategoryActivity.class));
        assertEquals(Arrays.asList("Easy Trails", "Moderate Trails", "Difficult Trails",
                "Extremely Difficult Trails", "Recreational Sites"), App.rows(categories, R.id.listViewHelpInfo));
        // Rates by row; none goes with the recreational sites. The sizes sum to 75, the full
        // list's size, so every trail has one of these five rates.
        String[] rates = {"easy", "moderate", "difficult", "extremelydifficult", "none"};
        int[] sizes = {12, 21, 4, 1, 37};
        for (int i = 0; i < rates.length; i++) {
            App.tapRow(categories, R.id.listViewHelpInfo, i);
            TrailsListActivity trails = App.next(TrailsListActivity.class);
            assertEquals(sizes[i], App.rows(trails, R.id.list_item).size());
            // Beyond the count, the names and their order must equal trsList filtered by that
            // rate.
            assertEquals(trailsRated(rates[i]), App.rows(trails, R.id.list_item));
        }
    }

    @Test
    public void trailsListSearchesOpensTheMapAndShowsTrailPictures() {
        App.launch();
        TrailsListActivity trails = openTrails("all");
        assertEquals(trailsRated(null), App.rows(trails, R.id.list_item));

        // LAKE T matches Lake Trail across the space, with case ignored, and matches no other
        // name.
        App.search(trails, "LAKE T");
        assertEquals(Arrays.asList("Colony Lake Trail", "Hoomak Lake Trail"), App.rows(trails, R.id.list_item));
        App.search(trails, "");
        assertEquals(75, App.rows(trails, R.id.list_item).size());

        App.tapRow(trails, R.id.list_item, "Colony Lake Trail");
        App.next(MainActivity.class);
        // These are Colony Lake Trail's coordinates; tapping its name, not its icon, opens the map
        // there.
        assertTrue(App.mapShows(50.55110634, -127.60579943));

        // Icon taps on trails open a picture dialog, and its close button hides it.
        App.tapIcon(trails, R.id.list_item, "Cluxewe Beach/Suquash Trail loop");
        assertEquals(R.drawable.cluxewebeachtrail, App.picture((ImageView) App.dialog().findViewById(R.id.dialog_image)));
        App.tapIcon(trails, R.id.list_item, "Tex Lyon Trail");
        Dialog picture = App.dialog();
        assertEquals(R.drawable.texlyonpdf, App.picture((ImageView) picture.findViewById(R.id.dialog_image)));
        picture.findViewById(R.id.closedialog).performClick();
        assertFalse(picture.isShowing());
        // A recreation site opens no picture, so the last dialog is still the closed one.
        App.tapIcon(trails, R.id.list_item, "Storey's Beach");
        assertSame("no picture for a recreation site", picture, App.dialog());
    }

    @Test
    public void nearMeWithoutAFixToastsAndListsNothing() {
        App.launch();
        TrailsListActivity trails = openTrails("nearMe");
        assertEquals("Your Location is not defined ", App.toast());
        assertTrue(App.rows(trails, R.id.list_item).isEmpty());
    }

    @Test
    public void nearListHoldsTrailsWithAPointInsideTheRadiusBox() {
        // Beaver Lake Interpretive Trail has one point, at 50.60, -127.31; 10 km is 0.08983 degrees.
        App.launch();
        // 0.0898 is below the comment's 0.08983, so the trail's one point falls inside. 0.0899 is
        // above it and falls outside.
        UserLocationGlobal.point = new LatLng(50.60 - 0.0898, -127.31);
        TrailsListActivity inside = openTrails("nearMe");
        assertTrue(App.rows(inside, R.id.list_item).contains("Beaver Lake Interpretive Trail"));

        UserLocationGlobal.point = new LatLng(50.60 - 0.0899, -127.31);
        TrailsListActivity outside = openTrails("nearMe");
        assertFalse(App.rows(outside, R.id.list_item).contains("Beaver Lake Interpretive Trail"));

        // With an 11 km radius the edge moves to about 0.0988 degrees, so the same point at 0.0899
        // is back inside.
        SearchRadiusGlobal.radius = 11;
        TrailsListActivity wider = openTrails("nearMe");
        assertTrue(App.rows(wider, R.id.list_item).contains("Beaver Lake Interpretive Trail"));

        UserLocationGlobal.point = new LatLng(50.63, -127.155);
        assertFalse("Mount Cain lies 45 km off", App.rows(openTrails("nearMe"), R.id.list_item)
                .contains("Mount Cain Ski Area & Alpine Trail"));
    }

    @Test
    public void nearListsSpellEveryNameAsTrsListSoATapFindsIt() {
        App.launch();
        // A 500 km radius takes in 72 of the 75 trails. containsAll fails on any row spelled
        // differently from trsList.
        SearchRadiusGlobal.radius = 500;
        UserLocationGlobal.point = new LatLng(50.5, -127.3);
        TrailsListActivity near = openTrails("nearMe");
        List<String> rows = App.rows(near, R.id.list_item);
        assertEquals(72, rows.size());
        assertTrue(trailsRated(null).containsAll(rows));

        assertEquals(R.drawable.modtrailsearch, App.iconOf(near, R.id.list_item, "Botel Park Trail"));
        // This is the tap that the trsList spelling must serve: the map opens on Botel Park
        // Trail's coordinates.
        App.tapRow(near, R.id.list_item, "Botel Park Trail");
        App.next(MainActivity.class);
        assertTrue(App.mapShows(50.511002, -128.0308639));
    }
}
