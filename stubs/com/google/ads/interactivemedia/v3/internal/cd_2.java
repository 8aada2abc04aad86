/* Stand-in for the Google IMA SDK's internal log helper (not served): writes to the Android log. */
package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

public final class cd_2 {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
