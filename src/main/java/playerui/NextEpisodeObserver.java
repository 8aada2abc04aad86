/*
 * Receives the season of the current episode and computes the next position from the player UI's
 * current position. It starts that episode through play, which subclasses replace to use another
 * start path; errors are only logged.
 */
package playerui;

import android.util.Log;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import observers.ItemViewHolder;
import seasons.SeasonData;
import uicontroller.PlayerUiController;

/**
 * The season of the episode being played: the episode after it is played (through the premium
 * and ad checks of EasyPlexMainPlayer.playEpisode); the last one leaves things as they are.
 */
public class NextEpisodeObserver implements ItemViewHolder<SeasonData> {
    public final EasyPlexMainPlayer activity;

    public NextEpisodeObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(SeasonData season) {
        // playbackUi must return a PlayerUiController or the cast throws. Example: position 4
        // gives next 5, and a season of 5 episodes (indexes 0 to 4) fails the size check, so
        // nothing plays; a null episode list is skipped the same way.
        int next = ((PlayerUiController) activity.playbackUi()).episodePosition.get() + 1;
        if (season.getEpisodes() != null && next < season.getEpisodes().size()) {
            play(season, next);
        }
    }

    void play(SeasonData season, int position) {
        EasyPlexMainPlayer.playEpisode(activity, season, position);
    }

    @Override
    public void onError(Throwable error) {
        Log.e("EasyPlexMainPlayer", "next episode failed", error);
    }
}
