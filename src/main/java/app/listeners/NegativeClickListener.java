/*
 * Flips the observable layoutsVisible flag of the dialog's view model on each tap. The bound
 * layout observes that flag, so it shows or hides the advanced part without any further call.
 */
package app.listeners;

import android.view.View;

/**
 * The add-download dialog's neutral button (set when the dialog shows): shows or hides the
 * form's advanced part.
 */
public final class NegativeClickListener implements View.OnClickListener {
    public final AddDownloadDialog dialog;
    public final int kind;

    public NegativeClickListener(AddDownloadDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.viewModel.layoutsVisible.set(!this.dialog.viewModel.layoutsVisible.get());
    }
}
