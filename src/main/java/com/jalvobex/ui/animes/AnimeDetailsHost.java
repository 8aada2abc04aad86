/*
 * Handles the stream list fetched by loadStreamLinks and decides how the first episode is played.
 * With the server-dialog setting on, it offers every video's quality in a list and hands the
 * choice to StreamDialogClickListener. Otherwise it checks the first video's embed flag, then its
 * supported-hosts flag, and falls back to a direct launchPlayer call. onError, onComplete and
 * onSubscribe do nothing, so a failed fetch leaves the screen unchanged.
 */
package com.jalvobex.ui.animes;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.rx.disposables.Subscription;
import app.ui.handlers.StreamDialogClickListener;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;

import resolver.StreamResolver;

import model.AnimeDetailsModel;
import model.MediaItem2;

import seasons.SeasonData;

import observers.ItemViewHolder;

public final class AnimeDetailsHost implements ItemViewHolder {
    public final AnimeDetailsActivity activity;
    public final AnimeDetailsModel anime;
    public final MediaItem2 movie;

    public AnimeDetailsHost(AnimeDetailsModel animeDetail, MediaItem2 movie, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.anime = animeDetail;
        this.movie = movie;
    }

    @Override
    public final void onComplete() {
    }

    @Override // observers.ItemViewHolder
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    public final void onNext(Object obj) {

            // A value of any other type throws ClassCastException here.
            SeasonData episodeDetail = (SeasonData) obj;
            if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {

                // One label per video of the first episode, in list order; for example qualities
                // 1080, 720 and 480 give three items, and an empty list gives an empty dialog.
                final String[] items = new String[episodeDetail.getEpisodes().get(AnimeDetailsActivity.defaultIndex).getVideos().size()];

                for (int index = 0; index < episodeDetail.getEpisodes().get(AnimeDetailsActivity.defaultIndex).getVideos().size(); index++) {

                    items[index] = String.valueOf(episodeDetail.getEpisodes().get(AnimeDetailsActivity.defaultIndex).getVideos().get(index).getQuality());
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);

                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(items, new StreamDialogClickListener(anime, movie, episodeDetail, this));

                builder.show();

            } else if (episodeDetail.getEpisodes().get(AnimeDetailsActivity.defaultIndex).getVideos().get(AnimeDetailsActivity.defaultIndex).getIsEmbed() == 1) {

                Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", episodeDetail.getEpisodes().get(AnimeDetailsActivity.defaultIndex).getVideos().get(AnimeDetailsActivity.defaultIndex).getLink());
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);

            } else if (episodeDetail.getEpisodes().get(AnimeDetailsActivity.defaultIndex).getVideos().get(AnimeDetailsActivity.defaultIndex).getSupportedHosts() == 1) {

                StreamResolver extractor = new StreamResolver(activity);
                // The callback is set before resolve, so the resolved result reaches
                // AnimeEpisodeHolderAlt together with this host and the episode data.
                extractor.callback = new AnimeEpisodeHolderAlt(this, episodeDetail);
                extractor.resolve(episodeDetail.getEpisodes().get(AnimeDetailsActivity.defaultIndex).getVideos().get(AnimeDetailsActivity.defaultIndex).getLink());

            } else {
                AnimeDetailsActivity.launchPlayer(activity, anime, episodeDetail, movie);
            }
    }

    /**
     * Same logging wrapper as the activity's; a null intent starts nothing.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onError(Throwable th) {
    }
}
