/* Stand-in for the image picker library's provider dialog (the library is not served). */
package pickdialog;

import android.content.DialogInterface;

import picker.PickerLauncher;

/** The dialog was cancelled: nothing is picked. */
public class ChooserCancelListener implements DialogInterface.OnCancelListener {
    public final PickerLauncher launcher;

    public ChooserCancelListener(PickerLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        launcher.cancel();
    }
}
