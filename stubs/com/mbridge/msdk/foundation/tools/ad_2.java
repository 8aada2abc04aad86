/* Stand-in for the Mintegral (MBridge) ad SDK's internal log helper (not served): writes to the Android log. */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class ad_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
