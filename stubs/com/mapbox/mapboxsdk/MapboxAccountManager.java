/*
 * Stand-in for the map SDK's account manager. The stand-in map calls no server and needs no
 * access token, so start has nothing to check.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public class MapboxAccountManager {

    public static MapboxAccountManager start(Context context, String accessToken) {
        return new MapboxAccountManager();
    }
}
