/*
 * Builds a MediaInfo2 for a chosen video, stores it on a CastDialogController, starts the
 * EasyPlexMainPlayer activity and hides the dialog. Each constructor records its caller in kind, 0
 * for the CastDialogHandler constructor and 1 for the ResolveCallback one. onClick branches on
 * kind and casts source back to that caller. Both branches read the video at position from the
 * first episode of the first season of movie. Parameters are stored by their place in the list,
 * not by name, so a field can hold a value whose parameter had another name.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.media.MediaInfo2;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;
import episodes.StreamItem;
import model.MediaItem2;
import versioning.StreamLink;

import java.io.Serializable;
import java.util.ArrayList;

public final class PlayClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor to 0 or 1. onClick sends every value other than 0 to the
     * ResolveCallback branch.
     */
    public final int kind;
    public final Object source;
    public final MediaItem2 movie;
    public final int position;
    public final String label;
    public final String version;
    /**
     * Holds an ArrayList<StreamLink> for kind 1 and a String for kind 0, and onClick casts it back
     * to the matching type.
     */
    public final Serializable extra;
    public final int index;
    public final String name;
    public final Integer runtime;
    public final String genre;
    public final String poster;
    public final String backdrop;
    public final String logo;
    public final String trailer;
    public final String rating;
    public final String imdbId;
    public final Integer season;
    public final Integer episode;
    public final float score;
    public final Dialog dialog;

    // ResolveCallback (kind=1)
    public PlayClickListener(ResolveCallback parent, MediaItem2 movie, int position, String quality, String title,
                             ArrayList<StreamLink> links, int selectedIndex, String genre, Integer runtime,
                             String certification, String backdrop, String imdbId, String name, String tmdbId,
                             String airDate, String poster, Integer season, Integer episode, float rating,
                             Dialog dialog) {
        // Arguments land in fields by place: genre goes to name, certification to genre, backdrop
        // to poster, imdbId to backdrop, name to logo, tmdbId to trailer, airDate to rating and
        // poster to imdbId.
        this.kind = 1;
        this.source = parent;
        this.movie = movie;
        this.position = position;
        this.label = quality;
        this.version = title;
        this.extra = links;
        this.index = selectedIndex;
        this.name = genre;
        this.runtime = runtime;
        this.genre = certification;
        this.poster = backdrop;
        this.backdrop = imdbId;
        this.logo = name;
        this.trailer = tmdbId;
        this.rating = airDate;
        this.imdbId = poster;
        this.season = season;
        this.episode = episode;
        this.score = rating;
        this.dialog = dialog;
    }

    // DetailsHolder (kind=0)
    public PlayClickListener(CastDialogController.CastDialogHandler holder, MediaItem2 movie, String quality, String genre,
                             int position, String certification, Integer runtime, String backdrop, String imdbId,
                             String name, String tmdbId, String airDate, String poster, int selectedIndex,
                             String translationInfo, Integer season, Integer episode, float rating, Dialog dialog) {
        // version is fixed to "1" and translationInfo becomes extra. Otherwise the same by-place
        // field mapping as the kind 1 constructor applies.
        this.kind = 0;
        this.source = holder;
        this.movie = movie;
        this.label = quality;
        this.version = "1";
        this.name = genre;
        this.position = position;
        this.genre = certification;
        this.runtime = runtime;
        this.poster = backdrop;
        this.backdrop = imdbId;
        this.logo = name;
        this.trailer = tmdbId;
        this.rating = airDate;
        this.imdbId = poster;
        this.index = selectedIndex;
        this.extra = translationInfo;
        this.season = season;
        this.episode = episode;
        this.score = rating;
        this.dialog = dialog;
    }

    /**
     * Both branches fill controller.media before building the Intent, because the Intent carries
     * that object under "easyplex_media_key" along with movie under "movie".
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CastDialogController.CastDialogHandler holder = (CastDialogController.CastDialogHandler) source;

                MediaItem2 mediaItem = movie;
                // The link of the selected video becomes the stream argument, and the three DRM
                // values passed below come from that same video.
                String stream = ((StreamItem) mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getLink();
                CastDialogController controller1 = holder.controller;
                // The argument order here differs from the kind 1 call below, so a given field
                // does not feed the same MediaInfo2 slot in both branches. The subtitle URL comes
                // from the controller.
                controller1.media = MediaInfo2.create(mediaItem.getId(), null, label, version, name, stream, genre, null,
                        runtime, poster, backdrop, logo, trailer, rating, null, imdbId,
                        mediaItem.getPremium(), index, mediaItem.getImdbExternalId(),
                        (String) extra, season, episode, controller1.subtitleUrl,
                        mediaItem.getName(), score,
                        (mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getDrmUuid(),
                        (mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getDrmLicenseUri(),
                        (mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getDrm());
                Intent intent = new Intent(controller1.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", controller1.media);
                intent.putExtra("movie", movie);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller1.context, intent);
                // Hides the dialog only after the activity start has been requested.
                dialog.hide();
                break;
            default:
                ResolveCallback resolveCallback = (ResolveCallback) source;

                // Kind 1 uses the selected video's label as a title and the tag of the StreamLink
                // at index as another value. index must be valid for the stored list.
                String titleText = ((StreamItem) movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getLabel();
                String fullTitle = ((StreamLink) ((ArrayList<StreamLink>) extra).get(index)).tag;
                // Reaches the controller through the callback's handler rather than holding it
                // directly.
                CastDialogController controller = resolveCallback.handler.controller;
                controller.media = MediaInfo2.create(movie.getId(), null, titleText, label, version, fullTitle, name, null,
                        runtime, genre, poster, backdrop, logo, trailer, null, rating,
                        movie.getPremium(), ((StreamItem) movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getIndex(),
                        movie.getImdbExternalId(), imdbId, season, episode, controller.subtitleUrl,
                        movie.getName(), score,
                        (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getDrmUuid(),
                        (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getDrmLicenseUri(),
                        (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position)).getDrm());
                Intent intent2 = new Intent(controller.context, EasyPlexMainPlayer.class);
                intent2.putExtra("easyplex_media_key", controller.media);
                intent2.putExtra("movie", movie);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller.context, intent2);
                dialog.hide();
                break;
        }
    }

    /**
     * Logs a fixed message through the imported Logger, then starts the activity. A null intent
     * returns after the log without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
