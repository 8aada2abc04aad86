/*
 * Opens the stream link chosen at position for a movie together with one given video, using the
 * cast dialog handler's controller context, then hides the dialog.
 */
package app.streams;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import versioning.StreamLink;
import model.MediaItem2;
import app.ui.ViewUtils;
import videos.EpisodeItem;

public final class OptionClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogHandler.CastDialogFactory factory;
    public final ArrayList links;
    public final int position;
    public final MediaItem2 media;
    public final EpisodeItem video;
    public final Dialog dialog;

    public OptionClickListener(CastDialogController.CastDialogHandler.CastDialogFactory castDialogFactory, ArrayList arrayList, int position, MediaItem2 mediaItem2, EpisodeItem episodeItem, Dialog dialog) {
        this.factory = castDialogFactory;
        this.links = arrayList;
        this.position = position;
        this.media = mediaItem2;
        this.video = episodeItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CastDialogController.CastDialogHandler dialogHandler = this.factory.handler;
        // Unlike the index-based listeners, this one receives the video directly rather than
        // looking it up in the movie's video list.
        ViewUtils.openMovieWithVideo(dialogHandler.controller.context, ((StreamLink) this.links.get(this.position)).url, this.media, this.video);
        this.dialog.hide();
    }
}
