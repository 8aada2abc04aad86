package app.streams;

import android.app.Dialog;
import android.view.View;

import app.ui.ViewUtils;
import seasons.Season;
import videos.EpisodeItem;
import model.MediaItem2;
import episodes.Episode;
import episodes.StreamItem;

/**
 * Click listener responsible for initiating playback.
 *
 * Handles two playback cases:
 * Movies or streams with a single video source.
 * Series episodes (selected stream of the first episode of the first season).
 */
public final class StreamSelectListener implements View.OnClickListener {
    /** MediaItem details model containing video information. */
    public final MediaItem2 item;
    /** Index of the selected video stream, if available. */
    public final int index;
    /** Dialog presented to the user. Closed after selecting an item. */
    public final Dialog dialog;
    /**
     * 0 plays the movie directly; any other value plays from the first episode of the first
     * season.
     */
    public final int kind;
    public final CastDialogController.CastDialogHandler host;

    /**
     * Launches the correct player screen based on the type of content selected.
     */
    public void onClick(View v) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int index = this.index;
        MediaItem2 item = this.item;
        CastDialogController.CastDialogHandler host = this.host;
        switch(kind) {
            case 0:
                // Always takes the first video's link; index is passed on separately.
                host.launchPlayerDirect(item, index, ((EpisodeItem) item.getVideos().get(0)).getLink());
                // hide() keeps the dialog instance rather than dismissing it.
                dialog.hide();
                break;
            default:
                CastDialogController controller = host.controller;
                // Needs at least one season with at least one episode, and index within that
                // episode's videos, or this throws IndexOutOfBoundsException.
                ViewUtils.playEpisodeStream(controller.context, ((StreamItem) ((Episode) ((Season) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) ((Season) item.getSeasons().get(0)).getEpisodes().get(0), host.controller.settingsManager);
                dialog.hide();
        }

    }

    public StreamSelectListener(CastDialogController.CastDialogHandler host,MediaItem2 item, int index, Dialog dialog, int k) {
        this.kind = k;
        this.host = host;
            this.item = item;
            this.index = index;
            this.dialog = dialog;
    }
}
