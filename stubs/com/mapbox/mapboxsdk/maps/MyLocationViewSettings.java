/*
 * Stand-in for the map SDK's settings of the user's location dot: the tints a renderer would use.
 */
package com.mapbox.mapboxsdk.maps;

public class MyLocationViewSettings {

    private int foregroundTintColor;
    private int accuracyTintColor;

    public void setForegroundTintColor(int color) {
        foregroundTintColor = color;
    }

    public void setAccuracyTintColor(int color) {
        accuracyTintColor = color;
    }
}
