/*
 * Application subclass that stores itself in a static field in onCreate, so getInstance returns
 * null before that runs. It also holds a shared search_near_location flag.
 */
package ca.evdanex.trailguide;

import android.app.Application;

public class TrailsGlobal extends Application {

    private static TrailsGlobal singleton;
    public static boolean search_near_location = false;
    public static TrailsGlobal getInstance(){
        return singleton;
    }

    public void onCreate()
    {
        super.onCreate();
        singleton = this;
    }



}
