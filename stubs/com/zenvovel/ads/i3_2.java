/* Stand-in for the Zenvovel ads SDK (not served): its touch hand-off to a gesture detector. */
package com.zenvovel.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class i3_2 {
    private i3_2() {
    }

    public static boolean b(GestureDetector detector, View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
