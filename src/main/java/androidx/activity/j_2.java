/*
 * One static read of a typed Parcelable extra.
 */
package androidx.activity;

import android.content.Intent;

import model.MediaItem2;

/**
 * The app's outlined helper that the shrinker placed in this package: on API 33 and later the
 * movie details screen reads its "movie" extra with the typed getParcelableExtra.
 */
public final class j_2 {

    public static MediaItem2 g(Intent intent) {
        // This overload exists only from API 33 on, so callers must check the SDK level first; it
        // returns null when the extra is missing.
        return intent.getParcelableExtra("movie", MediaItem2.class);
    }
}
