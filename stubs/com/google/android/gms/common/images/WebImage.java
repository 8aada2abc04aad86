/* Stand-in for part of Play services (not served). */
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    /**
     * Stores nothing, while Play services' WebImage keeps the URL and size for its getters.
     */
    public WebImage(int width, int height, Uri url) {
    }
}
