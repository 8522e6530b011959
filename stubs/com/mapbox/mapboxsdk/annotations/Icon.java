/*
 * Stand-in for the map SDK's marker icon: it holds the drawable that a renderer would draw.
 */
package com.mapbox.mapboxsdk.annotations;

import android.graphics.drawable.Drawable;

public class Icon {

    private final Drawable drawable;

    Icon(Drawable drawable) {
        this.drawable = drawable;
    }
}
