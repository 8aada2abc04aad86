/*
 * Reacts to system UI visibility changes by posting a task built from the activity to the handler,
 * either at once or after delayMillis.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Activity activity;
    public final boolean immediate;
    public final Handler handler;
    public final int delayMillis;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // A value of 0 means no system UI flags are set, so the bars are showing; any other value
        // is ignored.
        if (visibility == 0) {
            androidx.core.app.a_2 runnable = new androidx.core.app.a_2(activity, 1);
            if (immediate) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delayMillis);
            }
        }
    }

    public UiVisibilityListener(Activity activity, boolean immediate, Handler handler, int delayMillis) {
        this.activity = activity;
        this.immediate = immediate;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }
}
