/*
 * Click handler for a dialog's close control: it keeps the dialog and an int selector, and on
 * click it dismisses that dialog. Each numbered case and the default branch end in the same
 * dismiss call, so the selector passed to the constructor does not change what a click does.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import app.favourites.FavouriteMoviesAdapter;
import app.filter.CategoryAdapter;
import app.player.EpisodesAdapter;
import app.player.HistoryRepository;
import app.seasons.EpisodeAdapter;
import app.streams.CastDialogController;
import download.ui.DownloadAdapter;

public final class DialogCancelListener implements View.OnClickListener {
    // selects which screen this close button belongs to; every case dismisses the dialog
    public final int type;
    /**
     * The dialog every click dismisses; it is set once in the constructor and never replaced.
     */
    public final Dialog dialog;

    /**
     * Any int is accepted as the selector, including values outside 0 to 18, because the default
     * branch also dismisses.
     */
    public DialogCancelListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    /**
     * Runs as a View click callback; the clicked view itself is not read.
     */
    @Override
    public final void onClick(View view) {
        // Whatever the selector, control reaches exactly one dismiss call and returns; a listener
        // built with 3 and one built with 42 behave the same on click.
        switch (this.type) {
            case 0:
                int i = AnimeDetailsActivity.defaultIndex;
                this.dialog.dismiss();
                return;
            case 1:
                int d = CastDialogController.CastDialogHandler.DEFAULT_TYPE;
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                int d2 = CategoryAdapter.CategoryViewHolder.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            case 6:
                int i2 = MovieDetailsActivity.DEFAULT_FLAG;
                this.dialog.dismiss();
                return;
            case 7:
                int d3 = DownloadAdapter.DownloadViewHolder.VIEW_TYPE_DOWNLOAD;
                this.dialog.dismiss();
                return;
            case 8:
                int d4 = FavouriteMoviesAdapter.MovieViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            case 9:
                int d5 = EpisodesAdapter.EpisodeViewHolder.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            case 10:
                int d6 = HistoryRepository.LoadHistoryTask.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            case 11:
                int d7 = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            // Catches every selector not listed above, such as negative values, and still closes
            // the dialog.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
