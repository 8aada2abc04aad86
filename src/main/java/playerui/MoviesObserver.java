/*
 * Shows each suggested-movies result in the horizontal similar list. The activity's moviesAdapter
 * is made once, attached to the list and given a new paged list of the result's items. A failure
 * is only logged.
 */
package playerui;

import android.util.Log;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.MoviesListAdapter;
import observers.ItemViewHolder;
import seasons.SeasonData;

/**
 * Fills the movies list panel with the suggested movies; tapping one plays it.
 */
public final class MoviesObserver implements ItemViewHolder<SeasonData> {
    public final EasyPlexMainPlayer activity;

    public MoviesObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(SeasonData data) {
        // Built only on the first result and kept on the activity, so later results replace the
        // rows of the same adapter instead of making new ones.
        if (activity.moviesAdapter == null) {
            activity.moviesAdapter = new MoviesListAdapter(activity, activity, activity.session, activity.settingsManager, activity.billingManager, activity.mediaRepository);
        }
        PlayerPanels.showList(activity, activity.binding.similarList, activity.moviesAdapter);
        activity.moviesAdapter.submitList(PlayerPanels.pages(data.getItems(), activity.pagedConfig));
    }

    @Override
    public void onError(Throwable error) {
        Log.e("EasyPlexMainPlayer", "movies list failed", error);
    }
}
