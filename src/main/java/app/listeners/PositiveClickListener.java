/*
 * On each tap, asks the dialog to add the download and then dismisses the underlying dialog. This
 * listener checks nothing before it dismisses.
 */
package app.listeners;

import android.view.View;

/**
 * The add-download dialog's confirm button (set when the dialog shows): adds the download and
 * closes the dialog.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final AddDownloadDialog dialog;
    public final int kind;

    public PositiveClickListener(AddDownloadDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.addDownload();
        this.dialog.dialog.dismiss();
    }
}
