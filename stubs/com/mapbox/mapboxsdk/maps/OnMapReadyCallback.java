/*
 * Stand-in for the map SDK's callback: called once the map is ready.
 */
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
