/*
 * Application subclass that records itself statically in onCreate and exposes a static point for
 * the user's location, which stays null until assigned.
 */
package ca.evdanex.trailguide;

import android.app.Application;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class UserLocationGlobal extends Application {

    private static UserLocationGlobal singleton;
    public static LatLng point;

    public static UserLocationGlobal getInstance(){
        return singleton;
    }

    public void onCreate()
    {
        super.onCreate();
        singleton = this;
    }



}
