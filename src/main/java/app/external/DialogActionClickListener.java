package app.external;

import android.app.Dialog;
import android.view.View;

import model.DownloadEntity;

/**
 * Click listener for LinkActionHandler's dialog buttons that pass the item and link back to the
 * handler and then hide the dialog. {@code choice} selects which handler method is called.
 *
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int choice;
    public final LinkActionHandler owner;
    public final DownloadEntity item;
    public final String url;
    public final Dialog dialog;

    public DialogActionClickListener(LinkActionHandler owner, DownloadEntity item, String url, Dialog dialog, int choice) {
        this.choice = choice;
        this.owner = owner;
        this.item = item;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 0 plays a movie (with the fade); any other value plays an episode.
        switch (choice) {
            case 0: {
                owner.playWithFadeTransition(item, url);
                // The handler runs before the dialog is hidden, so an exception thrown by the
                // handler leaves the dialog showing.
                dialog.hide();
                return;
            }
            default:
                owner.playStream(item, url);
                dialog.hide();
                return;
        }
    }
}
