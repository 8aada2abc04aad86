/*
 * Closes its dialog on every click, whatever the action code is. All twelve numbered cases and the
 * default end in dismiss(). A few cases first read a static field of another class into a local
 * before dismissing.
 */
package app.favourites;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.stream.dialogs.PagingController;
import app.player.PlayerMoviesAdapter;
import app.ui.ViewUtils;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Chooses the case, but because every case dismisses, any int, including ones above 11, gives
     * the same visible result.
     */
    public final int action;
    public final Dialog dialog;

    /**
     * The arguments come in the order dialog, then action, which is the reverse of the field
     * declarations.
     */
    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // Reads MovieAdapter.MovieViewHolder.VIEW_TYPE into a local before dismissing; the
                // dialog is closed just as in the other cases.
                int unused = MovieAdapter.MovieViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            case 2:
                int i = PlayerMoviesAdapter.MovieViewHolder.retryCount;
                dialog.dismiss();
                break;
            case 3:
                int unused2 = PagingController.AnimeEntryAdapter.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            default:
                // Codes above 11 and negative codes land here and still only close the dialog.
                MutableLiveData<String> mutableLiveData = ViewUtils.messageLiveData;
                dialog.dismiss();
                break;
        }
    }
}
