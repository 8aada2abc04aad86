/* Stand-in for the OneSignal push SDK's client handle and its API-level helper (not served): the
   handle carries nothing, as no push service is reached. */
package com.onesignal;

import android.os.Build;

public class g_2 {

    /** Whether the device runs Android 6.0 (API 23) or older. */
    public static boolean d() {
        return Build.VERSION.SDK_INT <= 23;
    }
}
