/*
 * Adds nothing to OpensubsObserver, so an episode's subtitle search results are loaded exactly as
 * a movie's are.
 */
package playerui;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Subtitles found by the subtitle search for a episode, loaded as OpensubsObserver does.
 */
public final class EpisodeSubtitlesObserver extends OpensubsObserver {
    public EpisodeSubtitlesObserver(EasyPlexMainPlayer activity) {
        super(activity);
    }
}
