/*
 * Builds the storage-permission-denied dialog from string resources, passing the title, warning,
 * retry and OK labels to ErrorDialogFactory.buildDialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jalvobex.R;

import dialogs.ErrorDialogFactory;

/**
 * Shown when the storage permission is refused; like any ErrorDialogFactory, its retry and OK
 * presses go to the showing screen's DialogViewModel under the tag "perm_denied_dialog".
 */
public class PermissionDeniedDialog extends ErrorDialogFactory {
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getString needs the fragment attached, which holds whenever onCreateDialog runs.
        return buildDialog(getString(R.string.perm_denied_title), getString(R.string.perm_denied_warning), null,
                getString(R.string.perm_retry), getString(R.string.ok), null, false);
    }
}
