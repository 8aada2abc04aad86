/*
 * Static helpers for dialog windows, debug logging and one preference read; the three c overloads
 * all end in the SharedPreferences version.
 */
package androidx.concurrent.futures;

import android.content.SharedPreferences;

import billing.BillingManager;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import repository.AdRepository;

/**
 * The app's outlined helpers that the shrinker placed in this package.
 * e: every dialog (SplashActivity's sniffer dialog, the details screens', adapters' and player's
 * dialogs) clears its window background and starts new layout params.
 * r: the interstitial ad load callbacks log a failed load.
 * c: the premium gates of the details screens, adapters and player read the signed-in user's
 * premium status (1 premium, 0 free), here from the "premuim" preference the account screen stores,
 * read through whichever holder of the "Preferences" file the caller has.
 */
public final class a_2 {

    public static WindowManager.LayoutParams e(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        // The returned params are fresh defaults, unrelated to the window's current attributes.
        return new WindowManager.LayoutParams();
    }

    public static void r(String message, Object detail, String tag) {
        // Example: r("Failed: ", 3, "Ads") logs "Failed: 3" at debug level under the tag "Ads".
        Log.d(tag, message + detail);
    }

    public static int c(SharedPreferences preferences) {
        // Defaults to 0, so a user with no stored value counts as free; the key must match the
        // writer's exactly, character for character.
        return preferences.getInt("premuim", 0);
    }

    public static int c(AdRepository holder) {
        // Both holder overloads read the holder's prefs field, so that field must be set before
        // any premium check.
        return c(holder.prefs);
    }

    public static int c(BillingManager holder) {
        return c(holder.prefs);
    }
}
