package app.listeners;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AddDownloadDialog host;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // This runs once the dialog is shown, when its buttons exist and getButton returns them.
        // Categories are observed with the dialog as lifecycle owner, so updates stop when it is
        // destroyed.
        this.host.viewModel.categories.observe(this.host, new ObserverDispatcher(this.host, 0));

        // -1, -2 and -3 are the positive, negative and neutral buttons of DialogInterface.
        View positiveButton = this.host.dialog.getButton(-1);
        View negativeButton = this.host.dialog.getButton(-2);
        View neutralButton = this.host.dialog.getButton(-3);

        positiveButton.setOnClickListener(new PositiveClickListener(this.host, 1));
        negativeButton.setOnClickListener(new androidx.mediarouter.app.a_2(this.host, 3));
        neutralButton.setOnClickListener(new NegativeClickListener(this.host, 2));
    }

    public DialogShowListener(final AddDownloadDialog host) {
        this.host = host;
    }
}
