/*
 * Stand-in for the map SDK's projection, in Web Mercator: at zoom z the world is 512 * 2^z
 * density-independent pixels wide, and the camera's target sits at the view's centre.
 */
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {

    private final double worldSize;
    private final double centreX;
    private final double centreY;
    private final int widthPx;
    private final int heightPx;
    private final float density;

    Projection(LatLng target, double zoom, int widthPx, int heightPx, float density) {
        this.worldSize = 512 * Math.pow(2, zoom);
        this.centreX = (target.getLongitude() + 180) / 360 * worldSize;
        double sin = Math.sin(Math.toRadians(target.getLatitude()));
        this.centreY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.density = density;
    }

    /**
     * The point under the pixel (x, y) of the map view.
     */
    public LatLng fromScreenLocation(float x, float y) {
        double worldX = centreX + (x - widthPx / 2.0) / density;
        double worldY = centreY + (y - heightPx / 2.0) / density;
        double longitude = worldX / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds.Builder()
                .include(fromScreenLocation(0, 0))
                .include(fromScreenLocation(widthPx, heightPx))
                .build());
    }
}
