/*
 * Handles the resolver result for a title whose details were gathered into this object's fields,
 * and hands those same fields to whichever listener finishes the job. onLinks has three exits in a
 * fixed order: the quality chooser, then the cast popup, then the player-mode choice. That choice
 * is between a bottom sheet of players and a direct launch of EasyPlexMainPlayer. The direct
 * launch writes the model to the shared controller's media field first, so controller and intent
 * refer to the same model. onFailure only shows a toast.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaInfo2;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.PlayerClickListener2;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;
import versioning.StreamLink;
import model.MediaItem2;
import resolver.StreamResolver;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Receives resolved streams for a title and either offers a quality picker, sends the first stream
 * to a connected cast session, or opens a player chosen by the player-mode setting.
 */
public final class ResolvedStreamsCallback implements StreamResolver.AnimeAdapterEvents {
    public final CastDialogController.CastDialogHandler owner;
    public final CastSession castSession;
    public final MediaItem2 movie;
    public final String title;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer season;
    public final String episodeName;
    public final String episodeNumber;
    public final String seasonTitle;
    public final String overview;
    public final String genre;
    public final String year;
    public final int duration;
    public final String mediaKey;
    public final Integer rating;
    public final Integer releaseDate;
    public final float voteAverage;
    public final String imdbId;
    public final String tagline;
    public final int resumeTime;

    public ResolvedStreamsCallback(CastDialogController.CastDialogHandler owner, CastSession castSession, MediaItem2 movie, String title,
              String posterUrl, String backdropUrl, Integer season, String episodeName,
              String episodeNumber, String seasonTitle, String overview, String genre, String year,
              int duration, String mediaKey, Integer rating, Integer releaseDate, float voteAverage,
              String imdbId, String tagline, int resumeTime) {
        this.owner = owner;
        this.castSession = castSession;
        this.movie = movie;
        this.title = title;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.season = season;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.seasonTitle = seasonTitle;
        this.overview = overview;
        this.genre = genre;
        this.year = year;
        this.duration = duration;
        this.mediaKey = mediaKey;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.voteAverage = voteAverage;
        this.imdbId = imdbId;
        this.tagline = tagline;
        this.resumeTime = resumeTime;
    }

    @Override
    public void onLinks(ArrayList<StreamLink> streams, boolean multipleQualities) {
        // With several qualities the user picks one; the listener gets the full list and the
        // picked index, so labels must stay in the same order as streams.
        if (multipleQualities) {
            // A null list shows a short toast and nothing else; no dialog is built.
            if (streams != null) {
                CharSequence[] qualityLabels = new CharSequence[streams.size()];
                for (int j = 0; j < streams.size(); j++) {
                    qualityLabels[j] = streams.get(j).label;
                }
                AlertDialog.Builder qualityBuilder = new AlertDialog.Builder(owner.controller.context,
                        R.style.MyAlertDialogTheme);
                qualityBuilder.setTitle(owner.controller.context.getString(R.string.select_qualities));
                qualityBuilder.setCancelable(true);
                // Passes "1" as the media type string, the same value that the direct launch and
                // the sheet's in-app row use, along with every captured field in the same order.
                qualityBuilder.setItems(qualityLabels, new StreamOptionsClickListener(this, castSession, movie,
                        streams, title, "1", posterUrl, backdropUrl, season, episodeName,
                        episodeNumber, seasonTitle, overview, genre, year, duration, mediaKey, rating, releaseDate,
                        voteAverage, imdbId, tagline, resumeTime));
                qualityBuilder.show();
            } else Toast.makeText(owner.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            // The quality path ends here; nothing below runs even after the dialog is shown.
            return;
        }
        // Casting only happens when a session exists and reports it is connected; then the first
        // season's first episode and the first stream URL are sent.
        if (castSession != null && castSession.c()) {
            // Assumes at least one season, episode and stream; an empty list throws here.
            owner.showCastEpisodeQueuePopup(movie.getSeasons().get(0).getEpisodes().get(0), castSession, streams.get(0).url, movie);
            return;
        }
        CastDialogController c = owner.controller;
        // Read each time links arrive, so a change to the setting applies to the next resolution
        // without rebuilding this callback.
        int playerMode = c.settingsManager.getSettings().getPlayerMode();
        // Mode 1 offers an external-player chooser; any other mode goes straight to the built-in
        // player.
        if (playerMode == 1) {
            // Built on the controller's context, so the sheet belongs to the controller's screen
            // rather than to any dialog.
            Dialog bottomSheetDialog = new Dialog(c.context);
            bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so the sheet closes only through the close button or a player
            // choice.
            bottomSheetDialog.setCancelable(false);
            Window window = bottomSheetDialog.getWindow();
            WindowManager.LayoutParams wlp = androidx.concurrent.futures.a_2.e(0, Objects.requireNonNull(window));
            tx.a(bottomSheetDialog, wlp);
            // Gravity and full size are set on the params after they were read, so they only apply
            // once setAttributes runs after show.
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // All four rows are looked up in the inflated layout; a missing id yields null and the
            // matching setOnClickListener below throws.
            LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
            // Each player row's listener receives the full stream list and the sheet rather than a
            // single link, so choosing the link is left to that listener. The trailing numbers are
            // kind values for those constructors.
            vlc.setOnClickListener(new DialogActionClickListener(this, streams, movie, bottomSheetDialog, 5));
            mxPlayer.setOnClickListener(new DialogActionListener(this, streams, movie, bottomSheetDialog, 4));
            webCast.setOnClickListener(new PlayerClickListener2(this, streams, movie, bottomSheetDialog, 4));
            // The in-app row receives the same fields, in the same order, as the direct launch
            // below, plus the sheet and kind 1.
            easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener3(this, movie, title,
                    "1", posterUrl, streams, backdropUrl, season, episodeName, episodeNumber, seasonTitle,
                    overview, genre, year, duration, mediaKey, rating, releaseDate, voteAverage, imdbId, tagline, resumeTime, bottomSheetDialog, 1));
            // The window attributes are set after show because the dialog window is laid out on
            // show; the show and setAttributes pair is repeated after the close listener is
            // attached.
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(wlp);
            // DialogCancelListener is attached to bt_close; a missing button id throws here, after
            // the sheet is already on screen.
            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(bottomSheetDialog, 4));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(wlp);
        } else {
            // Uses the first stream's URL; an empty list throws here.
            c.media = MediaInfo2.create(movie.getId(), null, title, "1", posterUrl, streams.get(0).url, backdropUrl, null, season, episodeName, episodeNumber, seasonTitle, overview, genre, null, year, movie.getPremium(), duration, movie.getImdbExternalId(), mediaKey, rating, releaseDate, c.subtitleUrl, movie.getName(), voteAverage, imdbId, tagline, resumeTime);
            // controller.media is assigned before the intent is built, so it already holds the
            // model the player is started with. Premium and IMDb id come from the movie, and the
            // subtitle link from the controller, at this moment.
            Intent newIntent = new Intent(c.context, EasyPlexMainPlayer.class);
            newIntent.putExtra("easyplex_media_key", c.media);
            newIntent.putExtra("movie", movie);
            // Goes through the helper below instead of calling startActivity directly, which adds
            // its log line.
            startActivitySafely(c.context, newIntent);
        }
    }

    /**
     * Does nothing for a null intent; the context must be able to start an activity.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        // The log is written first, so it records the attempt even when intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Exceptions from startActivity are not caught and reach onLinks.
        context.startActivity(intent);
    }

    @Override
    public void onFailure() {
        // Shows a fixed toast; this path builds no dialog and starts nothing.
        Toast.makeText(owner.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
