/*
 * Receives the outcome of stream resolution and decides how the resolved links are played.
 * onFailure shows an error toast. When a quality pick is requested, onLinks shows a picker.
 * Otherwise it casts when a session is active, and without one it shows a bottom dialog of player
 * choices or starts EasyPlexMainPlayer directly. The values captured in the constructor are
 * relayed unchanged into the next listener or into MediaInfo2.create. The CastDialogHandler in
 * callback supplies the context, settings and shared media slot through its controller.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import versioning.StreamLink;
import app.media.MediaInfo2;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.PlayerClickListener2;
import episodes.Episode;
import model.MediaItem2;
import resolver.StreamResolver;
import seasons.Season;

public final class QualitySelectionCallback implements StreamResolver.AnimeAdapterEvents {

    /**
     * Reached as callback.controller for the context, settings manager, media slot and subtitle
     * URL. PlayerLaunchClickListener3 also reads this field when it is given mode 0.
     */
    public final CastDialogController.CastDialogHandler callback;
    /**
     * May be null; onLinks treats null like a session whose c() returns false and plays locally.
     */
    public final CastSession castSession;
    public final MediaItem2 movie;
    public final String mediaKey;
    public final String referer;
    public final int index;
    public final String title;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String language;
    public final String subtitleUrl;
    public final String userAgent;
    public final String cookie;
    public final int position;
    public final String sourceName;
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float playbackRate;
    public final String streamName;
    public final String streamUrl;
    public final int duration;

    public QualitySelectionCallback(
            CastDialogController.CastDialogHandler callback,
            CastSession castSession,
            MediaItem2 movie,
            String mediaKey,
            String referer,
            int index,
            String title,
            Integer season,
            String episode,
            String quality,
            String language,
            String subtitleUrl,
            String userAgent,
            String cookie,
            int position,
            String sourceName,
            Integer startSeconds,
            Integer endSeconds,
            float playbackRate,
            String streamName,
            String streamUrl,
            int duration) {
        this.callback = callback;
        this.castSession = castSession;
        this.movie = movie;
        this.mediaKey = mediaKey;
        this.referer = referer;
        this.index = index;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.position = position;
        this.sourceName = sourceName;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.playbackRate = playbackRate;
        this.streamName = streamName;
        this.streamUrl = streamUrl;
        this.duration = duration;
    }

    @Override
    public final void onFailure() {
        // Shows a short toast on the controller's context and does nothing else.
        Toast.makeText(this.callback.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> streamLinks, boolean showQualities) {
        CastDialogController.CastDialogHandler handler = this.callback;
        // When showQualities is true, the user chooses among the links first, and the choice is
        // handled by CastOrDialogListener.
        if (showQualities) {
            // Only this branch checks for null; the branches below read streamLinks.get(0)
            // directly and need a non-empty list.
            if (streamLinks == null) {
                Toast.makeText(handler.controller.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // qualities[i] is taken from streamLinks.get(i), so the position the dialog reports
            // for a tap matches the link index. An empty list yields a dialog with no items.
            CharSequence[] qualities = new CharSequence[streamLinks.size()];
            for (int i = 0; i < streamLinks.size(); i++) {
                qualities[i] = ((StreamLink) streamLinks.get(i)).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(handler.controller.context, R.style.MyAlertDialogTheme);
            builder.setTitle(handler.controller.context.getString(R.string.select_qualities));
            // Back or an outside tap closes the picker without choosing a link.
            builder.setCancelable(true);
            // The listener gets this callback, the session, the full link list and the captured
            // values, with a fixed "1" in the slot after mediaKey, the same constant used in the
            // launches below.
            builder.setItems(qualities, new CastOrDialogListener(this, this.castSession, this.movie, streamLinks, this.mediaKey, "1", this.referer, this.index, this.title, this.season, this.episode, this.quality, this.language, this.subtitleUrl, this.userAgent, this.cookie, this.position, this.sourceName, this.startSeconds, this.endSeconds, this.playbackRate, this.streamName, this.streamUrl, this.duration));
            builder.show();
            return;
        }
        CastSession castSession = this.castSession;
        MediaItem2 movie = this.movie;
        // A null session, or one whose c() returns false, leads to local playback; only otherwise
        // is the cast popup used.
        if (castSession == null || !castSession.c()) {
            // Mode 1 shows the player chooser; any other value skips it and starts the built-in
            // player at once.
            int playerMode = handler.controller.settingsManager.getSettings().getExternalPlayerMode();
            CastDialogController controller = handler.controller;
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
                MediaItem2 dialogMovie = this.movie;
                // Each option gets this callback, the links, the movie and the dialog, plus a
                // trailing number passed through as given. For PlayerLaunchClickListener3, the 0
                // selects its QualitySelectionCallback branch.
                vlc.setOnClickListener(new DialogActionClickListener(this, streamLinks, dialogMovie, dialog, 4));
                mxPlayer.setOnClickListener(new DialogActionListener(this, streamLinks, dialogMovie, dialog, 3));
                webCast.setOnClickListener(new PlayerClickListener2(this, streamLinks, dialogMovie, dialog, 3));
                // Arguments are positional: "1" lands in mediaTitle, referer in mediaSubtitle,
                // title in mediaUrl and so on. This lets that listener rebuild the same MediaInfo2
                // as the direct launch below.
                easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener3(this, this.movie, this.mediaKey, "1", this.referer, streamLinks, this.title, this.season, this.episode, this.quality, this.language, this.subtitleUrl, this.userAgent, this.cookie, this.position, this.sourceName, this.startSeconds, this.endSeconds, this.playbackRate, this.streamName, this.streamUrl, this.duration, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.ViewIds.bt_close).setOnClickListener(new DialogCancelListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Direct launch: the first link's URL and the movie's id, premium value, IMDb id and
            // name fill their slots. controller.subtitleUrl also goes in, right after endSeconds.
            controller.media = MediaInfo2.create(movie.getId(), null, this.mediaKey, "1", this.referer, ((StreamLink) streamLinks.get(0)).url, this.title, null, this.season, this.episode, this.quality, this.language, this.subtitleUrl, this.userAgent, null, this.cookie, movie.getPremium(), this.position, movie.getImdbExternalId(), this.sourceName, this.startSeconds, this.endSeconds, controller.subtitleUrl, movie.getName(), this.playbackRate, this.streamName, this.streamUrl, this.duration);
            Intent intent = new Intent(controller.context, (Class<?>) EasyPlexMainPlayer.class);
            // The freshly assigned controller.media is what the player receives under this key.
            intent.putExtra("easyplex_media_key", controller.media);
            intent.putExtra("movie", movie);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller.context, intent);
            return;
        }
        // Casting, like the direct launch, uses the first link, and it targets the first episode
        // of the first season.
        handler.showCastEpisodeQueuePopup((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((StreamLink) streamLinks.get(0)).url, movie);
    }

    /**
     * Same logging wrapper as in the other listeners: it logs, skips a null intent and otherwise
     * calls startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
