/*
 * Opens the stream link at position for a movie through ViewUtils.openMovieExternal, using the
 * cast dialog handler's controller context, then hides the dialog.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import versioning.StreamLink;
import model.MediaItem2;
import app.ui.ViewUtils;
import videos.EpisodeItem;

public final class QueueOptionClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogHandler.CastDialogFactory factory;
    public final ArrayList links;
    public final int position;
    public final MediaItem2 media;
    public final int videoIndex;
    public final Dialog dialog;

    public QueueOptionClickListener(int position, int videoIndex, Dialog dialog, MediaItem2 mediaItem2, CastDialogController.CastDialogHandler.CastDialogFactory castDialogFactory, ArrayList arrayList) {
        this.factory = castDialogFactory;
        this.links = arrayList;
        this.position = position;
        this.media = mediaItem2;
        this.videoIndex = videoIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CastDialogController.CastDialogHandler dialogHandler = this.factory.handler;
        Context context = dialogHandler.controller.context;
        String url = ((StreamLink) this.links.get(this.position)).url;
        MediaItem2 media = this.media;
        // The video lookup by videoIndex still runs before opening, so an out-of-range index
        // throws IndexOutOfBoundsException and nothing opens. openMovieExternal itself receives
        // only the context, the URL and the movie.
        EpisodeItem video = (EpisodeItem) media.getVideos().get(this.videoIndex);
        ViewUtils.openMovieExternal(context, url, media);
        this.dialog.hide();
    }
}
