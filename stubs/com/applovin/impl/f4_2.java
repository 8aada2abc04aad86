/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

import android.app.Activity;

/** The SDK's consent flow; it never shows. */
public final class f4_2 {
    private f4_2() {
    }

    /** Hears the consent flow's end. */
    public interface c_2 {
    }

    public static void a(f4_2 flow, Activity activity, c_2 callback) {
    }
}
