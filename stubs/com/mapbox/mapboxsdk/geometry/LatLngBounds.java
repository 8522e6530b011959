/*
 * Stand-in for the map SDK's bounding box: the smallest latitude and longitude ranges that hold
 * the points given to its builder.
 */
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {

    private final double south;
    private final double west;
    private final double north;
    private final double east;

    LatLngBounds(double south, double west, double north, double east) {
        this.south = south;
        this.west = west;
        this.north = north;
        this.east = east;
    }

    /**
     * Edges count as inside.
     */
    public boolean contains(LatLng point) {
        return point.getLatitude() >= south && point.getLatitude() <= north
                && point.getLongitude() >= west && point.getLongitude() <= east;
    }

    public static class Builder {

        private double south = Double.POSITIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            south = Math.min(south, point.getLatitude());
            north = Math.max(north, point.getLatitude());
            west = Math.min(west, point.getLongitude());
            east = Math.max(east, point.getLongitude());
            return this;
        }

        /**
         * Unlike the Mapbox builder, which throws for fewer than two points, this builds anyway.
         * With no points included, the box holds no point.
         */
        public LatLngBounds build() {
            return new LatLngBounds(south, west, north, east);
        }
    }
}
