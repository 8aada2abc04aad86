/*
 * Stores the resolved links, the movie and the video when the chooser is built. On click it passes
 * them to ViewUtils.openMovieWithVideo with the controller's context, reached through the
 * factory's handler, then hides the dialog.
 */
package app.streams;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.ViewUtils;
import model.MediaItem2;
import videos.EpisodeItem;
import versioning.StreamLink;

/**
 * The VLC row of the player chooser shown after a slider item's links are resolved (kind 0):
 * opens the first resolved link in VLC and hides the sheet.
 */
public final class StreamPlayerClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogHandler.CastDialogFactory owner;
    public final ArrayList<StreamLink> links;
    public final MediaItem2 movie;
    public final EpisodeItem video;
    public final Dialog dialog;
    public final int kind;

    public StreamPlayerClickListener(CastDialogController.CastDialogHandler.CastDialogFactory owner, ArrayList<StreamLink> links, MediaItem2 movie, EpisodeItem video, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.video = video;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only the first link is used; an empty list throws here and the sheet stays visible.
        ViewUtils.openMovieWithVideo(owner.handler.controller.context, links.get(0).url, movie, video);
        dialog.hide();
    }
}
