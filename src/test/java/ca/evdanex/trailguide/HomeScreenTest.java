/*
 * Robolectric tests that start from the launcher and drive the home screen's bottom navigation:
 * Map, About and Services. They check the about dialog's links with and without a network, and the
 * services list's rows and link icons. Each test calls App.launch first, which resets the app's
 * static state. Opened web pages are checked through the intents the app started, not by following
 * them.
 */
package ca.evdanex.trailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home screen, its about dialog and its services list. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherStartsTheHomeScreenWithFreshListsAndReport() {
        HomeScreenActivity home = App.launch();
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getMenu();
        // The bottom bar titles are printed to the test log only. The assertions pin the lengths
        // of the static service and trail lists after a launch.
        System.out.println("Started " + home.getClass().getName() + " from the launcher; bottom bar: "
                + tabs.getItem(0).getTitle() + ", " + tabs.getItem(1).getTitle() + ", " + tabs.getItem(2).getTitle());
        assertEquals(19, HomeScreenActivity.stakepoiList.length);
        assertEquals(75, HomeScreenActivity.trsList.length);

        // Sets a report field and launches again; a launch is expected to clear the static report
        // data back to an empty string.
        HomeScreenActivity.reportTrailData.name = "Tex Lyon Trail";
        App.launch();
        assertEquals("", HomeScreenActivity.reportTrailData.name);
    }

    @Test
    public void mapTabOpensTheMapWithItsMarkersEveryTimeItIsTapped() {
        HomeScreenActivity home = App.launch();
        home.findViewById(R.id.action_map).performClick();
        MainActivity map = App.next(MainActivity.class);
        // The marker count is checked both in the activity's own list and on the map. The 19
        // service markers match the length of the service list checked in the launch test.
        assertEquals(95, map.allMarkers.size());
        assertEquals(95, MainActivity.map.getMarkers().size());
        assertEquals(19, ServicesGlobal.ServiceMarkers.size());

        // A second tap on the same home screen must start the map again, not only the first tap.
        home.findViewById(R.id.action_map).performClick();
        App.nextIntent(MainActivity.class);
    }

    @Test
    public void aboutLinksOpenTheirPagesAndCloseDismisses() {
        HomeScreenActivity home = App.launch();
        home.findViewById(R.id.action_about).performClick();
        Dialog about = App.dialog();
        assertTrue(about.isShowing());

        // Each link starts an ACTION_VIEW intent with the page address as its data. Only that
        // intent is checked; no browser runs.
        about.findViewById(R.id.vin_icon).performClick();
        Intent page = App.nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.regional-tourism.example/", page.getDataString());
        about.findViewById(R.id.strategic).performClick();
        assertEquals("http://www.app-developer.example/", App.nextStarted().getDataString());

        about.findViewById(R.id.closedialog).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void aboutLinkOfflineOnlyToasts() {
        HomeScreenActivity home = App.launch();
        // The network is removed after the launch and before the tap. The link must then show the
        // offline toast and start nothing.
        App.offline();
        home.findViewById(R.id.action_about).performClick();
        App.dialog().findViewById(R.id.destBC).performClick();
        assertEquals("You are offline", App.toast());
        assertNull(App.nextStarted());
    }

    @Test
    public void servicesTabListsTheServicesAndOpensTheMapOnOne() {
        HomeScreenActivity home = App.launch();
        home.findViewById(R.id.action_services).performClick();
        NoSearchServicesListActivity services = App.next(NoSearchServicesListActivity.class);
        List<String> names = new ArrayList<>();
        for (POI_Service service : HomeScreenActivity.stakepoiList) {
            names.add(service.name);
        }
        // The expected rows are the names in HomeScreenActivity.stakepoiList, in the same order.
        assertEquals(names, App.rows(services, R.id.service_list));

        App.tapRow(services, R.id.service_list, "Cluxewe Campground");
        // The tapped name reaches the map in the result extra, and starting that intent must bring
        // the service's coordinates into view.
        Intent opened = App.nextIntent(MainActivity.class);
        assertEquals("Cluxewe Campground", opened.getStringExtra("result"));
        App.start(opened);
        assertTrue(App.mapShows(50.612752, -127.172509));
    }

    @Test
    public void serviceLinkIconOpensItsPageOnlyWhenThereIsOne() {
        HomeScreenActivity home = App.launch();
        home.findViewById(R.id.action_services).performClick();
        NoSearchServicesListActivity services = App.next(NoSearchServicesListActivity.class);
        // This row shows the web link icon even though tapping it opens nothing, as checked below.
        assertEquals(R.drawable.weblink40em, App.iconOf(services, R.id.service_list, "North Island Bike Shed"));

        App.tapIcon(services, R.id.service_list, "Alder Bay Kayak");
        assertEquals("https://alderbaykayak.com/", App.nextStarted().getDataString());
        App.tapIcon(services, R.id.service_list, "North Island Bike Shed");
        assertNull(App.nextStarted());

        // Once offline, even a service with a page only shows the toast and starts nothing.
        App.offline();
        App.tapIcon(services, R.id.service_list, "Alder Bay Kayak");
        assertEquals("You are offline", App.toast());
        assertNull(App.nextStarted());
    }
}
