/* Stand-in for the OneSignal push SDK's entry class (not served): it keeps the log levels and the
   app id it is given and never registers with a push service, so no notification arrives. */
package com.onesignal;

import android.content.Context;

public class x3_2 {
    /** Log level of the SDK. */
    public enum r_2 {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    /** Level of the log cat output. */
    public static r_2 g = r_2.WARN;
    /** Level of the on-screen alerts. */
    public static r_2 f_3 = r_2.NONE;
    public static Context appContext;
    public static String appId;

    /** Init with the application context. */
    public static void y(Context context) {
        // Only stores the application context, and null stays null; OneSignal's init also sets up
        // the SDK.
        appContext = context == null ? null : context.getApplicationContext();
    }

    /** Sets the app id; with no push service nothing is registered. */
    public static void O(String id) {
        appId = id;
    }
}
