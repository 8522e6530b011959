/*
 * Holds one shared map point in a lazily created singleton: getInstance creates it on first call,
 * set_point stores a point, and get_point returns it, or null until one is set.
 */
package ca.evdanex.trailguide;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class TappedMapLocation {
    private static TappedMapLocation instance = null;
    private LatLng point;

    private TappedMapLocation() {
    }

    //set point
    public void set_point(LatLng pt) {
        this.point = pt;
    }

    //get point
    public LatLng get_point() {
        return this.point;
    }


    public static synchronized TappedMapLocation getInstance() {
        if (null == instance) {
            instance = new TappedMapLocation();
        }
        return instance;
    }


}
