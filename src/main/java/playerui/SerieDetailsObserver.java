/*
 * Receives one series from a stream, passes it to a PlayerDataObserver created with argument 2,
 * and then shows the episodes layout; AnimeEpisodesObserver reuses this class unchanged.
 */
package playerui;

import android.util.Log;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.listeners.PlayerDataObserver;
import model.MediaItem2;
import observers.ItemViewHolder;

/**
 * The details of the series being played: its seasons fill the seasons panel, which is shown.
 */
public class SerieDetailsObserver implements ItemViewHolder<MediaItem2> {
    public final EasyPlexMainPlayer activity;

    public SerieDetailsObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MediaItem2 serie) {
        new PlayerDataObserver(activity, 2).onChanged(serie);
        // Shown only after the data is handed over; on error the layout stays as it was.
        activity.binding.episodesLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable error) {
        Log.e("EasyPlexMainPlayer", "series details failed", error);
    }
}
