package playerui;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Fills the seasons panel with the seasons and episodes of the anime being played, as for a
 * series.
 */
public final class AnimeEpisodesObserver extends SerieDetailsObserver {
    public AnimeEpisodesObserver(EasyPlexMainPlayer activity) {
        super(activity);
    }
}
