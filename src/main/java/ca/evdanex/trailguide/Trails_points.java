/*
 * Pairs a trail name with its list of map coordinates, and the constructor keeps the given list
 * itself, not a copy.
 */
package ca.evdanex.trailguide;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

public class Trails_points
{
    String name;
    ArrayList<LatLng> latlongs;

    public Trails_points(String name, ArrayList<LatLng> latlongs)
    {
        this.name = name;
        this.latlongs = latlongs;
    }


}
