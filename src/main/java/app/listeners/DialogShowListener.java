package app.listeners;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AddDownloadDialog host;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // This runs once the dialog is shown, when its buttons exist and getButton returns them.
        AddDownloadDialog dialog2 = this.host;
        // Categories are observed with the dialog as lifecycle owner, so updates stop when it is
        // destroyed.
        dialog2.viewModel.categories.observe(dialog2, new ObserverDispatcher(dialog2, 0));

        // -1, -2 and -3 are the positive, negative and neutral buttons of DialogInterface.
        View positiveButton = dialog2.dialog.getButton(-1);
        View negativeButton = dialog2.dialog.getButton(-2);
        View neutralButton = dialog2.dialog.getButton(-3);

        positiveButton.setOnClickListener(new PositiveClickListener(dialog2, 1));
        negativeButton.setOnClickListener(new androidx.mediarouter.app.a_2(dialog2, 3));
        neutralButton.setOnClickListener(new NegativeClickListener(dialog2, 2));
    }

    public DialogShowListener(final AddDownloadDialog host) {
        this.host = host;
    }
}
