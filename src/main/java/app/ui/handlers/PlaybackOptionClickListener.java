/*
 * Handles a click on a playback choice in a dialog. The int action picks one of five branches, and
 * each branch casts the Object target and payload to the types it expects. Branch 0 hands a stream
 * link to one external player package and falls back to that package's store page. Branch 1 starts
 * an episode in the in-app player according to the configured player ad network. The other
 * branches pass the link they pick to a ViewUtils launch helper, and most branches close the
 * dialog afterwards.
 */
package app.ui.handlers;

import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.ViewUtils;
import videos.EpisodeItem;
import model.MediaItem2;
import seasons.SeasonData;
import episodes.Episode;
import observers.ItemViewHolder;

import app.seasons.EpisodeAdapter;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsHost;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.safedk.android.utils.Logger;

public final class PlaybackOptionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 have their own case; any other value runs the default media branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;
    /**
     * Index into the stream items of the chosen episode, or into the media's video list in the
     * default branch; it must be a valid index for that list.
     */
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0: {
                AnimeDetailsHost activity = (AnimeDetailsHost) target;
                SeasonData model = (SeasonData) payload;

                // Only the first episode's stream at position is used, and the intent is bound to
                // one package, so no app chooser is shown.
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(
                        Uri.parse(model.getEpisodes().get(0).getStreamItems().get(position).getLink()),
                        "video/*"
                );
                vlcIntent.setPackage("com.mxtech.videoplayer.ad");
                vlcIntent.putExtra("title", model.getEpisodes().get(0).getName());
                vlcIntent.putExtra("poster", model.getEpisodes().get(0).getPosterPath());
                Bundle bundle = new Bundle();
                // This helper fills the header bundle from the settings manager under the
                // User-Agent key; the same bundle is then attached under two extra keys so the
                // receiving player can read either one.
                android.support.v4.media.b_2.r(activity.activity.settingsManager, bundle, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                vlcIntent.putExtra("headers", bundle);
                vlcIntent.putExtra("secure_uri", true);

                // The dialog is hidden only when the launch succeeds; if no app handles the
                // package, the store page for that package is opened instead and the dialog stays
                // visible.
                try {
                    safedkStartActivity(activity.activity, vlcIntent);
                    dialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    safedkStartActivity(activity.activity, intent);
                }
                break;
            }

            case 1: {
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) target;
                SeasonData episodes = (SeasonData) payload;

                String THEOTVser = mainPlayer.settingsManager.getSettings().getPlayerAdNetwork();

                // The unityads setting only starts the episode, while applovin and appnext prepare
                // it first; any other value starts nothing, but the dialog is still dismissed
                // below.
                if (mainPlayer.getString(R.string.unityads).equals(THEOTVser)) {
                    mainPlayer.startEpisode(episodes, position);
                } else if (mainPlayer.getString(R.string.applovin).equals(THEOTVser)) {
                    mainPlayer.prepareEpisode(episodes, position);
                    mainPlayer.startEpisode(episodes, position);
                } else if (mainPlayer.getString(R.string.appnext).equals(THEOTVser)) {
                    mainPlayer.prepareEpisode(episodes, position);
                    mainPlayer.startEpisode(episodes, position);
                }

                // Unlike the hide calls in the other branches, dismiss removes the dialog instead
                // of only hiding it.
                dialog.dismiss();
                break;
            }

            case 2: {
                EpisodeAdapter.EpisodeViewHolder vh = (EpisodeAdapter.EpisodeViewHolder) target;
                Episode selectedEpisode = (Episode) payload;

                ViewUtils.launchEpisodeUrl(
                        vh.adapter.context,
                        selectedEpisode.getStreamItems().get(position).getLink(),
                        selectedEpisode
                );

                dialog.hide();
                break;
            }

            case 3: {
                SerieDetailsActivity.PlaybackSourceObserver vh = (SerieDetailsActivity.PlaybackSourceObserver) target;
                SeasonData extra = (SeasonData) payload;

                // Only the first episode is opened, with its stream at position; an empty episode
                // list opens nothing.
                for (Episode ep : extra.getEpisodes()) {
                    String selectedUrl =
                            extra.getEpisodes().get(0).getStreamItems().get(position).getLink();

                    ViewUtils.openEpisodeUrl(
                            vh.activity,
                            selectedUrl,
                            ep
                    );

                    dialog.hide();
                    break;
                }
                break;
            }

            // Every action other than 0 to 3 lands here, taking the link from the media's video at
            // position.
            default: {
                AnimeEntryItemHolder animeHolder = (AnimeEntryItemHolder) target;
                MediaItem2 media = (MediaItem2) payload;

                EpisodeItem episode = media.getVideos().get(position);

                ViewUtils.launchMediaUrl(
                        animeHolder.adapter.controller.context,
                        episode.getLink(),
                        media
                );

                dialog.hide();
                break;
            }
        }
    }

    /**
     * Argument order differs from field order: action comes last.
     */
    public PlaybackOptionClickListener(Object target, Object payload, int position, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.position = position;
        this.dialog = dialog;
    }

    // SafeDK wrapper
    public static void safedkStartActivity(Context context, Intent intent) {
        // A fixed marker is logged on each call. A null intent is skipped, while a missing handler
        // lets ActivityNotFoundException reach the caller, which branch 0 relies on.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
