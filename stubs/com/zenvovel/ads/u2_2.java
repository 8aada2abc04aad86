/* Stand-in for the Zenvovel ads SDK (not served): its internal ad view's click; ads never fill, so no ad view is shown. */
package com.zenvovel.ads;

import android.view.View;

public final class u2_2 {
    public static void b(u2_2 adView, View view) {
    }
}
