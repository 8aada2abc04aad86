/*
 * Shows each suggested-series result in the horizontal episode list. The activity's
 * historyRepository adapter is made once, attached to the list and given a new paged list of the
 * result's items. A failure is only logged.
 */
package playerui;

import android.util.Log;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.HistoryRepository;
import observers.ItemViewHolder;
import seasons.SeasonData;

/**
 * Fills the series list panel with the suggested titles; tapping one plays it.
 */
public class EpisodesObserver implements ItemViewHolder<SeasonData> {
    public final EasyPlexMainPlayer activity;

    public EpisodesObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(SeasonData data) {
        // Built only on the first result and kept on the activity, so later results replace the
        // rows of the same adapter instead of making new ones.
        if (activity.historyRepository == null) {
            activity.historyRepository = new HistoryRepository(activity, activity, activity.session, activity.settingsManager, activity.billingManager, activity.mediaRepository);
        }
        PlayerPanels.showList(activity, activity.binding.episodeList, activity.historyRepository);
        activity.historyRepository.submitList(PlayerPanels.pages(data.getItems(), activity.pagedConfig));
    }

    @Override
    public void onError(Throwable error) {
        Log.e("EasyPlexMainPlayer", "series list failed", error);
    }
}
