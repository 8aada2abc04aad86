/*
 * A dialog button handler that ends the whole task: clicking it finishes the activity holding the
 * dialog and every activity below it in the same task.
 */
package handlers;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The "close app" button of the details screens' warning dialog: closes every activity of the
 * task. The kind names the screen (0 anime, 1 series, 2 movie).
 */
public final class CloseAppListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int kind;

    public CloseAppListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity closes every activity in the task that shares this activity's affinity,
        // not just the one showing the dialog.
        activity.finishAffinity();
    }
}
