/*
 * Reuses NextEpisodeObserver's next-position check and changes only the call that starts the
 * chosen episode.
 */
package playerui;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import seasons.SeasonData;

/**
 * The next episode of an anime, played through EasyPlexMainPlayer.playEpisodeAlt.
 */
public final class NextAnimeEpisodeObserver extends NextEpisodeObserver {
    public NextAnimeEpisodeObserver(EasyPlexMainPlayer activity) {
        super(activity);
    }

    /**
     * Reached from the base onNext only when a next episode exists.
     */
    @Override
    void play(SeasonData season, int position) {
        EasyPlexMainPlayer.playEpisodeAlt(activity, season, position);
    }
}
