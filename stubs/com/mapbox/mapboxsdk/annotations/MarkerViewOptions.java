/*
 * Stand-in for the map SDK's marker options: a builder of a marker's position, title, snippet
 * and icon.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerViewOptions {

    private LatLng position;
    private String title;
    private String snippet;
    private Icon icon;

    public MarkerViewOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerViewOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerViewOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerViewOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Gives a plain Marker in this stub, unlike the map SDK, where getMarker returns a MarkerView.
     */
    public Marker getMarker() {
        return new Marker(position, title, snippet, icon);
    }
}
