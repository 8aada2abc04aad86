package app.external;

import android.app.Dialog;
import android.view.View;

import app.seasons.EpisodeAdapter;
import app.ui.ViewUtils;
import episodes.Episode;
import series.EpisodeVideo;

/**
 * A row of a bottom sheet shown for a stream. Kind 3: the VLC row of the episode player chooser
 * (EpisodeAdapter), which opens the episode's first video in VLC and hides the sheet.
 */
public final class SourceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public SourceClickListener(int kind, Object owner, Object item, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) owner;
        Episode episode = (Episode) item;
        ViewUtils.openEpisodeInVlc(holder.adapter.context, ((EpisodeVideo) episode.getVideos().get(0)).getLink(), episode);
        dialog.hide();
    }
}
