/*
 * RxJava observer of a loaded season. It registers its subscription with the player, finds the
 * episode after the current one, and shows it on the end card with a countdown that calls play;
 * with no next episode, or on error, it closes the card.
 */
package playerui;

import android.util.Log;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.rx.disposables.Subscription;
import episodes.Episode;
import observers.ItemViewHolder;
import seasons.SeasonData;
import uicontroller.PlayerUiController;

/**
 * At the end of an episode: the next one of its season is shown on the end card and played when
 * the countdown runs out; after the last one the card is closed. The request is one of the
 * player's, so closing the player drops it.
 */
public class AutoNextEpisodeObserver implements ItemViewHolder<SeasonData> {
    public final EasyPlexMainPlayer activity;

    public AutoNextEpisodeObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        activity.disposables.add(subscription);
    }

    @Override
    public void onNext(SeasonData season) {
        // Example: at position 2 of a 3-episode season, next is 3, which is not below 3, so the
        // card closes; a null episode list closes it as well.
        int next = ((PlayerUiController) activity.playbackUi()).episodePosition.get() + 1;
        if (season.getEpisodes() == null || next >= season.getEpisodes().size()) {
            PlayerPanels.cancelNext(activity);
            return;
        }
        Episode episode = season.getEpisodes().get(next);
        // The label reads, for example, "E4 : Name". The lambda keeps this season and index for
        // when the countdown ends.
        PlayerPanels.showNext(activity, "E" + episode.getEpisodeNumber() + " : " + episode.getName(), episode.getStillPath(),
                () -> play(season, next));
    }

    /**
     * Package-private hook overridden by AutoNextAnimeObserver.
     */
    void play(SeasonData season, int position) {
        EasyPlexMainPlayer.playEpisode(activity, season, position);
    }

    @Override
    public void onError(Throwable error) {
        PlayerPanels.cancelNext(activity);
        Log.e("EasyPlexMainPlayer", "next episode failed", error);
    }
}
