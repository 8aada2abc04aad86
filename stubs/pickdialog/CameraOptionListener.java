/* Stand-in for the image picker library's provider dialog (the library is not served). */
package pickdialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import picker.PickerLauncher;
import picksource.PickSource;

/** The dialog's camera choice: closes the dialog and picks from the camera. */
public class CameraOptionListener implements View.OnClickListener {
    public final PickerLauncher launcher;
    public final AlertDialog dialog;

    public CameraOptionListener(PickerLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        launcher.launch(PickSource.CAMERA);
    }
}
