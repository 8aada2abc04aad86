/*
 * Handles a tap on the built-in player button of the anime bottom sheet. On click it copies the
 * stored metadata and reads the title, bitrate, stream URI, trailer URI and width of the stream at
 * index in the first episode of the first season. It builds a MediaInfo2 from these and the first
 * link, and stores it on the CastDialogController reached through parent.parent. It then starts
 * EasyPlexMainPlayer with that media and the MediaItem2, and hides the dialog. The controller's
 * media field is shared state: it is written here and read back for the intent.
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
import seasons.Season;
import episodes.Episode;
import episodes.StreamItem;

/**
 *  Iniciar player
 */
public final class PlayerLaunchClickListener4 implements View.OnClickListener {
    /**
     * Owning callback; its parent handler gives access to the CastDialogController whose context,
     * subtitle URL and media field are used on click.
     */
    public final QualitySelectionCallback2 parent;
    public final MediaItem2 movie;
    /**
     * Position in the streams of the first episode of the first season; it must be in range or
     * get(index) throws IndexOutOfBoundsException.
     */
    public final int index;
    public final String category;
    public final String title;
    /**
     * Raw list of StreamLink entries; only element 0 is ever read here, so it must hold at least
     * one item.
     */
    public final ArrayList links;
    public final String posterPath;
    public final Integer year;
    public final String overview;
    public final String genres;
    public final String cast;
    public final String runtime;
    public final String quality;
    public final String language;
    public final String subtitle;
    /**
     * Both tmdbId and imdbId are unboxed to int on click, so each must be non-null or a
     * NullPointerException is thrown before launch.
     */
    public final Integer tmdbId;
    public final Integer imdbId;
    public final float rating;
    /**
     * Sheet that offered the player choices; it is hidden once the player has been requested.
     */
    public final Dialog dialog;

    public PlayerLaunchClickListener4(QualitySelectionCallback2 parent, MediaItem2 movie, int index, String category, String title, ArrayList links, String posterPath, Integer year, String overview, String genres, String cast, String runtime, String quality, String language, String subtitle, Integer tmdbId, Integer imdbId, float rating, Dialog dialog) {
        super();
        this.parent = parent;
        this.movie = movie;
        this.index = index;
        this.category = category;
        this.title = title;
        this.links = links;
        this.posterPath = posterPath;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.cast = cast;
        this.runtime = runtime;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.rating = rating;
        this.dialog = dialog;
    }

    /**
     * Copies each field to a local, resolves the controller, then calls MediaInfo2.create, whose
     * arguments bind by position only, so swapping two String values would still compile.
     */
    @Override
    public final void onClick(View view) {
        String category = this.category;
        String title = this.title;
        String posterPath = this.posterPath;
        Integer year = this.year;
        String overview = this.overview;
        String genres = this.genres;
        String cast = this.cast;
        String runtime = this.runtime;
        String quality = this.quality;
        String language = this.language;
        String subtitle = this.subtitle;
        float rating = this.rating;
        QualitySelectionCallback2 callback = this.parent;
        CastDialogController.CastDialogHandler bridge = callback.parent;
        CastDialogController detailsCtrl = bridge.controller;
        MediaItem2 movie = this.movie;
        String id = movie.getId();
        int index = this.index;
        // The lookup path is seasons[0], then episodes[0], then streams[index]; an empty season or
        // episode list throws here, before anything is launched.
        String title_1 = ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getTitle();
        ArrayList links = this.links;
        // Only the first link is used, whatever other links the list holds.
        String streamUrl = ((StreamLink) links.get(0)).streamUrl;
        Integer premium = movie.getPremium();
        int bitrate = ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getBitrate();
        String ImDBExternal = movie.getImdbExternalId();
        // Auto-unboxing; a null Integer here throws NullPointerException.
        int tmdb = this.tmdbId;
        int imdb = this.imdbId;
        CastDialogController detailsController = bridge.controller;
        // Writes the built media onto the shared controller; the intent below reads it back from
        // the same field, so this assignment must come first.
        detailsCtrl.media = MediaInfo2.create(id, null, title_1, category, title, streamUrl, posterPath, null, year, overview, genres, cast, runtime, quality, null, language, premium, bitrate, ImDBExternal, subtitle, tmdb, imdb, detailsController.subtitleUrl, movie.getName(), rating, ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getStreamUri(), ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getTrailerUri(), ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getWidth());
        CastDialogController.CastDialogHandler launchBridge = this.parent.parent;
        CastDialogController controller = launchBridge.controller;
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        // The player receives the media under easyplex_media_key and the MediaItem2 itself under
        // movie.
        intent.putExtra("easyplex_media_key", controller.media);
        intent.putExtra("movie", movie);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller.context, intent);
        // hide() keeps the dialog object alive but invisible, unlike dismiss(); it runs after the
        // launch has been requested.
        this.dialog.hide();
    }

    /**
     * Logs a fixed debug line, returns quietly on a null intent, and otherwise starts the activity
     * from the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
          if (intent == null) {
              return;
          }
      context.startActivity(intent);
    }
}
