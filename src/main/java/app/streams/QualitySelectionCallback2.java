/*
 * Receives the result of resolving an anime stream and decides how to play it. With several links
 * it shows a quality list, and StreamDialogClickListener handles the choice. With a single result
 * it does one of three things: sends the first link to an active cast session, opens a bottom
 * sheet of player choices, or builds a MediaInfo2 and starts EasyPlexMainPlayer at once, as the
 * player chooser setting decides. Title, bitrate and URIs come from the stream at streamIndex in
 * the first episode of the first season. The CastDialogController, reached through parent,
 * supplies context and settings and receives the built media.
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

import app.media.MediaInfo2;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.PlayerLaunchClickListener;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;
import seasons.Season;
import episodes.Episode;
import episodes.StreamItem;

// Callback de carregamento de streams de anime

public final class QualitySelectionCallback2 implements StreamResolver.AnimeAdapterEvents {
    /**
     * Handler that owns the CastDialogController; every branch reads context or settings through
     * it.
     */
    public final CastDialogController.CastDialogHandler parent;
    /**
     * May be null; a null session skips casting and falls through to local playback.
     */
    public final CastSession castSession;
    public final MediaItem2 movie;
    /**
     * Index into the streams of the first episode of the first season; it is forwarded to the
     * listeners built below.
     */
    public final int streamIndex;
    public final String title;
    public final String category;
    public final Integer year;
    public final String overview;
    public final String genres;
    public final String cast;
    public final String runtime;
    public final String quality;
    public final String language;
    /**
     * Held as a String here, unlike the Integer ids that the link listeners take.
     */
    public final String tmdbId;
    public final Integer season;
    public final Integer episode;
    public final float rating;

    public QualitySelectionCallback2(CastDialogController.CastDialogHandler parent, CastSession castSession, MediaItem2 movie, int streamIndex, String title, String category, Integer year, String overview, String genres, String cast, String runtime, String quality, String language, String tmdbId, Integer season, Integer episode, float rating) {
        super();
        this.parent = parent;
        this.castSession = castSession;
        this.movie = movie;
        this.streamIndex = streamIndex;
        this.title = title;
        this.category = category;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.cast = cast;
        this.runtime = runtime;
        this.quality = quality;
        this.language = language;
        this.tmdbId = tmdbId;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
    }

    /**
     * Called with the resolved links; isMultiple selects the quality chooser, otherwise the first
     * link is played.
     */
    @Override
    public final void onLinks(ArrayList<StreamLink> list, boolean isMultiple) {
        CastDialogController.CastDialogHandler parent = this.parent;

        // Mostrar popup com todas as qualidades
        if (isMultiple) {
            // Only the multiple-link branch checks for null; it shows a short toast and stops.
            if (list == null) {
                Toast.makeText(parent.controller.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }

            // One label per link, in list order, so the row the dialog reports matches
            // list.get(row); for example, two links give a two-item array, and tapping the second
            // reports 1.
            CharSequence[] labels = new CharSequence[list.size()];
            int i = 0;
            while (i < list.size()) {
                labels[i] = list.get(i).label;
                i = i + 1;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(parent.controller.context, R.style.MyAlertDialogTheme);
            builder.setTitle(parent.controller.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            CastSession castSess = this.castSession;
            MediaItem2 stream = this.movie;
            int index = this.streamIndex;
            String title = this.title;
            String category = this.category;
            Integer year = this.year;
            String overview = this.overview;
            String genres = this.genres;
            String cast = this.cast;
            String runtime = this.runtime;
            String quality = this.quality;
            String language = this.language;
            String tmdbId = this.tmdbId;
            Integer season = this.season;
            Integer episode = this.episode;
            float rating = this.rating;

            // The fixed tag "anime" is passed along with the whole list; the listener resolves the
            // tapped row itself.
            StreamDialogClickListener listener = new StreamDialogClickListener(this, castSess, stream, list, index, "anime", title, category, year, overview, genres, cast, runtime, quality, language, tmdbId, season, episode, rating);
            builder.setItems(labels, listener);
            builder.show();
            // Returns so the single-link handling below is not run as well.
            return;
        }
        
        // This branch reads list without a null check and uses element 0, so it needs a non-empty
        // list.
        CastSession castSess = this.castSession;
        MediaItem2 stream = this.movie;
        // Casting takes precedence over both local options when a session exists and its c() check
        // passes.
        if (castSess != null && castSess.c()) {
            parent.showCastEpisodeQueuePopup((Episode) ((Season) stream.getSeasons().get(0)).getEpisodes().get(0), castSess, list.get(0).streamUrl, stream);
        } else {
            CastDialogController controller = parent.controller;
            // Chooser mode 1 opens the player sheet; any other value launches the built-in player
            // straight away.
            if (controller.settingsManager.getSettings().getPlayerChooserMode() == 1) {
                Dialog dialog = new Dialog(controller.context);
                // Layout params come from the imported helpers, applied to a dialog that uses the
                // bottom stream layout.
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                tx.a(dialog, layoutParams);
                // This gives a full-size sheet anchored at the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // All four buttons must exist in dialog_bottom_stream, or setOnClickListener below
                // throws NullPointerException.
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each button gets its own listener sharing the list, item and dialog; the
                // trailing numbers are passed through unchanged.
                vlcButton.setOnClickListener(new PlayerLaunchClickListener(this, list, stream, dialog, 2));
                mxPlayerButton.setOnClickListener(new DialogActionClickListener(this, list, stream, dialog, 3));
                webCastButton.setOnClickListener(new DialogActionListener(this, list, stream, dialog, 2));
                // Arguments bind by position to the PlayerLaunchClickListener4 constructor, so
                // "anime" fills its category and this.title its title.
                easyplexButton.setOnClickListener(new PlayerLaunchClickListener4(this, stream, this.streamIndex, "anime", this.title, list, this.category, this.year, this.overview, this.genres, this.cast, this.runtime, this.quality, this.language, this.tmdbId, this.season, this.episode, this.rating, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DialogDismissListener bound to this same dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                CastDialogController mediaController = parent.controller;
                // Builds the media from list.get(0) and the stream at streamIndex, with null where
                // no value is given; it is stored on the controller before the intent reads it
                // back.
                mediaController.media = MediaInfo2.create(stream.getId(), null, ((StreamItem) ((Episode) ((Season) stream.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.streamIndex)).getTitle(), "anime", this.title, list.get(0).streamUrl, this.category, null, this.year, this.overview, this.genres, this.cast, this.runtime, this.quality, null, this.language, stream.getPremium(), ((StreamItem) ((Episode) ((Season) stream.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.streamIndex)).getBitrate(), null, this.tmdbId, this.season, this.episode, mediaController.subtitleUrl, stream.getName(), this.rating, ((StreamItem) ((Episode) ((Season) stream.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.streamIndex)).getStreamUri(), ((StreamItem) ((Episode) ((Season) stream.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.streamIndex)).getTrailerUri(), ((StreamItem) ((Episode) ((Season) stream.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.streamIndex)).getWidth());
                CastDialogController controller2 = parent.controller;
                Intent intent = new Intent(controller2.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", controller2.media);
                intent.putExtra("movie", stream);

                // Same launch as the sheet's built-in button, but there is no dialog to hide on
                // this path.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller2.context, intent);
            }
        }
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

    /**
     * Resolution failed; a short toast is shown and no player opens.
     */
    @Override
    public final void onFailure() {
            Toast.makeText(parent.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
