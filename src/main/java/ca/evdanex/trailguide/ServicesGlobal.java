package ca.evdanex.trailguide;

import android.app.Application;

import com.mapbox.mapboxsdk.annotations.MarkerViewOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Application subclass holding state shared by all activities. Its static fields last as long as
 * the app process.
 */
public class ServicesGlobal extends Application
{
    private static ServicesGlobal singleton;

    // boolean variable to check whether search near current location is on or off.
    // activates show  near me if set to true.
    public static boolean search_near_location=false;
    // The list of markers on the map currently.
    public static List<MarkerViewOptions> ServiceMarkers = new ArrayList<>();



    /**
     * Returns null until onCreate has run for this Application.
     */
    public static ServicesGlobal getInstance(){//allows global access to the single instance
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        singleton = this;
    }

}
