/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    public final List<WebImage> f = new ArrayList<>();

    public MediaMetadata(int mediaType) {
    }

    /** Nothing reads the values back: they would only go to a cast device. */
    public void putString(String key, String value) {
    }

    public void s(String key, String value) {
    }

    public void addImage(WebImage image) {
        f.add(image);
    }

    public void o(WebImage image) {
        f.add(image);
    }

    public boolean r() {
        return !f.isEmpty();
    }
}
