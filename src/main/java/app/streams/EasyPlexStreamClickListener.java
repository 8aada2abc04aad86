/*
 * Captures the resolved links, the picked position and the episode details when the chooser is
 * built. On click it assembles a MediaInfo2 from them and from stream index of the first episode
 * of the first season. The model is stored on the shared controller's media field before the
 * intent carries it, so controller.media holds the item that was started. The activity start goes
 * through StreamDialogClickListener's static helper.
 */
package app.streams;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfo2;
import episodes.Episode;
import episodes.StreamItem;
import model.MediaItem2;
import seasons.Season;
import versioning.StreamLink;

/**
 * The in-app player row of the slider's series player chooser, after a quality was picked: plays
 * the picked link (position) with the metadata of the stream at index, as the chooser-less path
 * of StreamDialogClickListener does, and hides the chooser.
 */
public final class EasyPlexStreamClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 parent;
    public final MediaItem2 movie;
    public final int index;
    public final String title;
    public final String referer;
    public final ArrayList links;
    /**
     * Index into links that chooses the quality to play, while index chooses the StreamItem that
     * supplies the stream metadata.
     */
    public final int position;
    public final String mediaKey;
    public final Integer season;
    public final String language;
    public final String episode;
    public final String quality;
    public final String subtitleUrl;
    public final String userAgent;
    public final String cookie;
    public final String sourceName;
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float playbackRate;
    public final Dialog dialog;

    public EasyPlexStreamClickListener(QualitySelectionCallback2 parent, MediaItem2 movie, int index, String title, String referer, ArrayList links, int position, String mediaKey, Integer season, String language, String episode, String quality, String subtitleUrl, String userAgent, String cookie, String sourceName, Integer startSeconds, Integer endSeconds, float playbackRate, Dialog dialog) {
        this.parent = parent;
        this.movie = movie;
        this.index = index;
        this.title = title;
        this.referer = referer;
        this.links = links;
        this.position = position;
        this.mediaKey = mediaKey;
        this.season = season;
        this.language = language;
        this.episode = episode;
        this.quality = quality;
        this.subtitleUrl = subtitleUrl;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.sourceName = sourceName;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.playbackRate = playbackRate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Reaches the controller through two owner hops, parent and then its parent.
        CastDialogController controller = this.parent.parent.controller;
        // Always looks in season 0, episode 0. A movie with no seasons or episodes, or an index
        // past the stream list, throws here before anything is started or hidden.
        StreamItem stream = (StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index);
        // Mixes three sources: the captured fields, the StreamItem's getters, and the controller's
        // subtitleUrl. The subtitleUrl is read at click time, not when the chooser was built.
        controller.media = MediaInfo2.create(movie.getId(), null, stream.getMediaKey(), title, referer, ((StreamLink) links.get(position)).url, mediaKey, null, season, language, episode, quality, subtitleUrl, userAgent, null, cookie, movie.getPremium(), stream.getPosition(), null, sourceName, startSeconds, endSeconds, controller.subtitleUrl, movie.getName(), playbackRate, stream.getStreamName(), stream.getStreamUrl(), stream.getDuration());
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", controller.media);
        intent.putExtra("movie", movie);
        StreamDialogClickListener.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller.context, intent);
        // Runs only after the start call returns, so an exception from starting leaves the chooser
        // visible.
        this.dialog.hide();
    }
}
