/*
 * Stand-in for the map SDK's icon factory: wraps drawables as marker icons.
 */
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class IconFactory {

    public static IconFactory getInstance(Context context) {
        return new IconFactory();
    }

    public Icon fromDrawable(Drawable drawable) {
        return new Icon(drawable);
    }
}
