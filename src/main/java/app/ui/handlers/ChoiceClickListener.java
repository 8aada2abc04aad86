/*
 * Handles a tap in one of several choice dialogs: the stored kind picks what happens, and the
 * tapped index picks a stream or link. Stream choices do one of several things: open an embed or
 * external viewer, hand the link to a StreamResolver along with a callback, start a download, show
 * a cast queue popup, or build a MediaInfo2 and start the main player. Link choices either start a
 * download or swap the running player's source. The remaining kind applies the track choices
 * gathered in a track dialog to a Player. The three untyped fields are cast on every click, so the
 * creator must pass objects that match the kind.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.player.QualityCallback2;
import app.player2.PlayerStateController;
import app.media.MediaInfo2;
import app.streams.CastDialogController;
import app.streams.QualitySelectionCallback;
import app.streams.DialogActionListener;
import app.streams.DialogOptionListener;
import app.streams.StreamActionClickListener;
import app.streams.EasyplexPlayerClickListener;
import download.ui.DownloadQualityCallback;
import model.MediaItem2;
import videos.EpisodeItem;
import versioning.StreamLink;
import episodes.Episode;
import episodes.StreamItem;
import genres.Genre;
import app.ui.AdConfig;
import app.ui.ActivityUtils;
import resolver.StreamResolver;
import ui.player.TrackSelectionDialog;
import app.ui.ViewUtils;

/**
 * Single click listener for several dialogs; kind selects the branch and fixes how target, payload
 * and extra are cast. 0 means SeriesScreenHost, StreamItem list and Episode; 1 means cast handler,
 * MediaItem2 and CastSession; 2 and 3 are download and quality choices; any other value is track
 * selection.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and read on each click, so one instance always runs the same branch.
     */
    public final int kind;
    /**
     * These three are stored as Object and cast only inside onClick, so objects of the wrong type
     * for the kind fail with ClassCastException at click time, not at construction.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // In every branch but the last, which is the index of the tapped item and is used directly
        // as a list index, so the dialog's items must follow the order of the list they were built
        // from.
        switch (kind) {
            case 0: {
                SeriesScreenHost frag = (SeriesScreenHost) target;
                List<StreamItem> anime  = (List<StreamItem>) payload;
                Episode episode    = (Episode) extra;

                // Embedded streams cannot be downloaded, so only a toast is shown and nothing else
                // runs.
                if (anime.get(which).getEmbed() == 1) {
                    ActivityUtils.showToast(frag.context, frag.context.getString(R.string.about_no_stream_download));
                } else {
                    // Both sides of this test treat external and resolvable links alike; they
                    // differ only in the resolver callback class and in whether a plain link goes
                    // to showDownloadOptions or straight to startDownload.
                    if (frag.settings.getSettings().getDownloadOption() == 1) {
                        if (anime.get(which).getExternal() == 1) {
                            // External links go to whatever app handles ACTION_VIEW for the URL;
                            // if none is installed, startActivity throws
                            // ActivityNotFoundException, which is not caught here.
                            Intent mxintent = new Intent(Intent.ACTION_VIEW, Uri.parse(anime.get(which).getLink()));
                            startActivitySafely(frag.context, mxintent);
                        } else if (anime.get(which).getResolvable() == 1) {
                            // A new resolver replaces the host's previous one on each tap, and the
                            // key, token and callback are all set before resolve runs.
                            frag.resolver = new StreamResolver(frag.context);
                            // The static extractorKey is set only when a resolver config exists
                            // and the settings check passes; otherwise a value stored by an
                            // earlier call stays in place.
                            if (frag.settings.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(frag.settings)) {
                                StreamResolver.extractorKey = android.support.v4.media.session.f.c(frag.settings, frag.resolver);
                            }
                            frag.resolver.token = AdConfig.resolverToken;
                            frag.resolver.callback = new SourceCallbackHolder(frag, episode, anime , which );
                            frag.resolver.resolve(anime.get(which).getLink());

                        } else {
                            frag.showDownloadOptions( episode, anime.get(which).getLink(), anime.get(which));
                        }
                    } else {
                        if (anime.get(which).getExternal() == 1) {
                            Intent mxintent = new Intent(Intent.ACTION_VIEW, Uri.parse(anime.get(which).getLink()));
                            startActivitySafely(frag.context, mxintent);
                        } else if (anime.get(which).getResolvable() == 1) {
                            frag.resolver = new StreamResolver(frag.context);
                            if (frag.settings.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(frag.settings)) {
                                StreamResolver.extractorKey = android.support.v4.media.session.f.c(frag.settings, frag.resolver);
                            }
                            frag.resolver.token = AdConfig.resolverToken;
                            frag.resolver.callback = new DownloadLinksCallback(frag, episode, anime , which);
                            frag.resolver.resolve(anime.get(which).getLink());
                        } else {
                            frag.startDownload( episode, anime.get(which).getLink(), anime.get(which));
                        }
                    }
                }
                break;
            }
            case 1: {
                // Every stream lookup in this branch goes to the first episode of the first
                // season, so the movie needs at least one season with one episode, and which must
                // be a valid index into that episode's streams.
                CastDialogController.CastDialogHandler handler = (CastDialogController.CastDialogHandler) target;
                MediaItem2 movie = (MediaItem2) payload;
                CastSession session = (CastSession) extra;
                int MAX_COUNT = CastDialogController.CastDialogHandler.DEFAULT_TYPE;

                // Header and user agent are copied to the shared static AdConfig fields only when
                // non-empty, so a stream without them keeps whatever an earlier selection stored
                // there.
                if (   movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getHeader()  != null &&
                        !movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getHeader().isEmpty()) {
                    AdConfig.header = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getHeader();
                }
                if (   movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getUserAgent()  != null &&
                        !movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getUserAgent();
                }


                // The values gathered below are passed on to QualitySelectionCallback,
                // EasyplexPlayerClickListener or MediaInfo2.create, depending on which path is
                // taken.
                String episodeseason =  String .valueOf(movie.getSeasons().get(0).getId());
                // parseInt below throws NumberFormatException when the episode number is null or
                // not numeric; a null or non-numeric rating is read as 0.
                Integer episodenumber = Integer.parseInt(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String episodename = movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodetmdbid = String .valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                String seasonnumber = movie.getSeasons().get(0).getSeasonNumber();
                String seasonname = movie.getSeasons().get(0).getSeasonNumber();
                String seasonetmdbid = String .valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                String movieposterpath = movie.getSeasons().get(0).getEpisodes().get(0).getPosterPath();
                Integer Maxcount = movie.getSeasons().get(0).getEpisodes().get(0).getMaxCount();
                Integer Mincount = movie.getSeasons().get(0).getEpisodes().get(0).getMinCount();
                float EpisodeRating = ViewUtils.parseRating( movie.getSeasons().get(0).getEpisodes().get(0).getRating());
                String epServer = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getServer();
                // The label joins season number, episode number and name; for season "2", episode
                // "5" and name "Pilot" it reads "S02E5 : Pilot".
                String episodeserver = "S0" + seasonnumber + "E" + movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String PosterPath = movie.getPosterPath();
                // Quality size, quality, codec and language come from the chosen stream, while the
                // other values come from the first episode, its season or the movie.
                int episodeforqualitysize = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getQualitySize();
                int episodeforquality = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getQuality();
                String episodeforcodec = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getCodec();
                String episodeforlanguage = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLanguage();


                for (Genre genre : movie.getGenres()) {
                    handler.controller.subtitleUrl = genre.getName();
                }




                 // Checks run in order: an embed stream opens EmbedActivity with its link, a
                 // resolvable stream goes through the controller's resolver, and only the
                 // remaining direct links reach the cast or player path.
                 if ((movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getEmbed() ==1  )) {
                    Intent embed = new Intent(handler.controller.context, EmbedActivity.class);
                    embed.putExtra("link", movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink());
                    startActivitySafely(handler.controller.context, embed);
                } else if ((movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getResolvable() ==1  )) {


                    // The callback is set on the controller's shared resolver before resolve is
                    // called, replacing any callback an earlier selection left on it.
                    handler.controller.streamResolver.callback  = new QualitySelectionCallback(handler, session, movie, epServer, episodeserver, which, movieposterpath, episodenumber, seasonnumber, seasonetmdbid, episodeseason, episodename, seasonname, episodetmdbid, episodeforqualitysize, PosterPath, Maxcount, Mincount, EpisodeRating,  episodeforcodec, episodeforlanguage ,episodeforquality);
                    handler.controller.streamResolver.resolve(movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink());

                }


                else {
                    // When a session exists and its c() check is true, the link goes to the cast
                    // queue popup and no local player is started.
                    if ( session != null && session.c() ) {
                        handler.showCastEpisodeQueuePopup((Episode) movie.getSeasons().get(0).getEpisodes().get(0),  session, movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink() , movie );


                    } else {

                        // Player selection 1 lets the user pick a player from a bottom dialog; any
                        // other value goes straight to the built-in player.
                        if (handler.controller.settingsManager.getSettings().getPlayerSelection() == 1) {
                            //Init the pop up dialog properties
                            final Dialog dialog = new Dialog(handler.controller.context);
                            final WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
                            tx.a(dialog, lp);
                            //Stick it to the bottom of the screen
                            lp.gravity = Gravity.BOTTOM;
                            // Width and height of MATCH_PARENT make the window fill the screen, so
                            // the bottom gravity has no visible effect on its size.
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;


                            // findViewById returns null when the layout lacks an id, which would
                            // make the following setOnClickListener call throw.
                            LinearLayout vlcplayer = (LinearLayout) dialog.findViewById(R.ViewIds.vlc);
                            LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.ViewIds.mxPlayer);
                            LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.ViewIds.easyplexPlayer);
                            LinearLayout webcastvideo = (LinearLayout) dialog.findViewById(R.ViewIds.webCast);
                            vlcplayer.setOnClickListener(new DialogActionListener(handler, movie, which, dialog, 1));
                            mxplayer.setOnClickListener(new DialogOptionListener(handler, movie, which, dialog, 1));
                            webcastvideo.setOnClickListener(new StreamActionClickListener(handler, movie, which, dialog, 1));
                            // Only the built-in player option receives the full metadata; the
                            // other three listeners are given just the movie, index, dialog and
                            // the value 1.
                            easyplexplayer.setOnClickListener(new EasyplexPlayerClickListener(handler, movie, epServer, episodeserver, which, movieposterpath, episodenumber, seasonnumber, seasonetmdbid, episodeseason, episodename, seasonname, episodetmdbid, episodeforqualitysize, PosterPath, Maxcount, Mincount, EpisodeRating, dialog));

                            dialog.show();
                            //apply the attributes to the Window
                            dialog.getWindow().setAttributes(lp);

                            View mbtnTEST = dialog.findViewById(R.ViewIds.bt_close);
                            mbtnTEST.setOnClickListener(new DialogDismissListener2(dialog, 8));

                            dialog.show();
                            //set the attributes to the modified lp
                            dialog.getWindow().setAttributes(lp);


                        } else {

                            // The new MediaInfo2 is stored on the controller and also put in the
                            // intent, so later code that reads controller.media sees the stream
                            // chosen here.
                            handler.controller.media = MediaInfo2.create(movie.getId(),
                                    null,
                                    epServer,
                                    "1",
                                    episodeserver,
                                    movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink(),
                                    movieposterpath,
                                    null,
                                    episodenumber,
                                    seasonnumber,
                                    seasonetmdbid,
                                    episodeseason,
                                    episodename,
                                    seasonname,
                                    null,
                                    episodetmdbid,
                                    movie.getPremium(),
                                    episodeforqualitysize,
                                    movie.getImdbExternalId(),
                                    PosterPath,
                                    Maxcount ,
                                    Mincount ,
                                    handler.controller.subtitleUrl ,
                                    movie.getName( ),
                                    EpisodeRating,
                                    movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getCodec(),
                                    movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLanguage(),
                                    movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getQuality());

                            Intent easyplexmain = new Intent(handler.controller.context, EasyPlexMainPlayer.class);
                            // The player activity receives the media info under easyplex_media_key
                            // and the whole movie under movie.
                            easyplexmain.putExtra("easyplex_media_key", handler.controller.media);
                            easyplexmain.putExtra("movie", movie);
                            startActivitySafely(handler.controller.context, easyplexmain);
                        }

                    }
                }
                break;
            }
            case 2: {
                DownloadQualityCallback callback = (DownloadQualityCallback) target;
                EpisodeItem movie = (EpisodeItem) payload;
                ArrayList<StreamLink> holder = (ArrayList<StreamLink>) extra;

                // The url of the tapped link is passed, together with the episode item, to
                // startDownload on the callback's holder.
                String url = holder.get(which).url;
                callback.holder.startDownload(movie, url);
                break;
            }
            case 3: {
                QualityCallback2 callback = (QualityCallback2) target;
                ArrayList<StreamLink> linkarrays = (ArrayList<StreamLink>) payload;
                EpisodeItem itemModel = (EpisodeItem) extra;
                // Every value except the new URL and the quality size is read back from the
                // controller of the running main player, so the adapter's context must be that
                // activity or these casts throw ClassCastException.
                String id =  ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getMediaId();
                String playerinfomdbid = ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getTmdbId();
                String playerinfostreamtype =   ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getMediaType();
                String playerinfomovie_name =  ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getMediaName();
                String playerinfomovie_uri = String.valueOf( ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getMediaUri());

                // The rebuilt media keeps the current media's id, names, poster, counts, rating
                // and codec, swaps in the chosen link's url, and is stored on the adapter before
                // playMedia plays it and onSourceChanged is called.
                callback.holder.adapter.playerInfo = MediaInfo2.create(id, playerinfomdbid, playerinfomovie_name, playerinfostreamtype, ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getTitle(), linkarrays.get(which).url , playerinfomovie_uri  , null , null ,null , null, null, null, null, null,null, ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getPremium(), itemModel.getQualitySize(), ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getImdbExternalId(), ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getPosterPath() , ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).maxCount.value , ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).minCount.value ,((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getMediaGenre(), null , ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).rating.value , ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getCodec() , ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).getLanguage(), ((PlayerStateController) ((EasyPlexMainPlayer) callback.holder.adapter.context).getPlayerController()).quality.value);


                ((EasyPlexMainPlayer) callback.holder.adapter.context).playMedia( callback.holder.adapter.playerInfo);
                ((EasyPlexMainPlayer) callback.holder.adapter.callback).onSourceChanged();

                break;
            }
            default: {
                // which is ignored here; the selection comes entirely from the pages held by the
                // track dialog.
                TrackSelectionParameters params = (TrackSelectionParameters) target;
                TrackSelectionDialog trackInfo = (TrackSelectionDialog) payload;
                TrackSelectionDialog.SelectionCallback mappedTrackInfo = (TrackSelectionDialog.SelectionCallback) extra;

                // Starting from the current parameters keeps every setting the dialog does not
                // touch.
                TrackSelectionParameters.Builder builder = params.buildUpon();

                for (int i = 0; i < TrackSelectionDialog.supportedTrackTypes.size(); i++) {
                    int rendererIndex = TrackSelectionDialog.supportedTrackTypes.get(i);
                    TrackSelectionDialog.TrackSelectionFragment rendererIndexGroup = trackInfo.pages.get(rendererIndex);
                    // A track type with no page is left enabled.
                    boolean isDisabled = rendererIndexGroup != null && rendererIndexGroup.disabled;
                    builder.setTrackTypeDisabled(rendererIndex, isDisabled);
                    // Overrides of each supported type are cleared before the page's own are
                    // added, so the result holds exactly the dialog's overrides for that type, and
                    // a type with no page ends with none.
                    builder.clearOverridesOfType(rendererIndex);

                    TrackSelectionDialog.TrackSelectionFragment override = trackInfo.pages.get(rendererIndex);
                    Map<?, TrackSelectionOverride> overrides =
                            override == null ? Collections.emptyMap() : override.overrides;
                    for (TrackSelectionOverride trackSelectionOverride : overrides.values()) {
                        builder.addOverride(trackSelectionOverride);
                    }
                }
                // The built parameters are applied to the Player held in the callback's receiver;
                // the callback must be of that class or the cast fails.
                TrackSelectionParameters result = builder.build();
                ((Player) ((androidx.media3.exoplayer.trackselection.d_2) mappedTrackInfo).receiver).setTrackSelectionParameters(result);
                break;
            }
        }
    }

    /**
     * Stores the four values as given; nothing is checked until onClick casts them.
     */
    public ChoiceClickListener(int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Exceptions from startActivity, such as ActivityNotFoundException, reach the caller
        // unhandled.
        context.startActivity(intent);
    }
}
