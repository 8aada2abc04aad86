/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public class CastButtonFactory {
    /** No route is ever found, so the button stays as it is. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
