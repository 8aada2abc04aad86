/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

import android.app.Activity;

/** The SDK's activity launcher. */
public final class r_2 {
    private r_2() {
    }

    /** Hears that an activity of the SDK was created. */
    public interface b_2 {
        void a(Activity activity);
    }
}
