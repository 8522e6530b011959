/*
 * Stand-in for the map SDK's camera change: the target and zoom to move to.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class CameraUpdate {

    public final LatLng target;
    public final double zoom;

    CameraUpdate(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
