/*
 * Handles four kinds of option clicks: opening the anime player from a details screen, sending a
 * movie link with request headers to one external casting app, applying a chosen subtitle to the
 * running player, and starting an episode download. The int action picks the branch, and each of
 * the five Object fields is cast per branch, so a field's name does not always match what it
 * holds; in the subtitle branch, media carries a slug and dialog a cache path string. For a
 * non-archive subtitle, that branch builds a new MediaInfo2 from the PlayerStateController's
 * current state, using the path resolved from the cache path, and replays it. The first
 * constructor serves only the casting branch, while the general constructor takes the action as
 * its last argument.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.media.MediaInfo2;
import app.player.CastAdapter;
import app.player2.PlayerStateController;
import app.seasons.EpisodeAdapter;
import app.ui.AdConfig;
import app.ui.SubtitleDownloadTask;
import app.ui.ViewUtils;
import videos.EpisodeItem;
import cast.CastItem;
import model.AnimeDetailsModel;
import model.MediaItem2;
import seasons.SeasonData;
import episodes.Episode;
import episodes.StreamItem;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.AnimeDetailsHost;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

public final class StreamOptionClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 have their own case; any other value runs the download branch.
     */
    public final int action;
    /**
     * Holds the screen, subtitle holder or adapter the branch acts on, depending on action.
     */
    public final Object activity;
    public final Object url;
    public final Object media;
    public final Object source;
    /**
     * A Dialog in branches 0, 1 and default, but the cache path string in branch 2.
     */
    public final Object dialog;

    /**
     * Fixes action to 1 for the casting branch; media is listed before source here, the reverse of
     * the general constructor's order.
     */
    public StreamOptionClickListener(Dialog dialog, MediaItem2 media, EpisodeItem source, MovieDetailsActivity activity, String url) {
        this.action = 1;
        this.activity = activity;
        this.url = url;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Here url holds the AnimeDetailsModel, source the SeasonData and media the
                // MediaItem2, each passed on to launchPlayer.
                AnimeDetailsHost host = (AnimeDetailsHost) activity;
                AnimeDetailsModel model = (AnimeDetailsModel) url;
                Dialog targetDialog = (Dialog) dialog;

                AnimeDetailsActivity.launchPlayer(
                        host.activity,
                        model,
                        (SeasonData) source,
                        (MediaItem2) media
                );

                targetDialog.hide();
                break;
            }

            case 1: {
                MovieDetailsActivity context = (MovieDetailsActivity) activity;
                Dialog targetDialog = (Dialog) dialog;

                // Throws NullPointerException when context is null, before any shared state
                // changes.
                context.getClass();

                MutableLiveData<String> title = ViewUtils.liveData;

                // ViewUtils.currentTitle is shared static state. It takes the media title, or the
                // name when the title is null or empty; for example, a title of "" and a name of
                // "Pilot" give "Pilot". The title extra below reads it back.
                if (((MediaItem2) media).getTitle() == null ||
                        ((MediaItem2) media).getTitle().isEmpty()) {
                    ViewUtils.currentTitle = ((MediaItem2) media).getName();
                } else {
                    ViewUtils.currentTitle = ((MediaItem2) media).getTitle();
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse((String) url), "video/*");
                // Bound to one package, so no chooser appears; a header bundle holding the user
                // agent and referer from AdConfig is attached under two keys.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", ViewUtils.currentTitle);
                intent.putExtra("poster", ((MediaItem2) media).getBackdropPath());

                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", AdConfig.userAgent);
                bundle.putString("Referer", AdConfig.referer);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                // If the app is missing, its store page is opened through a market URI and a
                // failure there is ignored; the dialog is hidden below in every outcome.
                try {
                    safedkStartActivity(context, intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        safedkStartActivity(context, intent1);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either; nothing more to launch.
                    }
                }

                targetDialog.hide();
                break;
            }

            case 2: {
                // Here url is the CastItem, source the extra data string, media the slug and
                // dialog the cache path. No dialog is closed in this branch.
                // holder.adapter.context and holder.adapter.listener must both be
                // EasyPlexMainPlayer instances, or the casts below throw ClassCastException.
                CastAdapter.SubtitleViewHolder holder = (CastAdapter.SubtitleViewHolder) activity;
                CastItem castItem = (CastItem) url;
                String extraData = (String) source;
                String slug = (String) media;
                String cachePath = (String) dialog;

                // Throws NullPointerException early when holder is null.
                holder.getClass();

                // Zip 1 means an archive download: it goes to subs.zip under the app's external
                // files dir, and the follow-up step is posted 4000 ms later on the main looper, so
                // it runs after the toast's announced wait.
                if (castItem.getZip() == 1) {
                    // The data directory's absolute path is given as the subdirectory name, and
                    // /subs.zip is appended to the returned directory's string form.
                    String subtitlePath =
                            holder.adapter.context.getExternalFilesDir(
                                    Environment.getDataDirectory().getAbsolutePath()
                            ) + "/subs.zip";

                    // The task downloads the item's download URL into subtitlePath, with a
                    // completion object built from holder and extraData.
                    new SubtitleDownloadTask(
                            subtitlePath,
                            new androidx.privacysandbox.ads.adservices.java.internal.a_2(4, holder, extraData)
                    ).execute(castItem.getDownloadUrl());

                    // The message joins "The ", the item's label and the ready_5sec string; the
                    // code adds no space between the label and that string.
                    Toast.makeText(
                            holder.adapter.context,
                            "The " + castItem.getLabel() +
                                    holder.adapter.context.getString(R.string.ready_5sec),
                            Toast.LENGTH_LONG
                    ).show();

                    ((EasyPlexMainPlayer) holder.adapter.listener).onSubtitleChanged();

                    new Handler(Looper.getMainLooper()).postDelayed(
                            new androidx.media3.exoplayer.source.d_2(6, holder, extraData, slug),
                            4000
                    );

                } else if (((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType().equals("0") && extraData != null) {

                    // Reached for a non-archive item when the media type is "0" and extraData is
                    // not null; the condition calls equals on getMediaType, so that value must not
                    // be null. slug fills the slot that the other path fills with getSourceLabel,
                    // and eight middle slots stay null. Both non-archive paths then play the new
                    // info, reset the controls, notify the listener and set the subtitle text to
                    // slug, in that order.
                    MediaInfo2 mediaInfo = MediaInfo2.create(
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeriesId(),
                            slug,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getLanguage(),
                            String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUri()),
                            String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStreamUri()),
                            String.valueOf(ViewUtils.getPathFromUri(holder.adapter.context, Uri.parse(cachePath))),
                            null, null, null, null, null, null, null, null,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSpeedIndex(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).playbackSpeedOption.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeasonLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferPercent.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).skipIntroSeconds.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getQualityLabel(),
                            null,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).aspectRatioValue.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getBackdropUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferState.value
                    );

                    ((EasyPlexMainPlayer) holder.adapter.context).playMedia(mediaInfo);
                    ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).resetControls();
                    ((EasyPlexMainPlayer) holder.adapter.listener).onSubtitleChanged();
                    ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).setSubtitleText(slug);

                } else {

                    // Runs for any other non-archive item, meaning a media type other than "0" or
                    // a null extraData. It keeps the controller's source label and fills the slots
                    // left null above, using getTmdbId and getServerName in two slots each.
                    // getAspectRatio must parse as a decimal int, or Integer.parseInt throws
                    // NumberFormatException.
                    MediaInfo2 mediaInfo = MediaInfo2.create(
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeriesId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSourceLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getLanguage(),
                            String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUri()),
                            String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStreamUri()),
                            String.valueOf(ViewUtils.getPathFromUri(holder.adapter.context, Uri.parse(cachePath))),
                            Integer.parseInt(((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getAspectRatio()),
                            null,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getServerName(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTmdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getProvider(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTmdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).skipOption.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getServerName(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSpeedIndex(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).playbackSpeedOption.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeasonLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferPercent.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).skipIntroSeconds.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getQualityLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTitle(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).aspectRatioValue.value,
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getBackdropUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferState.value
                    );

                    ((EasyPlexMainPlayer) holder.adapter.context).playMedia(mediaInfo);
                    ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).resetControls();
                    ((EasyPlexMainPlayer) holder.adapter.listener).onSubtitleChanged();
                    ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).setSubtitleText(slug);
                }

                break;
            }

            default: {
                // Any action other than 0 to 2 lands here; url holds the episode, source the
                // server name and media the stream item.
                EpisodeAdapter adapter = (EpisodeAdapter) activity;
                Episode episode = (Episode) url;
                String serverName = (String) source;
                StreamItem streamItem = (StreamItem) media;
                Dialog targetDialog = (Dialog) dialog;

                // The dialog is dismissed only after startDownload returns.
                adapter.startDownload(episode, serverName, streamItem);
                targetDialog.dismiss();
                break;
            }
        }
    }

    /**
     * Argument order: source comes before media, and action comes last.
     */
    public StreamOptionClickListener(Object activity, Object url, Object source, Object media, Object dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.url = url;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    public static void safedkStartActivity(
            Context context, Intent intent
    ) {
        // A fixed marker is logged on each call and a null intent is skipped.
        // ActivityNotFoundException is left to the caller, so the casting branch can fall back to
        // the store page.
        Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"
        );
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
