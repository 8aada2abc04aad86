/*
 * Adds nothing to OpensubsObserver, so a movie's subtitle search results are loaded exactly as an
 * episode's are.
 */
package playerui;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Subtitles found by the subtitle search for a movie, loaded as OpensubsObserver does.
 */
public final class MovieSubtitlesObserver extends OpensubsObserver {
    public MovieSubtitlesObserver(EasyPlexMainPlayer activity) {
        super(activity);
    }
}
