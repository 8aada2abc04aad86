/*
 * Starts playback of one stream picked from a dialog, then hides that dialog. The mode picks the
 * source: 0 plays the movie's video at index through ViewUtils.startMovieStream. Other modes play
 * stream index of the first episode of the first season, and mode 1 also passes the controller's
 * settings manager.
 */
package app.streams;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamItem;
import model.MediaItem2;
import seasons.Season;
import app.ui.ViewUtils;
import videos.EpisodeItem;

public final class StreamActionClickListener implements View.OnClickListener {

    public final int mode;
    public final CastDialogController.CastDialogHandler callback;
    public final MediaItem2 movie;
    /**
     * Index into movie.getVideos() for mode 0, and otherwise into the first episode's streams; a
     * value out of range throws IndexOutOfBoundsException.
     */
    public final int index;
    public final Dialog dialog;

    public StreamActionClickListener(CastDialogController.CastDialogHandler callback, MediaItem2 movie, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        int index = this.index;
        MediaItem2 movie = this.movie;
        CastDialogController.CastDialogHandler handler = this.callback;
        switch (mode) {
            case 0:
                ViewUtils.startMovieStream(handler.controller.context, ((EpisodeItem) movie.getVideos().get(index)).getLink(), movie);
                dialog.hide();
                return;
            case 1:
                CastDialogController controller = handler.controller;
                // Needs at least one season with at least one episode. The episode is looked up
                // twice, once for its link and once as an argument.
                ViewUtils.startEpisodeStreamWithSettings(controller.context, ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0), controller.settingsManager);
                dialog.hide();
                return;
            default:
                ViewUtils.startEpisodeStream(handler.controller.context, ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0));
                dialog.hide();
                return;
        }
    }
}
