package com.mapbox.mapboxsdk.maps;

/**
 * Stand-in for the map SDK's callback: called once the map is ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
