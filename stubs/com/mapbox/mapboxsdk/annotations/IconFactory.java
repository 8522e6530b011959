/*
 * Stand-in for the map SDK's icon factory: wraps drawables as marker icons.
 */
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class IconFactory {

    private static IconFactory instance;

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory();
        }
        return instance;
    }

    public Icon fromDrawable(Drawable drawable) {
        return new Icon(drawable);
    }
}
