/*
 * Holds everything one chooser row needs at click time: it calls back into the owner with the
 * movie, the chosen video's index and that video's link, then hides the dialog.
 */
package app.streams;

import android.app.Dialog;
import android.view.View;

import model.MediaItem2;
import videos.EpisodeItem;

/**
 * The in-app player row of the slider's player chooser (kind 0): plays the chosen video of the
 * movie in EasyPlexMainPlayer and hides the chooser.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaItem2 movie;
    public final CastDialogController.CastDialogHandler owner;
    public final int index;
    public final int kind;

    public EasyPlexClickListener(CastDialogController.CastDialogHandler owner, MediaItem2 movie, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Reads the link of the video at index from the movie's video list. Index must lie within
        // that list and the element must be an EpisodeItem; otherwise get or the cast throws
        // before the dialog is hidden.
        this.owner.launchPlayerDirect(this.movie, this.index, ((EpisodeItem) this.movie.getVideos().get(this.index)).getLink());
        this.dialog.hide();
    }
}
