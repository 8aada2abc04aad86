/*
 * Hands each subtitle search result to PlayerPanels.loadSearched, which filters the list and
 * downloads a match, and only logs a failed search; the movie and episode observers inherit both
 * methods unchanged.
 */
package playerui;

import android.util.Log;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import observers.ItemViewHolder;
import subtitles.SubtitleItem;

/**
 * Subtitles found by the subtitle search: the first srt one in the chosen language is loaded.
 */
public class OpensubsObserver implements ItemViewHolder<List<SubtitleItem>> {
    public final EasyPlexMainPlayer activity;

    public OpensubsObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<SubtitleItem> found) {
        // found must not be null, since loadSearched loops over it directly.
        PlayerPanels.loadSearched(activity, found);
    }

    @Override
    public void onError(Throwable error) {
        Log.e("EasyPlexMainPlayer", "subtitle search failed", error);
    }
}
