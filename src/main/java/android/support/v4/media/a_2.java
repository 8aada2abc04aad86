/*
 * Static helpers with no shared state, each doing one small step for its callers.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The app's outlined helpers that the shrinker placed in this package.
 * e, v: the paging sources step a page key up or down (e(key, 1) is key + 1, v(key, 1) is key - 1).
 * c: the player and download launchers put the poster extra and start a headers Bundle.
 * j: MovieCardAdapter joins a message and a value.
 * r: StorageSettingsFragment stores a switch preference under its key resource.
 */
public final class a_2 {

    public static Integer e(Integer key, int step) {
        // Unboxes key, so a null key throws NullPointerException; e.g. e(4, 1) returns 5, and v(4,
        // 1) returns 3.
        return Integer.valueOf(key.intValue() + step);
    }

    public static Integer v(Integer key, int step) {
        return Integer.valueOf(key.intValue() - step);
    }

    public static Bundle c(Intent intent, String name, String value) {
        intent.putExtra(name, value);
        // Returns a new empty Bundle, not the intent's extras; the caller fills it with the
        // headers.
        return new Bundle();
    }

    public static String j(String message, Object value) {
        return message + value;
    }

    public static void r(Context context, int keyId, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyId), value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        editor.apply();
    }
}
