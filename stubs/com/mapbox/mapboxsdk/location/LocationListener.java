/*
 * Stand-in for the map SDK's location listener: told of each new fix.
 */
package com.mapbox.mapboxsdk.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
