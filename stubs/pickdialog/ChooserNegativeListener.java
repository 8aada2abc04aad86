/* Stand-in for the image picker library's provider dialog (the library is not served). */
package pickdialog;

import android.content.DialogInterface;

import picker.PickerLauncher;

/** The dialog's cancel button: nothing is picked. */
public class ChooserNegativeListener implements DialogInterface.OnClickListener {
    public final PickerLauncher launcher;

    public ChooserNegativeListener(PickerLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        launcher.cancel();
    }
}
