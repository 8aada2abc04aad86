/*
 * Routes touch events by kind: 0 passes the target as a ya_2, with the view and event, to x1_2.a,
 * and any other kind passes it as a GestureDetector to i3_2.b. The returned boolean tells Android
 * whether the event was consumed.
 */
package ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chartboost.sdk.impl.x1_2;
import com.chartboost.sdk.impl.ya_2;
import com.zenvovel.ads.i3_2;

public final class TouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int kind;
    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return x1_2.a(( ya_2) target, view, motionEvent);
            default:
                return i3_2.b(( GestureDetector) target, view, motionEvent);
    }
}
}
