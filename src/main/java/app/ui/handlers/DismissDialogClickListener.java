/*
 * Closes a dialog when a view is clicked. The action number fixed at construction picks a branch
 * of the switch in onClick, and every branch, the default included, ends by calling dismiss on the
 * stored dialog, so any action value has the same visible effect.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.favourites.AnimeAdapter;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.MovieAdapter;
import app.favourites.SeriesAdapter;
import app.player.AdPlayerHost;
import app.player.MoviesListAdapter;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import ui.search.DiscoverAdapter;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; a value with no case of its own, such as a negative number or
     * 18, takes the default branch and still dismisses.
     */
    public final int action;
    /**
     * Set once by the constructor and dismissed on each click.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Cases 1 to 8 and 10 to 12 each read a static value from another class into a local
        // before dismissing; every other number shares the default branch.
        switch (this.action) {
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 9:
            case 0:
            default:
                dialog.dismiss();
                break;
            case 1:
                int animeState = AnimeAdapter.AnimeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            case 2:
                int movieState = MovieAdapter.MovieViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            case 3:
                int favouriteState = FavouriteSeriesAdapter.FavouriteSeriesHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            case 4:
                int seriesState = SeriesAdapter.SeriesItemHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            case 5:
                int adPlayerState = AdPlayerHost.AdPlayerItem.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 6:
                int movieHolderState = MoviesListAdapter.MovieHolder.viewType;
                dialog.dismiss();
                break;
            case 7:
                int discoverState = DiscoverAdapter.DiscoverViewHolder.state;
                dialog.dismiss();
                break;
            case 8:
                int episodeState = EpisodeDetailsActivity.DEFAULT_CODE;
                dialog.dismiss();
                break;
            case 10:
                int serieState = SerieDetailsActivity.NOOP_INDEX;
                dialog.dismiss();
                break;
            case 11:
                int settingsState1 = SettingsActivity.state;
                dialog.dismiss();
                break;
            case 12:
                int settingsState2 = SettingsActivity.state;
                dialog.dismiss();
                break;
        }
    }

    /**
     * Parameters come dialog first, action second, the reverse of the field order; both fields are
     * final and cannot change after construction.
     */
    public DismissDialogClickListener(Dialog targetDialog, int actionId) {
        this.action = actionId;
        this.dialog = targetDialog;
    }
}
