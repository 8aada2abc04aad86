/*
 * Closes a dialog from a click listener. The type given at construction only decides which static
 * field of another screen or adapter is read before dismiss() runs.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;

import app.streams.CastDialogController.CastDialogHandler;
import app.seasons.EpisodeAdapter.EpisodeViewHolder;
import download.ui.DownloadAdapter.DownloadViewHolder;
import app.favourites.FavouriteMoviesAdapter.MovieViewHolder;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;

/**
 * Dismisses a dialog; some types first read a static field of the screen that created it.
 */
public final class DismissClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick; any value, including ones past 25 or negative, reaches a
     * branch that dismisses.
     */
    public final int type;
    public final Dialog dialog;


    public DismissClickListener(Dialog dialog,int type) {
        this.type = type;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {

        // All branches end in dismiss(), so type changes nothing visible about the dialog; the
        // branches differ only in the static field they read into an unused local.
        switch (type) {
            case 0: {
                // Reads a static field of the anime details screen before closing the dialog.
                int requestCode = AnimeDetailsActivity.defaultIndex;
                dialog.dismiss();
                break;
            }
            case 1: {
                // The diff callback is only read here, not used to update any list.
                DiffUtil.ItemCallback callback = SeriesScreenHost.DIFF_CALLBACK;
                dialog.dismiss();
                break;
            }
            // Cases without a block dismiss directly, with nothing read first.
            case 2:
                dialog.dismiss();
                break;
            case 3:

                dialog.dismiss();
                break;
            case 4: {
                // Reads the cast dialog handler's default type constant, then closes.
                int viewType = CastDialogHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            }
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7: {
                // Cases 7 and 8 read the same movie details constant and behave identically.
                int requestCode = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 8: {
                int requestCode = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 9: {
                // Reads the download holder's view type before closing.
                int viewType = DownloadViewHolder.VIEW_TYPE_DOWNLOAD;
                dialog.dismiss();
                break;
            }
            case 10: {
                int viewType = MovieViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 11: {
                // Cases 11 and 12 read the same episode holder constant and behave identically.
                int viewType = EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 12: {
                int viewType = EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 13:

                dialog.dismiss();
                break;
            case 14:

                dialog.dismiss();
                break;

            case 15:

                dialog.dismiss();
                break;
            case 16: {
                // Cases 16 and 17 read the same series details constant and behave identically.
                int requestCode = SerieDetailsActivity.NOOP_INDEX;
                dialog.dismiss();
                break;
            }
            case 17: {
                int requestCode = SerieDetailsActivity.NOOP_INDEX;
                dialog.dismiss();
                break;
            }
            case 18:

                dialog.dismiss();
                break;
            case 19:

                dialog.dismiss();
                break;
            case 20: {
                // Reads the settings screen's static request code, then closes.
                int requestCode = SettingsActivity.requestCode;
                dialog.dismiss();
                break;
            }
            case 21: {
                // Reads the anime entry adapter's default type before closing.
                int viewType = AnimeEntryAdapter.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            }
            case 22:

                dialog.dismiss();
                break;
            case 23:

                dialog.dismiss();
                break;
            case 24:

                dialog.dismiss();
                break;
            case 25:

                dialog.dismiss();
                break;

            // Also dismisses, so an unexpected type still closes the dialog.
            default:

                dialog.dismiss();
                break;
        }
    }
}
