/*
 * Adds nothing to EpisodesObserver but a constructor, so anime lists behave exactly like series
 * lists.
 */
package playerui;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Fills the list panel of an anime with the suggested titles, as for a series.
 */
public final class AnimeEpisodesObserver extends EpisodesObserver {
    public AnimeEpisodesObserver(EasyPlexMainPlayer activity) {
        super(activity);
    }
}
