/*
 * Opens one entry of a movie in an external handler chosen by kind, then hides the dialog it was
 * shown in. Kind 0 reads the item at index from the movie's videos and passes its link, the movie
 * and the item to ViewUtils.openVideoLink. Any other kind reads stream index of the first episode
 * of the first season and passes it to ViewUtils.openEpisodeInVlc.
 */
package app.streams;

import android.app.Dialog;
import android.view.View;

import app.ui.ViewUtils;
import model.MediaItem2;
import episodes.StreamItem;
import videos.EpisodeItem;

public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaItem2 movie;
    public final CastDialogController.CastDialogHandler owner;
    public final int index;
    public final int kind;

    public DialogActionListener(CastDialogController.CastDialogHandler owner, MediaItem2 movie, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            CastDialogController.CastDialogHandler handler = this.owner;
            ViewUtils.openVideoLink(handler.controller.context, ((EpisodeItem) this.movie.getVideos().get(this.index)).getLink(), this.movie, (EpisodeItem) this.movie.getVideos().get(this.index));
            // hide() takes the dialog off screen without dismissing it, so the same Dialog
            // instance stays usable.
            this.dialog.hide();
        } else {
            CastDialogController.CastDialogHandler handler = this.owner;
            ViewUtils.openEpisodeInVlc(handler.controller.context, ((StreamItem) this.movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(this.index)).getLink(), this.movie.getSeasons().get(0).getEpisodes().get(0));
            this.dialog.hide();
        }
    }
}
