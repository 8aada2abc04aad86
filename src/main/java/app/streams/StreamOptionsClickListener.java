/*
 * Handles the choice of one entry from a list of resolved links, where which is the chosen
 * position in links. If a cast session is active, the chosen URL goes to the cast queue popup for
 * the first episode of the first season. Otherwise the player chooser setting decides between two
 * paths. One is a bottom sheet of player buttons, each bound to the same link and dialog. The
 * other starts EasyPlexMainPlayer at once with a MediaInfo2 stored on the shared
 * CastDialogController. The controller is reached through host.owner and supplies context,
 * settings and the subtitle URL.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.media.MediaInfo2;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.ActionClickListener5;
import app.ui.handlers.DialogActionListener2;
import app.ui.handlers.DialogDismissListener;
import model.MediaItem2;
import versioning.StreamLink;
import seasons.Season;
import episodes.Episode;

/**
 * Opções de stream
 */

public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    /**
     * Callback whose owner handler holds the controller and shows the cast queue popup.
     */
    public final ResolvedStreamsCallback host;
    public final CastSession castSession;
    public final MediaItem2 movie;
    /**
     * Raw list of StreamLink; the dialog's row index selects from it, so the shown labels must
     * follow the same order.
     */
    public final ArrayList links;
    public final String title;
    public final String url;
    public final String posterPath;
    public final String backdropPath;
    public final Integer year;
    public final String overview;
    public final String genres;
    public final String cast;
    public final String runtime;
    public final String quality;
    public final String language;
    public final int season;
    public final String episode;
    public final Integer tmdbId;
    public final Integer imdbId;
    public final float rating;
    public final String subtitle;
    public final String referer;
    /**
     * Passed through unchanged to the media and to the player sheet listener.
     */
    public final int position;

    public StreamOptionsClickListener(ResolvedStreamsCallback host, CastSession castSession, MediaItem2 movie, ArrayList links, String title, String url, String posterPath, String backdropPath, Integer year, String overview, String genres, String cast, String runtime, String quality, String language, int season, String episode, Integer tmdbId, Integer imdbId, float rating, String subtitle, String referer, int position) {
        super();
        this.host = host;
        this.castSession = castSession;
        this.movie = movie;
        this.links = links;
        this.title = title;
        this.url = url;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.cast = cast;
        this.runtime = runtime;
        this.quality = quality;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.rating = rating;
        this.subtitle = subtitle;
        this.referer = referer;
        this.position = position;
    }

    /**
     * which is the tapped row; for example, tapping the third label gives which 2 and plays
     * links.get(2).
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // inicializa variavel de null
        Dialog launcherDialog = null;
        // ler valores
        MediaItem2 movie = this.movie;
        // The field is raw, so each element is cast to StreamLink where it is read.
        ArrayList links = this.links;
        String title = this.title;
        String url = this.url;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        Integer year = this.year;
        String overview = this.overview;
        String genres = this.genres;
        String cast = this.cast;
        String runtime = this.runtime;
        String quality = this.quality;
        String language = this.language;
        int season = this.season;
        String episode = this.episode;
        Integer tmdbId = this.tmdbId;
        Integer imdbId = this.imdbId;
        float rating = this.rating;
        String subtitle = this.subtitle;
        String referer = this.referer;
        int position = this.position;
        ResolvedStreamsCallback host = this.host;
        // verifica se tem transmissão
        CastDialogController.CastDialogHandler bridge = host.owner;
        CastSession castSession = this.castSession;
        // The cast branch needs a non-null session whose c() check passes; otherwise local
        // playback is chosen.
        if (castSession != null && castSession.c()) {
            // se sim, inicia transmissão
            bridge.showCastEpisodeQueuePopup((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((StreamLink) links.get(which)).streamUrl, movie);
        } else {
            // se não, verifica player externo selecionado
            if (bridge.controller.settingsManager.getSettings().getPlayerChooserMode() == 1) {
                // se sim, inicia dialog de seleção
                Dialog dialog = launcherDialog = new Dialog(bridge.controller.context);
                // carrega layout
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                // The attributes are prepared here but only applied after show(). The sheet fills the
                // screen anchored at the bottom.
                tx.a(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // These buttons must exist in dialog_bottom_stream, since a null from findViewById
                // would fail at setOnClickListener.
                View vlcPlayer = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View plexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View castView = (LinearLayout) dialog.findViewById(R.id.webCast);
                // listener para cada botão
                vlcPlayer.setOnClickListener(new DialogActionListener2(host, links, which, movie, launcherDialog, 2));
                // Each listener gets the same host, links, which, item and dialog, so any button
                // plays the chosen link.
                mxPlayer.setOnClickListener(new ActionClickListener4(host, links, which, movie, launcherDialog, 5));
                castView.setOnClickListener(new ActionClickListener5(host, links, which, movie, launcherDialog, 5));
                // Arguments bind by position: title, url and posterPath here fill title, category
                // and url in PlayerLaunchDialogClickListener, and which becomes its index.
                plexPlayer.setOnClickListener(new PlayerLaunchDialogClickListener(host, movie, title, url, posterPath, links, which, backdropPath, year, overview, genres, cast, runtime, quality, language, season, episode, tmdbId, imdbId, rating, subtitle, referer, position, launcherDialog));
                // launcherDialog and dialog are the same object; the listeners above hold it so
                // they can hide it after launching.
                launcherDialog.show();
                launcherDialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DialogDismissListener bound to this dialog.
                launcherDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(launcherDialog, 11));
                launcherDialog.show();
                launcherDialog.getWindow().setAttributes(layoutParams);
            } else {
                // monta midia para o player interno
                CastDialogController mediaController = bridge.controller;
                // Built from the chosen link rather than the first one, and stored on the
                // controller before the intent reads it back.
                mediaController.media = MediaInfo2.create(movie.getId(), null, title, url, posterPath, ((StreamLink) links.get(which)).streamUrl, backdropPath, null, year, overview, genres, cast, runtime, quality, null, language, movie.getPremium(), season, movie.getImdbExternalId(), episode, tmdbId, imdbId, mediaController.subtitleUrl, movie.getName(), rating, subtitle, referer, position);
                CastDialogController controller = bridge.controller;
                Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", controller.media);
                intent.putExtra("movie", movie);
                // Launches through the logging wrapper; no dialog exists to hide on this path.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(controller.context, intent);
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
}
