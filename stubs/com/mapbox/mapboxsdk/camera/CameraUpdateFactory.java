/*
 * Stand-in for the map SDK's camera update factory.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, double zoom) {
        return new CameraUpdate(target, zoom);
    }
}
