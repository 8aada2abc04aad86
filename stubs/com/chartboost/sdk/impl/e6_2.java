/* Stand-in for the Chartboost SDK (not served): its internal ad view's click; ads never fill, so no ad view is shown. */
package com.chartboost.sdk.impl;

import android.view.View;

public final class e6_2 {
    public static void a(e6_2 adView, View view) {
    }
}
