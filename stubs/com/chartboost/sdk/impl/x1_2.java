/* Stand-in for the Chartboost SDK (not served): its touch hand-off for an ad view; with no ad shown, no touch is consumed. */
package com.chartboost.sdk.impl;

import android.view.MotionEvent;
import android.view.View;

public final class x1_2 {
    private x1_2() {
    }

    public static boolean a(ya_2 adView, View view, MotionEvent event) {
        return false;
    }
}
