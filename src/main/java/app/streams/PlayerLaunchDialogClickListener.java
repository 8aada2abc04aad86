/*
 * Handles a tap on the built-in player button of the bottom sheet opened after one resolved link
 * was chosen. On click it builds a MediaInfo2 from the stored metadata and the StreamLink at
 * index, and stores it on the CastDialogController reached through host.owner. It then starts
 * EasyPlexMainPlayer with that media and the MediaItem2, and hides the sheet. Unlike the anime
 * variant, nothing is read from seasons or episodes; season, episode, subtitle, referer and
 * position go straight into the media.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.media.MediaInfo2;
import model.MediaItem2;
import versioning.StreamLink;

public final class PlayerLaunchDialogClickListener implements View.OnClickListener {
    /**
     * Callback whose owner handler exposes the controller used for context, subtitle URL and the
     * shared media field.
     */
    public final ResolvedStreamsCallback host;
    public final MediaItem2 movie;
    public final String title;
    public final String category;
    public final String url;
    public final ArrayList links;
    /**
     * Position of the chosen link in links; get(index) throws IndexOutOfBoundsException if it is
     * out of range.
     */
    public final int index;
    public final String posterPath;
    public final Integer year;
    public final String overview;
    public final String genres;
    public final String cast;
    public final String runtime;
    public final String quality;
    public final String language;
    public final int season;
    public final String episode;
    public final Integer tmdbId;
    /**
     * tmdbId and imdbId are unboxed to int on click, so both must be non-null.
     */
    public final Integer imdbId;
    public final float rating;
    public final String subtitle;
    public final String referer;
    public final int position;
    /**
     * Sheet holding the player buttons; hidden after the launch request.
     */
    public final Dialog dialog;

    public PlayerLaunchDialogClickListener(ResolvedStreamsCallback host, MediaItem2 movie, String title, String category, String url, ArrayList links, int index, String posterPath, Integer year, String overview, String genres, String cast, String runtime, String quality, String language, int season, String episode, Integer tmdbId, Integer imdbId, float rating, String subtitle, String referer, int position, Dialog dialog) {
        super();
        this.host = host;
        this.movie = movie;
        this.title = title;
        this.category = category;
        this.url = url;
        this.links = links;
        this.index = index;
        this.posterPath = posterPath;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.cast = cast;
        this.runtime = runtime;
        this.quality = quality;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.rating = rating;
        this.subtitle = subtitle;
        this.referer = referer;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Reads each field into a local, then builds the media; MediaInfo2.create takes its arguments
     * by position, so their order decides which value becomes which field.
     */
    @Override
    public final void onClick(View view) {
        String title = this.title;
        String category = this.category;
        String url = this.url;
        String posterPath = this.posterPath;
        Integer year = this.year;
        String overview = this.overview;
        String genres = this.genres;
        String cast = this.cast;
        String runtime = this.runtime;
        String quality = this.quality;
        String language = this.language;
        int season = this.season;
        String episode = this.episode;
        float rating = this.rating;
        String subtitle = this.subtitle;
        String referer = this.referer;
        int position = this.position;
        CastDialogController.CastDialogHandler bridge = this.host.owner;
        CastDialogController detailsCtrl = bridge.controller;
        MediaItem2 movie = this.movie;
        String id = movie.getId();
        ArrayList links = this.links;
        // Uses the link the user picked, not the first one; for example, a stored index of 2 plays
        // links.get(2).
        String streamUrl = ((StreamLink) links.get(this.index)).streamUrl;
        Integer premium = movie.getPremium();
        String ImdbExternal = movie.getImdbExternalId();
        int tmdb = this.tmdbId;
        int imdb = this.imdbId;
        CastDialogController detailsController = bridge.controller;
        // Stored on the shared controller first; the intent reads controller.media back, so this
        // order matters.
        detailsCtrl.media = MediaInfo2.create(id, null, title, category, url, streamUrl, posterPath, null, year, overview, genres, cast, runtime, quality, null, language, premium, season, ImdbExternal, episode, tmdb, imdb, detailsController.subtitleUrl, movie.getName(), rating, subtitle, referer, position);
        CastDialogController.CastDialogHandler launchBridge = this.host.owner;
        CastDialogController controller = launchBridge.controller;
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", controller.media);
        intent.putExtra("movie", movie);
        // Launches through the logging wrapper below, which skips only a null intent.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller.context, intent);
        // Hidden rather than dismissed, after the activity has been requested.
        this.dialog.hide();
    }

    /**
     * Logs a fixed debug line, returns on a null intent, otherwise starts the activity from the
     * given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
          if (intent == null) {
              return;
          }
      context.startActivity(intent);
    }
}
