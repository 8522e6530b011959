/*
 * Robolectric tests of the service search screens, driven through the App helper: the menu reached
 * from the map, the services list in its all, nearMe and category modes, the category list and the
 * category show screen. Each test taps rows or icons, then checks the next started intent, the
 * rows shown, a toast or the map position. Near-me tests set the static UserLocationGlobal.point
 * before opening the list. Expected names and counts follow the app's service data.
 */
package ca.evdanex.trailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The service search menu, the services lists and the category list. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSearchTest {

    /**
     * Expected rows, in this order, for a long press at 50.59, -127.085. The test compares against
     * it twice, so clearing the search must bring back the same order as well as the same names.
     */
    private static final List<String> NEAR_PORT_MCNEILL = Arrays.asList("North Island Bike Shed",
            "The Oceanfront Hotel", "Sportsman's Inn & Restaurant", "Cluxewe Campground");

    /**
     * Reaches the service search as a user does: the map's search menu item, then the services
     * entry. Returns the activity that this started.
     */
    private static SelectServicesActivity openServiceSearch() {
        MainActivity map = App.openMap();
        App.choose(map, R.id.action_search, R.id.searchserv_name);
        return App.next(SelectServicesActivity.class);
    }

    /**
     * Starts the services list directly. services2show picks what it lists; these tests use all,
     * nearMe and the category labels.
     */
    private static ServicesListActivity openServices(String services2show) {
        return (ServicesListActivity) App.start(
                new Intent(App.app(), ServicesListActivity.class).putExtra("services2show", services2show));
    }

    @Test
    public void serviceSearchRowsOpenEachSearchAndBackGoesToTheMap() {
        SelectServicesActivity search = openServiceSearch();
        App.tapRow(search, R.id.listViewHelpInfo, 0);
        assertNull("the heading does nothing", App.nextStarted());
        App.tapRow(search, R.id.listViewHelpInfo, 1);
        assertEquals("all", App.nextIntent(ServicesListActivity.class).getStringExtra("services2show"));
        App.tapRow(search, R.id.listViewHelpInfo, 2);
        App.nextIntent(ServicesCategoryActivity.class);
        // Row 3 is left out here because it returns to the map; the next test covers it.
        App.tapRow(search, R.id.listViewHelpInfo, 4);
        assertEquals("nearMe", App.nextIntent(ServicesListActivity.class).getStringExtra("services2show"));

        search.onBackPressed();
        App.nextIntent(MainActivity.class);
    }

    @Test
    public void byMapLocationListsTheServicesNearTheHeldPointAndSearchesThem() {
        SelectServicesActivity search = openServiceSearch();
        // Row 3 sends the user back to the map with a toast. A long press then opens the services
        // near the pressed point.
        App.tapRow(search, R.id.listViewHelpInfo, 3);
        MainActivity map = App.next(MainActivity.class);
        assertEquals("Touch and hold for a few seconds the screen over location", App.toast());

        App.panTo(50.59, -127.085);
        App.longPressMiddle(map);
        ServicesListActivity near = App.next(ServicesListActivity.class);
        assertEquals(NEAR_PORT_MCNEILL, App.rows(near, R.id.list_item));

        // The query INN finds Inn, so the search ignores case, and it keeps only the one matching
        // name.
        App.search(near, "INN");
        assertEquals(Collections.singletonList("Sportsman's Inn & Restaurant"), App.rows(near, R.id.list_item));
        // Tapping a row's icon, not its name, starts an intent whose data is the service's web
        // address.
        App.tapIcon(near, R.id.list_item, "Sportsman's Inn & Restaurant");
        assertEquals("http://www.mcneillsinn.northislandsportsman.com/", App.nextStarted().getDataString());
        App.search(near, "");
        assertEquals(NEAR_PORT_MCNEILL, App.rows(near, R.id.list_item));
    }

    @Test
    public void servicesListSearchesAndOpensTheMapOnAService() {
        App.launch();
        ServicesListActivity all = openServices("all");
        assertEquals(19, App.rows(all, R.id.list_item).size());
        App.search(all, "kayak");
        assertEquals(Arrays.asList("Alder Bay Kayak", "North Island Kayak"), App.rows(all, R.id.list_item));
        App.search(all, "");
        assertEquals(19, App.rows(all, R.id.list_item).size());

        App.tapRow(all, R.id.list_item, "North Coast Trail Shuttle");
        App.next(MainActivity.class);
        assertTrue(App.mapShows(50.712349, -127.491540));

        // An empty address starts nothing. When offline, the icon tap gives a toast instead of a
        // page.
        App.tapIcon(all, R.id.list_item, "The Scarlett Ibis Pub & Restaurant");
        assertNull("no page for an empty url", App.nextStarted());
        App.offline();
        App.tapIcon(all, R.id.list_item, "North Coast Trail Shuttle");
        assertEquals("You are offline", App.toast());
    }

    @Test
    public void eachServiceCategoryListsItsServices() {
        ServicesCategoryActivity categories = (ServicesCategoryActivity) App.start(
                new Intent(App.launch(), ServicesCategoryActivity.class));
        // Counts per category, in row order. They sum to 26 over 19 services because a service can
        // carry up to three categories, poicat1 to poicat3.
        int[] sizes = {9, 8, 3, 2, 1, 3};
        for (int i = 0; i < sizes.length; i++) {
            String category = App.rows(categories, R.id.listViewHelpInfo).get(i);
            App.tapRow(categories, R.id.listViewHelpInfo, i);
            Intent opened = App.nextIntent(ServicesListActivity.class);
            // The extra is the row's label itself, so the category labels must match the poicat
            // strings exactly.
            assertEquals(category, opened.getStringExtra("services2show"));
            List<String> rows = App.rows(App.start(opened), R.id.list_item);
            assertEquals(category, sizes[i], rows.size());
            // Checks both ways: every service in the category is listed, and no other service is.
            for (POI_Service service : HomeScreenActivity.stakepoiList) {
                boolean inCategory = Arrays.asList(service.poicat1, service.poicat2, service.poicat3).contains(category);
                assertEquals(service.name, inCategory, rows.contains(service.name));
            }
        }
    }

    @Test
    public void nearMeWithoutAFixToastsAndListsNothing() {
        App.launch();
        ServicesListActivity near = openServices("nearMe");
        assertEquals("Your Location is not defined ", App.toast());
        assertTrue(App.rows(near, R.id.list_item).isEmpty());
    }

    @Test
    public void nearMeListsServicesInsideTheRadiusBox() {
        // North Coast Trail Shuttle is at 50.712349; 10 km is 0.0898315 degrees of latitude.
        App.openMap();
        // 0.08983 is just below the 0.0898315 of 10 km, so the shuttle stays inside, while 0.08984
        // is just above and drops it. The longitude is the shuttle's own, so only the latitude
        // edge is tested.
        UserLocationGlobal.point = new LatLng(50.712349 + 0.08983, -127.49154);
        assertTrue(App.rows(openServices("nearMe"), R.id.list_item).contains("North Coast Trail Shuttle"));
        UserLocationGlobal.point = new LatLng(50.712349 + 0.08984, -127.49154);
        assertFalse(App.rows(openServices("nearMe"), R.id.list_item).contains("North Coast Trail Shuttle"));
    }

    @Test
    public void categoryShowListsThatCategoryAndOpensTheMap() {
        App.launch();
        ServiceCategoryShow campgrounds = (ServiceCategoryShow) App.start(
                new Intent(App.app(), ServiceCategoryShow.class).putExtra("category", "Campground"));
        assertEquals(Arrays.asList("Cluxewe Campground", "Port Hardy RV & Cabins", "Quatse River Campground"),
                App.rows(campgrounds, R.id.service_list));
        App.tapRow(campgrounds, R.id.service_list, "Quatse River Campground");
        // A tap hands the service's name back to the map in the result extra.
        assertEquals("Quatse River Campground", App.nextIntent(MainActivity.class).getStringExtra("result"));

        // The value all lists every service, giving the same 19 as the services list.
        ServiceCategoryShow all = (ServiceCategoryShow) App.start(
                new Intent(App.app(), ServiceCategoryShow.class).putExtra("category", "all"));
        assertEquals(19, App.rows(all, R.id.service_list).size());
    }
}
