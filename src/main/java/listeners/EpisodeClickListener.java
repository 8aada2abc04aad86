/*
 * A click handler for the episode page's player chooser. It streams the episode's link through
 * ViewUtils.startSourceStream and then hides the chooser dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.ViewUtils;
import episodes.EpisodeSource;

import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * A row of the episode page's player chooser. Kind 4, the web caster row, sends the episode's link
 * to Web Video Caster and hides the chooser.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeDetailsActivity activity;
    public final EpisodeSource episode;
    public final Dialog dialog;

    public EpisodeClickListener(int kind, EpisodeDetailsActivity activity, EpisodeSource episode, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.startSourceStream(activity, episode.getLink(), episode);
        // hide, unlike dismiss, keeps the dialog object alive so it can be shown again without
        // being rebuilt, which leaves the activity still owning it.
        dialog.hide();
    }
}
