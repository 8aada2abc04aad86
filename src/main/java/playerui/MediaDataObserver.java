/*
 * Pushes each media item's subtitles into the activity's shared CastAdapter and redraws the whole
 * list.
 */
package playerui;

import androidx.lifecycle.Observer;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.CastAdapter;
import model.MediaItem2;

/**
 * Kind 0: the movie's details for the subtitles panel; its subtitles fill the panel's list.
 */
public final class MediaDataObserver implements Observer<MediaItem2> {
    public final EasyPlexMainPlayer activity;
    public final int kind;

    public MediaDataObserver(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(MediaItem2 item) {
        CastAdapter adapter = activity.castAdapter;
        // The adapter's fields are overwritten on every change, so the list shows only the latest
        // item's subtitles, with the activity as its context and listener.
        adapter.items = item.getSubtitles();
        adapter.context = activity;
        adapter.listener = activity;
        adapter.notifyDataSetChanged();
    }
}
