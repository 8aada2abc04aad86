/*
 * Runs one of three dialog actions on click, chosen by the action code fixed at construction. Code
 * 0 downloads an episode from the first stream link, using the cast handler's controller context.
 * Code 1 downloads a movie from a URL string, using the details activity. Any other code plays the
 * first stream link through the anime entry adapter. Each path hides the dialog afterwards. The
 * owner, payload and extra fields are untyped and are cast in each branch, so their runtime types
 * must match the action code or onClick throws ClassCastException.
 */
package app.streams;

import android.app.Dialog;
import android.view.View;

import app.stream.dialogs.PagingController;
import app.stream.dialogs.AnimeEntryHolder;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import model.AnimeDetailsModel;
import model.MediaItem2;
import versioning.StreamLink;
import app.ui.ViewUtils;
import videos.EpisodeItem;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {

    public final Object owner;
    public final Serializable payload;
    public final MediaItem2 movie;
    public final Object extra;
    public final Dialog dialog;
    public final int action;

    public DialogActionClickListener(Object owner, Serializable payload, MediaItem2 movie, EpisodeItem extra, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.movie = movie;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Fixes action to 2, so onClick always takes the default branch and plays links.get(0).url.
     * The list must hold at least one link.
     */
    public DialogActionClickListener(AnimeEntryHolder owner, MediaItem2 movie, AnimeDetailsModel extra, ArrayList<StreamLink> links, Dialog dialog) {
        this.action = 2;
        this.owner = owner;
        this.movie = movie;
        this.extra = extra;
        this.payload = links;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                CastDialogController.CastDialogHandler.CastDialogFactory factory =
                        (CastDialogController.CastDialogHandler.CastDialogFactory) owner;
                // Only the first link is used; an empty list makes links.get(0) throw
                // IndexOutOfBoundsException before anything is downloaded.
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) payload;
                EpisodeItem episodeItem = (EpisodeItem) extra;
                final CastDialogController.CastDialogHandler handler = factory.handler;
                SettingsManager settings = handler.controller.settingsManager;
                ViewUtils.downloadEpisode(
                        handler.controller.context,
                        links.get(0).url,
                        movie,
                        episodeItem);
                // hide() keeps the Dialog instance rather than dismissing it.
                dialog.hide();
                break;

            case 1:
                handleWatchStream(
                        (MovieDetailsActivity) owner,
                        (String) payload,
                        movie,
                        dialog
                );
                break;

            // Covers action 2 from the second constructor and any code other than 0 or 1. Here
            // owner must be an AnimeEntryHolder, extra an AnimeDetailsModel and payload a
            // non-empty list.
            default:
                PagingController.AnimeEntryAdapter.playStream(
                        ((AnimeEntryHolder) owner).owner.adapter,
                        movie,
                        0,
                        (AnimeDetailsModel) extra,
                        ((ArrayList<StreamLink>) payload).get(0).url);
                dialog.hide();
                break;
        }
    }

    /**
     * Starts the movie download with the given URL, then hides the dialog.
     */
    private void handleWatchStream(MovieDetailsActivity activity, String url, MediaItem2 movie, Dialog dialog) {
        SettingsManager settings = activity.settingsManager;
        ViewUtils.downloadMovie(activity, url, movie);
        dialog.hide();
    }
}
