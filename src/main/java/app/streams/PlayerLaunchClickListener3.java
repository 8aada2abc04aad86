/*
 * Launches the built-in player for a chosen stream when a view is clicked. The constructor
 * captures a callback, a movie, the resolved stream links, a dialog and a set of strings and
 * numbers. onClick unwraps the callback to reach its CastDialogController, builds a MediaInfo2
 * from the captured values plus the movie and the first link, and stores it on that controller. It
 * then starts EasyPlexMainPlayer with that media and hides the dialog. The mode value only decides
 * which callback type the handler is read from.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import versioning.StreamLink;
import app.media.MediaInfo2;
import model.MediaItem2;
import resolver.StreamResolver;

public final class PlayerLaunchClickListener3 implements View.OnClickListener {

    /**
     * 0 means callback is a QualitySelectionCallback, and any other value means a
     * ResolvedStreamsCallback; a mismatch throws ClassCastException in onClick.
     */
    public final int mode;
    public final StreamResolver.AnimeAdapterEvents callback;
    public final MediaItem2 movie;
    public final String mediaKey;
    public final String mediaTitle;
    public final String mediaSubtitle;
    /**
     * Raw list whose elements onClick casts to StreamLink. Only the element at index 0 is read, so
     * the list must not be empty.
     */
    public final ArrayList streamLinks;
    public final String mediaUrl;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String streamUrl;
    public final String referer;
    public final String userAgent;
    public final String cookie;
    public final int duration;
    public final String sourceName;
    /**
     * Unboxed to int in onClick, so both start and end must be non-null by the time the listener
     * is clicked.
     */
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float playbackRate;
    public final String language;
    public final String subtitleUrl;
    public final int position;
    /**
     * Hidden, not dismissed, once the player has been started.
     */
    public final Dialog dialog;

    /**
     * Values are kept as given and later handed to MediaInfo2.create slot by slot, so a field's
     * name need not match what it holds. QualitySelectionCallback, for example, passes its title
     * into mediaUrl, its language into streamUrl and its position into duration. onClick then puts
     * each value back into the same create slot that QualitySelectionCallback's own direct launch
     * uses.
     */
    public PlayerLaunchClickListener3(
            StreamResolver.AnimeAdapterEvents callback,
            MediaItem2 movie,
            String mediaKey,
            String mediaTitle,
            String mediaSubtitle,
            ArrayList streamLinks,
            String mediaUrl,
            Integer season,
            String episode,
            String quality,
            String streamUrl,
            String referer,
            String userAgent,
            String cookie,
            int duration,
            String sourceName,
            Integer startSeconds,
            Integer endSeconds,
            float playbackRate,
            String language,
            String subtitleUrl,
            int position,
            Dialog dialog,
            int mode) {
        this.mode = mode;
        this.callback = callback;
        this.movie = movie;
        this.mediaKey = mediaKey;
        this.mediaTitle = mediaTitle;
        this.mediaSubtitle = mediaSubtitle;
        this.streamLinks = streamLinks;
        this.mediaUrl = mediaUrl;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.streamUrl = streamUrl;
        this.referer = referer;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.duration = duration;
        this.sourceName = sourceName;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.playbackRate = playbackRate;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Integer endSeconds = this.endSeconds;
        Integer startSeconds = this.startSeconds;
        ArrayList streamLinks = this.streamLinks;
        MediaItem2 movie = this.movie;
        StreamResolver.AnimeAdapterEvents callback = this.callback;
        // Both branches build the same MediaInfo2; they differ only in the callback cast and in
        // the field that leads to the CastDialogHandler.
        switch (mode) {
            case 0: {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) callback;
                String mediaKey = this.mediaKey;
                String mediaTitle = this.mediaTitle;
                String mediaSubtitle = this.mediaSubtitle;
                String mediaUrl = this.mediaUrl;
                Integer season = this.season;
                String episode = this.episode;
                String quality = this.quality;
                String streamUrl = this.streamUrl;
                String referer = this.referer;
                String userAgent = this.userAgent;
                String cookie = this.cookie;
                int duration = this.duration;
                String sourceName = this.sourceName;
                float playbackRate = this.playbackRate;
                String language = this.language;
                String subtitleUrl = this.subtitleUrl;
                int position = this.position;
                // The handler comes from the QualitySelectionCallback's callback field; its
                // controller supplies the context, the shared media slot and a subtitle URL.
                CastDialogController.CastDialogHandler handler = qualitySelectionCallback.callback;
                CastDialogController controller = handler.controller;
                String id = movie.getId();
                // Only the first resolved link is played; an empty list throws
                // IndexOutOfBoundsException here.
                String linkUrl = ((StreamLink) streamLinks.get(0)).url;
                Integer premium = movie.getPremium();
                String imdbExternalId = movie.getImdbExternalId();
                // Auto-unboxing: a null startSeconds or endSeconds throws NullPointerException
                // before anything is launched.
                int start = startSeconds;
                int end = endSeconds;
                // This is the same object as controller, since both are handler.controller, so the
                // media read below is the value assigned on the next line.
                CastDialogController launchController = handler.controller;
                // launchController.subtitleUrl fills the slot after end, while this listener's own
                // subtitleUrl field goes into a later slot.
                controller.media = MediaInfo2.create(id, null, mediaKey, mediaTitle, mediaSubtitle, linkUrl, mediaUrl, null, season, episode, quality, streamUrl, referer, userAgent, null, cookie, premium, duration, imdbExternalId, sourceName, start, end, launchController.subtitleUrl, movie.getName(), playbackRate, language, subtitleUrl, position);
                Intent intent = new Intent(launchController.context, (Class<?>) EasyPlexMainPlayer.class);
                // Must follow the assignment above; reading launchController.media earlier would
                // send whatever the controller held before.
                intent.putExtra("easyplex_media_key", launchController.media);
                intent.putExtra("movie", movie);
                // Goes through the logging wrapper below rather than calling startActivity
                // directly.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(launchController.context, intent);
                dialog.hide();
                return;
            }
            // Reached for every mode except 0; QualitySelectionCallback creates this listener only
            // with mode 0.
            default: {
                ResolvedStreamsCallback qualitySelectCallback = (ResolvedStreamsCallback) callback;
                String mediaKey = this.mediaKey;
                String mediaTitle = this.mediaTitle;
                String mediaSubtitle = this.mediaSubtitle;
                String mediaUrl = this.mediaUrl;
                Integer season = this.season;
                String episode = this.episode;
                String quality = this.quality;
                String streamUrl = this.streamUrl;
                String referer = this.referer;
                String userAgent = this.userAgent;
                String cookie = this.cookie;
                int duration = this.duration;
                String sourceName = this.sourceName;
                float playbackRate = this.playbackRate;
                String language = this.language;
                String subtitleUrl = this.subtitleUrl;
                int position = this.position;
                // ResolvedStreamsCallback exposes its handler as owner rather than callback; from
                // here on the steps match the mode 0 branch.
                CastDialogController.CastDialogHandler handler = qualitySelectCallback.owner;
                CastDialogController controller = handler.controller;
                String id = movie.getId();
                String linkUrl = ((StreamLink) streamLinks.get(0)).url;
                Integer premium = movie.getPremium();
                String imdbExternalId = movie.getImdbExternalId();
                int start = startSeconds;
                int end = endSeconds;
                CastDialogController launchController = handler.controller;
                controller.media = MediaInfo2.create(id, null, mediaKey, mediaTitle, mediaSubtitle, linkUrl, mediaUrl, null, season, episode, quality, streamUrl, referer, userAgent, null, cookie, premium, duration, imdbExternalId, sourceName, start, end, launchController.subtitleUrl, movie.getName(), playbackRate, language, subtitleUrl, position);
                Intent intent = new Intent(launchController.context, (Class<?>) EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", launchController.media);
                intent.putExtra("movie", movie);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(launchController.context, intent);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Logs the call through Logger.d, then starts the activity on the given context. A null intent
     * is skipped silently, and a null context would throw.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
