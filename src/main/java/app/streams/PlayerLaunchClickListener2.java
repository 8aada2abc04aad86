/*
 * Stores a full set of playback details at construction and, on click, packs them together with
 * fields read from the movie and the cast controller into a MediaInfo2. It records that object as
 * the controller's current media and starts EasyPlexMainPlayer with it. All fields are final and
 * only read in onClick, so each instance always launches the same media. The dialog is hidden once
 * the activity has been started.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.media.MediaInfo2;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;
import model.MediaItem2;

public final class PlayerLaunchClickListener2 implements View.OnClickListener
{
    public final CastDialogController.CastDialogHandler host;
    public final String title;
    public final MediaItem2 movie;
    public final Dialog dialog;
    public final Integer season;
    public final String quality;
    public final String language;
    public final String subtitle;
    public final String posterUrl;
    public final String backdropUrl;
    public final String year;
    public final String overview;
    public final String genres;
    public final String rating;
    public final int runtime;
    public final String imageUrl;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float progress;
    public final String cover;
    public final String trailer;
    /**
     * Passed last to MediaInfo2.create.
     */
    public final int startPosition;

    public PlayerLaunchClickListener2(CastDialogController.CastDialogHandler host, MediaItem2 movie, String title, String quality, String language, String subtitle, Integer season, String posterUrl, String backdropUrl, String year, String overview, String genres, String rating, int runtime, String imageUrl, Integer seasonNumber, Integer episodeNumber, float progress, String cover, String trailer, int startPosition, Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.title = title;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.season = season;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.rating = rating;
        this.runtime = runtime;
        this.imageUrl = imageUrl;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.progress = progress;
        this.cover = cover;
        this.trailer = trailer;
        this.startPosition = startPosition;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final CastDialogController controller = host.controller;
        // Arguments are positional and many are Strings, so swapping two of them still compiles
        // and quietly mislabels the media. Some slots are fixed (null, and "1" in the fourth). Id,
        // premium flag, IMDb id and name come from the movie, and controller.subtitleUrl is read
        // at click time, not when the listener is built.
        MediaInfo2 mediaInfo = MediaInfo2.create(
            movie.getId(),
            null,
            title,
            "1",
            quality,
            language,
            subtitle,
            null,
            season,
            posterUrl,
            backdropUrl,
            year,
            overview,
            genres,
            null,
            rating,
            movie.getPremium(),
            runtime,
            movie.getImdbExternalId(),
            imageUrl,
            seasonNumber,
            episodeNumber,
            controller.subtitleUrl,
            movie.getName(),
            progress,
            cover,
            trailer,
            startPosition
        );

        final Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        // Stored on the controller before the activity starts, so the controller holds the same
        // object that is sent in the intent.
        controller.media = mediaInfo;
        // The player receives both the built request and the source movie as extras.
        intent.putExtra("easyplex_media_key", mediaInfo);
        intent.putExtra("movie", movie);
        safedkStartActivity(controller.context, intent);
        // The dialog is hidden only after startActivity has been called.
        dialog.hide();
    }

    // Logs the call for SafeDK, then starts the activity if an intent was given.
    public static  void safedkStartActivity(Context context, Intent intent) {
        // Logged even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
