/*
 * Handles a tap on a quality in a list dialog, where the tapped position i picks a link from the
 * resolved stream links. Two constructors fix mode and fill payload: mode 0 comes from
 * QualitySelectionCallback2 and carries a CastSession, and mode 1 comes from AnimeQualityCallback
 * and carries a stream name. In mode 0 a tap casts the link, shows a player chooser or launches
 * EasyPlexMainPlayer directly; in mode 1 it always launches EasyPlexMainPlayer. Launches store a
 * MediaInfo2 on the handler's CastDialogController before starting the activity.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import versioning.StreamLink;
import app.media.MediaInfo2;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.ActionClickListener5;
import app.ui.handlers.DialogActionListener2;
import app.ui.handlers.DialogDismissListener;
import episodes.Episode;
import episodes.StreamItem;
import model.MediaItem2;
import resolver.StreamResolver;
import seasons.Season;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 or 1, as set by the constructors, so onClick's default branch runs only for 1.
     */
    public final int mode;
    public final StreamResolver.AnimeAdapterEvents callback;
    /**
     * Holds a CastSession in mode 0, possibly null, and a String stream name in mode 1; onClick
     * casts it back according to mode.
     */
    public final Object payload;
    public final MediaItem2 movie;
    public final ArrayList streamLinks;
    /**
     * Mode 0 uses it to pick a stream of the first episode; mode 1 passes it into a
     * MediaInfo2.create slot.
     */
    public final int index;
    public final String title;
    public final String referer;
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

    /**
     * Keeps the session as payload; a null session is treated by onClick as not casting.
     */
    public StreamDialogClickListener(QualitySelectionCallback2 qualityCallback, CastSession castSession, MediaItem2 movie, ArrayList streamLinks, int index, String title, String referer, String mediaKey, Integer season, String language, String episode, String quality, String subtitleUrl, String userAgent, String cookie, String sourceName, Integer startSeconds, Integer endSeconds, float playbackRate) {
        this.mode = 0;
        // Stored as the common callback type and cast back to QualitySelectionCallback2 in
        // onClick.
        this.callback = qualityCallback;
        this.payload = castSession;
        this.movie = movie;
        this.streamLinks = streamLinks;
        this.index = index;
        this.title = title;
        this.referer = referer;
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
    }

    /**
     * The streamName parameter is not kept in a field of its own; it survives only as payload.
     */
    public StreamDialogClickListener(AnimeQualityCallback animeQualityCallback, MediaItem2 movie, String title, String referer, String mediaKey, ArrayList streamLinks, String language, Integer season, String episode, String quality, String subtitleUrl, String userAgent, String cookie, String sourceName, int index, String streamName, Integer startSeconds, Integer endSeconds, float playbackRate) {
        this.mode = 1;
        this.callback = animeQualityCallback;
        this.movie = movie;
        this.title = title;
        this.referer = referer;
        this.mediaKey = mediaKey;
        this.streamLinks = streamLinks;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.subtitleUrl = subtitleUrl;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.sourceName = sourceName;
        this.index = index;
        this.payload = streamName;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.playbackRate = playbackRate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Object payload = this.payload;
        StreamResolver.AnimeAdapterEvents callback = this.callback;
        switch (mode) {
            case 0: {
                QualitySelectionCallback2 qualityCallback = (QualitySelectionCallback2) callback;
                CastSession castSession = (CastSession) payload;
                MediaItem2 movie = this.movie;
                // Raw list; elements are cast to StreamLink when read.
                ArrayList streamLinks = this.streamLinks;
                int index = this.index;
                String title = this.title;
                String referer = this.referer;
                String mediaKey = this.mediaKey;
                Integer season = this.season;
                String language = this.language;
                String episode = this.episode;
                String quality = this.quality;
                String subtitleUrl = this.subtitleUrl;
                String userAgent = this.userAgent;
                String cookie = this.cookie;
                String sourceName = this.sourceName;
                Integer startSeconds = this.startSeconds;
                Integer endSeconds = this.endSeconds;
                float playbackRate = this.playbackRate;
                // QualitySelectionCallback2 exposes its handler as parent.
                CastDialogController.CastDialogHandler handler = qualityCallback.parent;
                // The session is checked before the player setting, so a session whose c() is true
                // wins over any external player mode.
                if (castSession != null && castSession.c()) {
                    // The cast popup gets the first episode of the first season, but the tapped
                    // link i.
                    handler.showCastEpisodeQueuePopup((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((StreamLink) streamLinks.get(i)).url, movie);
                    return;
                }
                // Read at tap time, not when the listener was built.
                int playerMode = handler.controller.settingsManager.getSettings().getExternalPlayerMode();
                CastDialogController controller = handler.controller;
                // Mode 1 shows the player chooser; other values launch the built-in player
                // directly.
                if (playerMode == 1) {
                    Dialog dialog = new Dialog(controller.context);
                    WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.ViewIds.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.ViewIds.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.ViewIds.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.ViewIds.webCast);
                    // Every option receives the tapped position i, so the chosen link travels with
                    // the click. EasyPlexStreamClickListener also gets index, the captured strings
                    // and the dialog.
                    vlc.setOnClickListener(new DialogActionListener2(qualityCallback, streamLinks, i, movie, dialog, 1));
                    mxPlayer.setOnClickListener(new ActionClickListener4(qualityCallback, streamLinks, i, movie, dialog, 3));
                    webCast.setOnClickListener(new ActionClickListener5(qualityCallback, streamLinks, i, movie, dialog, 3));
                    easyplexPlayer.setOnClickListener(new EasyPlexStreamClickListener(qualityCallback, movie, index, title, referer, streamLinks, i, mediaKey, season, language, episode, quality, subtitleUrl, userAgent, cookie, sourceName, startSeconds, endSeconds, playbackRate, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.ViewIds.bt_close).setOnClickListener(new DialogDismissListener(dialog, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Reads stream index of the first episode of the first season five times, for its
                // media key, position, stream name, URL and duration, so index must be within that
                // episode's streams. The title and referer fields follow that media key, then the
                // tapped link and the mediaKey field. The slot that QualitySelectionCallback fills
                // with movie.getImdbExternalId() gets null here.
                controller.media = MediaInfo2.create(movie.getId(), null, ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getMediaKey(), title, referer, ((StreamLink) streamLinks.get(i)).url, mediaKey, null, season, language, episode, quality, subtitleUrl, userAgent, null, cookie, movie.getPremium(), ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getPosition(), null, sourceName, startSeconds, endSeconds, controller.subtitleUrl, movie.getName(), playbackRate, ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getStreamName(), ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getStreamUrl(), ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getDuration());
                Intent intent = new Intent(controller.context, (Class<?>) EasyPlexMainPlayer.class);
                // Reads the media assigned just above, so the order of these two steps matters.
                intent.putExtra("easyplex_media_key", controller.media);
                intent.putExtra("movie", movie);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller.context, intent);
                return;
            }
            default: {
                // Only mode 1 reaches here; AnimeQualityCallback exposes its handler as owner.
                AnimeQualityCallback animeQualityCallback = (AnimeQualityCallback) callback;
                String title = this.title;
                String referer = this.referer;
                String mediaKey = this.mediaKey;
                String language = this.language;
                Integer season = this.season;
                String episode = this.episode;
                String quality = this.quality;
                String subtitleUrl = this.subtitleUrl;
                String userAgent = this.userAgent;
                String cookie = this.cookie;
                String sourceName = this.sourceName;
                int index = this.index;
                // payload was the streamName argument of the second constructor.
                String streamName = (String) payload;
                float playbackRate = this.playbackRate;
                CastDialogController.CastDialogHandler handler = animeQualityCallback.owner;
                CastDialogController controller = handler.controller;
                MediaItem2 movie = this.movie;
                String id = movie.getId();
                // The tapped position picks the link; for example, i = 0 plays the first quality
                // shown.
                String linkUrl = ((StreamLink) this.streamLinks.get(i)).url;
                Integer premium = movie.getPremium();
                // Unboxing: a null startSeconds or endSeconds throws NullPointerException before
                // launch.
                int start = this.startSeconds;
                int end = this.endSeconds;
                // Same object as controller; it is used for the context, the subtitle URL and the
                // media read back for the intent.
                CastDialogController launchController = handler.controller;
                // Unlike mode 0, the trailing stream name, URL and duration always come from
                // stream 0 of the first episode, whatever index is. index goes in the slot after
                // premium.
                controller.media = MediaInfo2.create(id, null, title, referer, mediaKey, linkUrl, language, null, season, episode, quality, subtitleUrl, userAgent, cookie, null, sourceName, premium, index, null, streamName, start, end, launchController.subtitleUrl, movie.getName(), playbackRate, ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getStreamName(), ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getStreamUrl(), ((StreamItem) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getDuration());
                Intent intent = new Intent(launchController.context, (Class<?>) EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", launchController.media);
                intent.putExtra("movie", movie);
                // No dialog is hidden here, since this listener has no Dialog field.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(launchController.context, intent);
                return;
            }
        }
    }

    /**
     * Logging wrapper: a null intent is ignored, and otherwise the context starts it.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
