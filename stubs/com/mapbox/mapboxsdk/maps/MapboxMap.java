/*
 * Stand-in for the map SDK's map. Nothing is drawn: it keeps its markers, polylines and camera,
 * and its projection turns the camera and the view's size into the region that is shown.
 */
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerViewOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final MyLocationViewSettings myLocationViewSettings = new MyLocationViewSettings();
    private LatLng target = new LatLng(0, 0);
    private double zoom;
    private boolean myLocationEnabled;
    OnMapLongClickListener onMapLongClickListener;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerViewOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /**
     * A renderer redraws the marker here; the stand-in has nothing to redraw.
     */
    public void updateMarker(Marker marker) {
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = options.getPolyline();
        polylines.add(polyline);
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    /**
     * Built fresh from the current camera, unlike the Mapbox map's single live projection. A
     * projection kept from here ignores later camera moves.
     */
    public Projection getProjection() {
        return new Projection(target, zoom, mapView.getWidth(), mapView.getHeight(),
                mapView.getResources().getDisplayMetrics().density);
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public MyLocationViewSettings getMyLocationViewSettings() {
        return myLocationViewSettings;
    }

    /**
     * Only stores the flag; the Mapbox map also shows and tracks the location dot.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
