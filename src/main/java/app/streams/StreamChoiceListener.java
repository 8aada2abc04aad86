/*
 * Handles the choice of one stream from a list dialog in two modes set by kind. In kind 0 the
 * stream belongs to the first episode of the first season of a movie. It is opened in an embed
 * view, resolved first, cast, offered in a player chooser or played directly, checked in that
 * order, and the episode metadata and a display name are gathered once up front for the later
 * branches. In any other kind the stream comes from a plain list for one episode and is opened
 * externally, resolved or downloaded, depending on the download option setting. The untyped fields
 * are cast according to kind.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.List;

import app.media.MediaInfo2;
import resolver.StreamResolver;
import app.seasons.EpisodeAdapter;
import app.ui.handlers.DialogCancelListener;
import app.ui.ActivityUtils;
import app.ui.AdConfig;
import model.MediaItem2;
import episodes.Episode;
import episodes.StreamItem;
import genres.Genre;
import app.ui.ViewUtils;

/**
 * StreamChoiceListener
 *
 * Listener for the choice of a stream in a list dialog: plays, casts, resolves or downloads the selected stream.
 */
public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Holds a MediaItem2 for kind 0 and a List of StreamItem for other kinds; a value that does
     * not match kind throws ClassCastException when onClick casts it.
     */
    public final Object movie;
    public final Object payload;   // cast session (kind 0) or episode (other kinds)
    public final Object owner;     // CastDialogController.CastDialogHandler (kind 0) or EpisodeAdapter (other kinds)
    public final int kind;

    public StreamChoiceListener(int kind, Object owner, Object movie, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.movie = movie;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // Kind 0 plays the selected stream of the first episode of the first season.
        // Index is the selected stream.
        if (kind == 0) {
            CastDialogController.CastDialogHandler handler = (CastDialogController.CastDialogHandler) owner;
            MediaItem2 movie = (MediaItem2) this.movie;

            // Metadata of the first episode of the first season
            String seasonId = String.valueOf(movie.getSeasons().get(0).getId());
            // The episode number string must be numeric, or parseInt throws NumberFormatException.
            // The display name below uses the raw string, not the parsed value.
            Integer episodeNumber = Integer.parseInt(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
            String episodeTitle = movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String videoId = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            // title and season both hold the season number, and each is passed in its own argument
            // slot later.
            String title = movie.getSeasons().get(0).getSeasonNumber();
            String season = movie.getSeasons().get(0).getSeasonNumber();
            String episodeId = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String episodeOverview = movie.getSeasons().get(0).getEpisodes().get(0).getOverview();
            // For season number 1, episode number 3 and name Pilot this builds S01E3 : Pilot; the
            // S0 prefix is fixed, so season 12 gives S012.
            String animeName = "S0" + title + "E" + movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String backdrop = movie.getBackdropPath();
            Integer time = movie.getSeasons().get(0).getEpisodes().get(0).getTime();
            Integer traktId = movie.getSeasons().get(0).getEpisodes().get(0).getTraktId();
            // A null or non-numeric rating is read as 0.
            float rating = ViewUtils.parseRating(movie.getSeasons().get(0).getEpisodes().get(0).getRating());

            // Keeps the name of the last genre
            for (Genre genre : movie.getGenres()) {
                // With no genres the loop leaves subtitleUrl at its previous value, which may come
                // from an earlier click.
                handler.controller.subtitleUrl = genre.getName();
            }

            // Embedded streams open in the embed activity
            if (movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getEmbed() == 1) {
                // The embed check comes first, so an embedded stream opens in EmbedActivity even
                // while a cast session is active, and only its link is passed.
                Intent intent = new Intent(handler.controller.context, EmbedActivity.class);
                intent.putExtra("link", movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getLink());
                startActivitySafely(handler.controller.context, intent);

                // Streams of supported hosts are resolved first; the callback plays the result
            } else if (movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getSupportedHosts() == 1) {
                // The callback is assigned before resolve() so it is in place when the result
                // arrives. It carries the cast session, which may be null, and all the gathered
                // metadata. The controller's resolver holds one callback, so a second choice made
                // before the first result replaces it.
                handler.controller.streamResolver.callback = new ResolveCallback(
                        handler, (CastSession) payload, movie, index, animeName,
                        episodeOverview, episodeNumber, title, episodeId, seasonId,
                        episodeTitle, season, videoId, backdrop, time, traktId, rating
                );
                handler.controller.streamResolver.resolve(movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getLink());

                // If casting is already active, send the stream to the cast device
            } else if (payload != null && ((CastSession) payload).c()) {
                // This branch runs only for a stream that is neither embedded nor on a supported
                // host, and only when payload is non-null and its c() check passes.
                handler.showCastEpisodeQueuePopup(
                        movie.getSeasons().get(0).getEpisodes().get(0),
                        (CastSession) payload,
                        movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getLink(),
                        movie
                );

             // If the user's preference is to choose the player manually (show dialog)
            } else if (handler.controller.settingsManager.getSettings().getSelectPlayer() == 1) {
                // Choice player dialog
                Dialog bottomSheetDialog = new Dialog(handler.controller.context);
                // Same bottom-sheet setup as the movie chooser: bottom gravity and full width and
                // height, applied to the window after show().
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                tx.a(bottomSheetDialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // Bind player options
                LinearLayout vlcPlayer = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);

                // Assign listeners to each player option
                vlcPlayer.setOnClickListener(new DialogOptionListener(handler, movie, index, bottomSheetDialog, 2));
                mxPlayer.setOnClickListener(new DialogOptionListener(handler, movie, index, bottomSheetDialog, 1));
                webCast.setOnClickListener(new StreamActionClickListener(handler, movie, index, bottomSheetDialog, 1));
                easyPlex.setOnClickListener(new PlayerLaunchClickListener(
                        handler, movie, index, animeName, episodeOverview, episodeNumber, title,
                        episodeId, seasonId, episodeTitle, season, videoId, backdrop, time,
                        traktId, rating, bottomSheetDialog
                ));

                // Show and configure the dialog
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
                bottomSheetDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogCancelListener(bottomSheetDialog, 1));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);

            } else {
                // Fallback: Directly play using default internal player

                handler.controller.media = MediaInfo2.create(
                        movie.getId(), null, movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getServer(),
                        "anime", animeName, movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getLink(),
                        episodeOverview, null, episodeNumber, title, episodeId, seasonId, episodeTitle,
                        season, null, videoId, movie.getPremium(),
                        movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getHls(), null, backdrop,
                        time, traktId, handler.controller.subtitleUrl, movie.getName(), rating,
                        movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getDrmUuid(),
                        movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getDrmLicenceUri(),
                        movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(index).getDrm()
                );

                Intent play = new Intent(handler.controller.context, EasyPlexMainPlayer.class);
                play.putExtra("easyplex_media_key", handler.controller.media);
                play.putExtra("movie", movie);
                startActivitySafely(handler.controller.context, play);
                //end of internal player handling
            }

        } else {
            // Other kinds: download handling of the selected stream of an episode
            EpisodeAdapter eviewHandler = (EpisodeAdapter) owner;
            // Generic types are erased, so this cast checks only that the object is a List; a
            // wrong element type fails later, when an element is used as a StreamItem.
            List<StreamItem> streamList = (List<StreamItem>) movie;
            Episode episode = (Episode) payload;

            if (streamList.get(index).getEmbed() != 1) {
                // Both download options run the same three-way check on the stream (external link,
                // supported host or plain link) and differ only in the resolver callback and the
                // final adapter call.
                if (eviewHandler.settingsManager.getSettings().getDownloadOption() == 1) {
                    if (streamList.get(index).getExternal() == 1) {
                        // Open as external link
                        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(streamList.get(index).getLink()));
                        // ACTION_VIEW hands the link to whatever app handles it, and startActivity
                        // throws ActivityNotFoundException if no app does.
                        startActivitySafely(eviewHandler.context, open);

                        // Streams of supported hosts are resolved before use
                    } else if (streamList.get(index).getSupportedHosts() == 1) {
                        // Each choice creates a new StreamResolver that replaces the adapter's
                        // previous one.
                        eviewHandler.adResolver = new StreamResolver(eviewHandler.context);

                        String resolver = eviewHandler.settingsManager.getSettings().getResolverKey();
                        // The extractor key is replaced only when a resolver key is configured and
                        // the b_2.n check on the settings returns false; otherwise the earlier
                        // value stays.
                        if (resolver != null && !androidx.concurrent.futures.b_2.n(eviewHandler.settingsManager)) {
                            StreamResolver.extractorKey = android.support.v4.media.session.f.c(eviewHandler.settingsManager, eviewHandler.adResolver);
                        }

                        // extractorKey and accessToken are static, so they apply to every
                        // StreamResolver instance and are set here before resolve() runs.
                        StreamResolver.accessToken = AdConfig.accessToken;
                        // DownloadLinkListener receives the episode, the full stream list and the
                        // chosen index.
                        eviewHandler.adResolver.callback = new app.seasons.DownloadLinkListener(eviewHandler, episode, streamList, index);
                        eviewHandler.adResolver.resolve(streamList.get(index).getLink());

                    } else {
                        // A plain link goes straight to the adapter's download options, together
                        // with its StreamItem.
                        eviewHandler.showDownloadOptions(episode, streamList.get(index).getLink(), streamList.get(index));
                    }
                } else {
                    // Similar logic for alternative download handling
                    if (streamList.get(index).getExternal() == 1) {
                        Intent external = new Intent(Intent.ACTION_VIEW, Uri.parse(streamList.get(index).getLink()));
                        startActivitySafely(eviewHandler.context, external);

                    } else if (streamList.get(index).getSupportedHosts() == 1) {
                        // Same resolver setup as above, but the result goes to StreamLinkListener.
                        eviewHandler.adResolver = new StreamResolver(eviewHandler.context);

                        String resolver = eviewHandler.settingsManager.getSettings().getResolverKey();
                        if (resolver != null && !androidx.concurrent.futures.b_2.n(eviewHandler.settingsManager)) {
                            StreamResolver.extractorKey = android.support.v4.media.session.f.c(eviewHandler.settingsManager, eviewHandler.adResolver);
                        }

                        StreamResolver.accessToken = AdConfig.accessToken;
                        eviewHandler.adResolver.callback = new app.seasons.StreamLinkListener(eviewHandler, episode, streamList, index);
                        eviewHandler.adResolver.resolve(streamList.get(index).getLink());

                    } else {
                        // Without download option 1, a plain link starts the download directly.
                        eviewHandler.startDownload(episode, streamList.get(index).getLink(), streamList.get(index));
                    }
                }
            } else {
                // Embedded streams cannot be downloaded — inform user
                ActivityUtils.showMessage(
                        eviewHandler.context,
                        eviewHandler.context.getString(R.string.about_no_stream_download)
                );
            }
        }
    }


    /**
     * Utility method to start an activity safely.
     * Wraps startActivity with a null check and logs it via SafeDK.
     * */
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, as in the sibling listeners.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        context.startActivity(intent);
    }
}
