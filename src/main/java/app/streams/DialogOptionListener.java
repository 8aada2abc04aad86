/*
 * Handles a player option in a chooser dialog by opening one link through ViewUtils and then
 * hiding that dialog. Kind 0 takes the video at index from the movie's videos and opens it with
 * openMovieLink. Kind 1 takes stream index of the first episode of the first season and opens it
 * with openEpisodeLink, and any other kind opens the same stream with openEpisodeInVlc.
 * StreamChoiceListener builds this listener with kind 1 for the mxPlayer view and kind 2 for the
 * vlc view.
 */
package app.streams;

import android.app.Dialog;
import android.view.View;

import app.ui.ViewUtils;
import model.MediaItem2;
import episodes.StreamItem;
import videos.EpisodeItem;

public final class DialogOptionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaItem2 movie;
    public final CastDialogController.CastDialogHandler owner;
    public final int index;
    public final int kind;

    public DialogOptionListener(CastDialogController.CastDialogHandler owner, MediaItem2 movie, int index, Dialog dialog, int kind) {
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
            String link = ((EpisodeItem) this.movie.getVideos().get(this.index)).getLink();
            EpisodeItem video = (EpisodeItem) this.movie.getVideos().get(this.index);
            ViewUtils.openMovieLink(handler.controller.context, link, this.movie);
            this.dialog.hide();
        } else if (kind == 1) {
            CastDialogController.CastDialogHandler handler = this.owner;
            // The movie must have a season with an episode, and index must be valid for that
            // episode's streams, or get throws IndexOutOfBoundsException.
            ViewUtils.openEpisodeLink(handler.controller.context, ((StreamItem) this.movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(this.index)).getLink(), this.movie.getSeasons().get(0).getEpisodes().get(0));
            this.dialog.hide();
        } else {
            CastDialogController.CastDialogHandler handler = this.owner;
            ViewUtils.openEpisodeInVlc(handler.controller.context, ((StreamItem) this.movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(this.index)).getLink(), this.movie.getSeasons().get(0).getEpisodes().get(0));
            this.dialog.hide();
        }
    }
}
