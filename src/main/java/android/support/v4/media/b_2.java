/*
 * Static helpers that write one header string into a Bundle or start a StringBuilder; nothing is
 * kept between calls.
 */
package android.support.v4.media;

import android.os.Bundle;

import com.jalvobex.ui.manager.SettingsManager;

/**
 * The app's outlined helpers that the shrinker placed in this package.
 * r: the player and external-player launchers put the configured user agent into the request
 * headers Bundle under the given header name.
 * o: the download and player titles join "S0", the season number and "E".
 */
public final class b_2 {

    public static void r(SettingsManager settingsManager, Bundle headers, String name) {
        // The setting is read on every call, so a changed user agent applies to the next launch;
        // putString replaces any value already under that name.
        headers.putString(name, settingsManager.getSettings().getUserAgent());
    }

    /**
     * The same, where the caller already holds the user agent (the downloads screen's).
     */
    public static void r(String userAgent, Bundle headers, String name) {
        headers.putString(name, userAgent);
    }

    public static StringBuilder o(String prefix, Object value, String suffix) {
        // Returns the builder so the caller can keep appending; e.g. o("S0", 2, "E") holds "S02E".
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
