/*
 * Handles key presses on the add-download dialog: a back key press cancels the view model's task,
 * interrupting it if it is running, then dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;

import dialogs.DialogResultEnums;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    public final AddDownloadDialog dialogFragment;

    // Back key: cancel the running task and close the dialog.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        AddDownloadDialog dialogFragment = this.dialogFragment;
        boolean handled;
        // Key code 4 is KEYCODE_BACK. Both its down and up events return true, so back never
        // reaches the dialog's default handling, but only action 0 (ACTION_DOWN) acts.
        if (keyCode == 4) {
            int action = keyEvent.getAction();
            handled = true;
            if (action == 0) {
                new Intent();
                DialogResultEnums.Code result = DialogResultEnums.Code.OK;
                AsyncTask task = dialogFragment.viewModel.task;
                // With no task, only the dismiss runs.
                if (task != null) {
                    task.cancel(true);
                }
                dialogFragment.dialog.dismiss();
            }
        } else {
            handled = false;
        }
        return handled;
    }

    public DialogBackKeyListener(final AddDownloadDialog dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
