/*
 * Stand-in for the map SDK's location services. The GPS is a device, so this hands on to
 * android.location.LocationManager: its permission check, GPS fixes fed to the listeners, and
 * its last known fix.
 */
package com.mapbox.mapboxsdk.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class LocationServices {

    private final Context context;
    private final LocationManager locationManager;
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    private LocationServices(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Unlike the Mapbox class, which hands out one shared instance, this makes a new one per call.
     * A listener can only be removed through the instance it was added to.
     */
    public static LocationServices getLocationServices(Context context) {
        return new LocationServices(context);
    }

    public boolean areLocationPermissionsGranted() {
        return granted(Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void addLocationListener(final LocationListener listener) {
        android.location.LocationListener fixes = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        };
        listeners.put(listener, fixes);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, fixes, Looper.getMainLooper());
    }

    public void removeLocationListener(LocationListener listener) {
        android.location.LocationListener fixes = listeners.remove(listener);
        if (fixes != null) {
            locationManager.removeUpdates(fixes);
        }
    }

    /**
     * Null without a location permission or before the GPS has a fix.
     */
    public Location getLastLocation() {
        if (!areLocationPermissionsGranted()) {
            return null;
        }
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
