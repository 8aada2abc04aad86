/*
 * Starts the app's own player for one stream of an anime entry. onClick packs the stored episode
 * fields and the chosen stream's details into a MediaInfo2 and stores it on the cast dialog
 * controller. It then passes that object, with the media item, to the player activity as intent
 * extras before hiding the dialog. The stream always comes from the first episode of the first
 * season, picked by position.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import java.util.List;

import seasons.Season;
import episodes.Episode;
import episodes.StreamItem;
import app.media.MediaInfo2;
import model.MediaItem2;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogHandler handler;
    public final MediaItem2 media;
    public final int position;
    public final String episodeTitle;
    public final String serverName;
    public final Integer episodeId;
    public final String seasonId;
    public final String seasonNumber;
    public final String episodeNumber;
    public final String backdropPath;
    public final String posterPath;
    public final String quality;
    public final String overview;
    /**
     * tvId and seasonIndex are boxed but get unboxed to int in onClick, so a null here throws
     * NullPointerException on tap.
     */
    public final Integer tvId;
    public final Integer seasonIndex;
    public final float voteAverage;
    public final Dialog dialog;

    public PlayerLaunchClickListener(CastDialogController.CastDialogHandler castDialogHandler, MediaItem2 mediaItem2, int position, String episodeTitle, String serverName, Integer episodeId, String seasonId, String seasonNumber, String episodeNumber, String backdropPath, String posterPath, String quality, String overview, Integer tvId, Integer seasonIndex, float voteAverage, Dialog dialog) {
        this.handler = castDialogHandler;
        this.media = mediaItem2;
        this.position = position;
        this.episodeTitle = episodeTitle;
        this.serverName = serverName;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.backdropPath = backdropPath;
        this.posterPath = posterPath;
        this.quality = quality;
        this.overview = overview;
        this.tvId = tvId;
        this.seasonIndex = seasonIndex;
        this.voteAverage = voteAverage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String episodeTitle = this.episodeTitle;
        String serverName = this.serverName;
        Integer episodeId = this.episodeId;
        String seasonId = this.seasonId;
        String seasonNumber = this.seasonNumber;
        String episodeNumber = this.episodeNumber;
        String backdropPath = this.backdropPath;
        String posterPath = this.posterPath;
        String quality = this.quality;
        String overview = this.overview;
        float voteAverage = this.voteAverage;
        CastDialogController.CastDialogHandler dialogHandler = this.handler;
        MediaItem2 media = this.media;
        String id = media.getId();
        // Position indexes the streams of the first season's first episode. For example, position
        // 2 takes the link, server, hls flag, header, user agent and DRM all from the third
        // StreamItem. An empty season list, an empty episode list or a too-short stream list
        // throws IndexOutOfBoundsException.
        List<StreamItem> streams = ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams();
        int position = this.position;
        String link = streams.get(position).getLink();
        String server = ((StreamItem) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getServer();
        // The premium flag comes from the media item, not from the stream.
        Integer premium = media.getPremium();
        int hls = ((StreamItem) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getHls();
        int tvId = this.tvId;
        int seasonIndex = this.seasonIndex;
        CastDialogController castDialogController = dialogHandler.controller;
        // The type is fixed as "anime", the subtitle URL is read from the controller at tap time,
        // and several slots are passed as null. The result is kept on the controller as well as
        // sent in the intent.
        castDialogController.media = MediaInfo2.create(id, null, link, "anime", episodeTitle, server, serverName, null, episodeId, seasonId, seasonNumber, episodeNumber, backdropPath, posterPath, null, quality, premium, hls, null, overview, tvId, seasonIndex, castDialogController.subtitleUrl, media.getName(), voteAverage, ((StreamItem) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getHeader(), ((StreamItem) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getUserAgent(), ((StreamItem) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getDrm());
        Intent intent = new Intent(castDialogController.context, EasyPlexMainPlayer.class);
        // The player receives the MediaInfo2 under "easyplex_media_key" and the full media item
        // under "movie".
        intent.putExtra("easyplex_media_key", castDialogController.media);
        intent.putExtra("movie", media);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(castDialogController.context, intent);
        // The dialog is hidden only after startActivity returns without throwing.
        this.dialog.hide();
    }

    /**
     * Logs the call, then starts the activity. A null intent is ignored, and failures from
     * startActivity propagate to the caller.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
