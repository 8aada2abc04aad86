/*
 * Uses the base class's end-card logic and differs only in how the chosen episode is started.
 */
package playerui;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import seasons.SeasonData;

/**
 * The end card of an anime episode, played through EasyPlexMainPlayer.playEpisodeAlt.
 */
public final class AutoNextAnimeObserver extends AutoNextEpisodeObserver {
    public AutoNextAnimeObserver(EasyPlexMainPlayer activity) {
        super(activity);
    }

    /**
     * onNext's countdown action calls this hook, so overriding it changes only how the episode
     * starts.
     */
    @Override
    void play(SeasonData season, int position) {
        EasyPlexMainPlayer.playEpisodeAlt(activity, season, position);
    }
}
