/*
 * Turns a click on the in-app player row into playback. On click it picks the StreamItem at
 * position from the first season's first episode and combines its getters with the fields captured
 * when the chooser was built. It then stores the resulting MediaInfo2 on the controller before
 * launching EasyPlexMainPlayer. The activity receives the model under the easyplex_media_key extra
 * and the raw item under movie. The static helper at the end logs the call and skips a null
 * intent.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import episodes.StreamItem;
import app.media.MediaInfo2;
import model.MediaItem2;

/**
 * In-app player row of the player chooser for a slider series: builds the player model from the
 * chosen stream of the first episode of the first season, opens the internal player and hides the
 * chooser.
 */
public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogHandler handler;
    public final MediaItem2 movie;
    public final String server;
    public final String episodeLabel;
    /**
     * Index into the first episode's stream list; nothing here checks it against the list size.
     */
    public final int position;
    public final String posterPath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String seasonTmdbId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonName;
    public final String episodeTmdbId;
    public final int qualitySize;
    public final String seriePosterPath;
    public final Integer maxCount;
    public final Integer minCount;
    public final float rating;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(CastDialogController.CastDialogHandler handler, MediaItem2 movie, String server, String episodeLabel, int position, String posterPath, Integer episodeNumber, String seasonNumber, String seasonTmdbId, String seasonId, String episodeName, String seasonName, String episodeTmdbId, int qualitySize, String seriePosterPath, Integer maxCount, Integer minCount, float rating, Dialog dialog) {
        this.handler = handler;
        this.movie = movie;
        this.server = server;
        this.episodeLabel = episodeLabel;
        this.position = position;
        this.posterPath = posterPath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.seasonTmdbId = seasonTmdbId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.episodeTmdbId = episodeTmdbId;
        this.qualitySize = qualitySize;
        this.seriePosterPath = seriePosterPath;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CastDialogController controller = this.handler.controller;
        // Because of the chained get(0) calls, a movie without seasons or episodes, or a position
        // past the streams, throws IndexOutOfBoundsException before controller.media is changed.
        StreamItem stream = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position);
        // Same model as the direct branch of the series server picker, with media type "1".
        controller.media = MediaInfo2.create(movie.getId(), null, server, "1", episodeLabel, stream.getLink(),
                posterPath, null, episodeNumber, seasonNumber, seasonTmdbId, seasonId, episodeName, seasonName,
                null, episodeTmdbId, movie.getPremium(), qualitySize, movie.getImdbExternalId(), seriePosterPath,
                maxCount, minCount, controller.subtitleUrl, movie.getName(), rating, stream.getCodec(),
                stream.getLanguage(), stream.getQuality());
        // Uses the controller's context, not the clicked view's, to start the player.
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", controller.media);
        intent.putExtra("movie", movie);
        startActivitySafely(controller.context, intent);
        // Uses hide rather than dismiss, so the dialog object stays attached to its window after
        // playback starts.
        this.dialog.hide();
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Any exception from startActivity is not caught here and reaches onClick.
        context.startActivity(intent);
    }
}
