/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

import android.app.Activity;

/** The SDK's consent flow manager; it never shows a step. */
public final class l4_2 {
    private l4_2() {
    }

    public static void b(l4_2 manager, h4_2 step, Activity activity) {
    }
}
