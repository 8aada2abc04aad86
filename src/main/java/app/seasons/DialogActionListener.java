/*
 * One click handler serves three dialog actions, chosen by `mode`. Mode 0 plays an episode's
 * stream, mode 1 downloads a stream for every episode in a season, and any other mode downloads
 * only the season's first episode. The types expected in `target` and `data` depend on `mode`, and
 * `position` selects which stream is used in each episode's stream list. Each branch hides the
 * dialog after acting.
 */
package app.seasons;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.stream.dialogs.PagingController.AnimeEntryAdapter;

import app.ui.ViewUtils;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity.PlaybackSourceObserver;

import seasons.SeasonData;

import episodes.Episode;
import episodes.StreamItem;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Mode 0 expects an `EpisodeViewHolder`, mode 1 a `PlaybackSourceObserver`, and any other mode
     * a `ServerPlayHandlerItem`; a mismatch throws `ClassCastException` on click.
     */
    public final Object target;
    public final Object data;
    /**
     * Used as the same stream index in every episode; an episode with fewer streams throws
     * `IndexOutOfBoundsException`.
     */
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public DialogActionListener(Object target, Object data, int position, Dialog dialog,int mode) {
        this.mode=mode;
        this.target = target;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        if(mode==0) {
            EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
            Episode episode = (Episode) data;

            EpisodeAdapter adapter = holder.adapter;

            // Plays through `ViewUtils` using the holder's adapter `context` and
            // `settingsManager`, with the URL of the stream at `position`.
            ViewUtils.playEpisode(adapter.context, ((StreamItem) episode.getStreams().get(position)).getUrl(), episode, adapter.settingsManager);
            // `hide` keeps the dialog object alive, so it could be shown again, rather than
            // dismissing it.
            dialog.hide();
        }
        else if(mode==1){
            PlaybackSourceObserver opener = (PlaybackSourceObserver) target;
            SeasonData seasonData = (SeasonData) data;
            for (Episode episode : seasonData.getEpisodes()) {
                // The URL comes from this episode's own stream at position. An empty episode list
                // never enters the loop.
                String url = ((StreamItem) episode.getStreams().get(position)).getUrl();
                SerieDetailsActivity activity = opener.activity;
                SettingsManager settingsManager = activity.settingsManager;
                // Example: a season with 3 episodes and `position` 1 starts three downloads, each
                // using that episode's second stream.
                ViewUtils.downloadEpisode(activity, url, episode);
                dialog.hide();
            }

        }
        else{
            AnimeEntryAdapter.ServerPlayHandlerItem handler = (AnimeEntryAdapter.ServerPlayHandlerItem) target;
            SeasonData seasonData = (SeasonData) data;

            AnimeEntryAdapter adapter = handler.adapter;
            Context context = adapter.controller.context;
            // Only the first episode is used; a season with no episodes throws
            // `IndexOutOfBoundsException` here.
            String url = ((StreamItem) ((Episode) seasonData.getEpisodes().get(0)).getStreams().get(position)).getUrl();
            Episode firstEpisode = (Episode) seasonData.getEpisodes().get(0);
            SettingsManager settingsManager = adapter.controller.settingsManager;

            ViewUtils.downloadEpisode(context, url, firstEpisode);

            dialog.hide();
        }


    }

}
