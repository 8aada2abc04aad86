/*
 * A click handler for a row of the episode download sheet. It launches the episode's link through
 * ViewUtils.startSeriesVlc, using the adapter's context, media item and settings manager, and then
 * closes the sheet.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import app.seasons.EpisodeAdapter;
import app.ui.ViewUtils;
import episodes.Episode;

/**
 * The ADM row of the episode download sheet (EpisodeAdapter, kind 6): hands the episode's link
 * to ADM, then closes the sheet.
 */
public final class DownloadActionListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final String url;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public DownloadActionListener(EpisodeAdapter adapter, String url, Episode episode, Dialog dialog, int kind) {
        this.adapter = adapter;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The adapter supplies the context, media item and settings manager, so its context must
        // still be alive when the click arrives.
        ViewUtils.startSeriesVlc(this.adapter.context, this.url, this.adapter.mediaItem, this.adapter.settingsManager, this.episode, true);
        // Runs only after the launch call returns, so the sheet stays open if that call throws.
        this.dialog.dismiss();
    }
}
