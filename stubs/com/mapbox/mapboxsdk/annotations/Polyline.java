/*
 * Stand-in for the map SDK's polyline: the points of a line on the map, in order.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final List<LatLng> points;

    Polyline(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void addPoint(LatLng point) {
        points.add(point);
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
