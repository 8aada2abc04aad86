/*
 * Starts an external video player for one video chosen from a list, then hides the picker dialog.
 * The kind number chosen at construction decides how the untyped payload and source fields are
 * cast. Kind 0 treats them as an anime details host and a season and sends a VIEW intent aimed at
 * a fixed player package. Kind 1 treats them as an episode row holder and an episode, and kind 2
 * or any other value as an anime entry holder and a media item; those two hand the link to
 * ViewUtils. The item index selects which entry of the video list is played.
 */
package app.ui.handlers;

import app.seasons.EpisodeAdapter.EpisodeViewHolder;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsHost;
import com.jalvobex.ui.manager.SettingsManager;
import com.safedk.android.utils.Logger;
import seasons.SeasonData;
import episodes.Episode;
import model.MediaItem2;
import app.ui.ViewUtils;
import videos.EpisodeItem;

public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Position in the video list; it must be within range of getVideos() for the chosen data, or
     * get throws.
     */
    public final int itemIndex;
    public final Dialog dialog;
    /**
     * Receiver whose type depends on kind: AnimeEntryItemHolder, EpisodeViewHolder or
     * AnimeDetailsHost.
     */
    public final Object payload;
    public final Object source;

    @Override
    public final void onClick(View view) {
        int i = this.itemIndex;
        Dialog modal = this.dialog;
        Object dataSource = this.source;
        Object appContext = this.payload;

        switch (this.kind) {
            case 2:
            default:
                AnimeEntryItemHolder viewHolder = (AnimeEntryItemHolder) appContext;
                MediaItem2 media = (MediaItem2) dataSource;
                AnimeEntryAdapter adapter = viewHolder.adapter;
                SettingsManager settings = adapter.controller.settingsManager;
                EpisodeItem selected = media.getVideos().get(i);
                // Hands the link at itemIndex and the whole media item to ViewUtils with the
                // controller's context; the dialog is hidden once that call returns.
                ViewUtils.openInMxPlayer(adapter.controller.context,
                        media.getVideos().get(i).getLink(),
                        media);
                modal.hide();
                break;

            case 1:
                EpisodeViewHolder rowHolder = (EpisodeViewHolder) appContext;
                Episode epData = (Episode) dataSource;
                ViewUtils.openEpisodeExternally(rowHolder.adapter.context, epData.getVideos().get(i).getLink(), epData);
                modal.hide();
                break;

            case 0:
                AnimeDetailsHost hostContext = (AnimeDetailsHost) appContext;
                SeasonData seasonJson = (SeasonData) dataSource;
                Intent vlcIntent = new Intent("android.intent.action.VIEW");
                // Only the first episode of the season is used and itemIndex picks among its
                // videos, so a season with no episodes throws here.
                vlcIntent.setDataAndType(Uri.parse(seasonJson.getEpisodes().get(0).getVideos().get(i).getLink()), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", seasonJson.getEpisodes().get(0).getTitle());
                vlcIntent.putExtra("poster", seasonJson.getEpisodes().get(0).getPoster());
                Bundle headers = new Bundle();
                android.support.v4.media.b_2.r(hostContext.activity.settingsManager, headers, "User-Agent");
                // The same header bundle is attached under two extra keys, the Android HTTP
                // headers key and a plain "headers" key.
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                vlcIntent.putExtra("headers", headers);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    safedkStartActivity(hostContext.activity, vlcIntent);
                    modal.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent pkgIntent = new Intent("android.intent.action.VIEW");
                    pkgIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    safedkStartActivity(hostContext.activity, pkgIntent);
                }
                break;
        }
    }

    public PlayerChoiceClickListener(Object receiver, Object dataModel, int position, Dialog windowDialog, int variant) {
        this.kind = variant;
        this.payload = receiver;
        this.source = dataModel;
        this.itemIndex = position;
        this.dialog = windowDialog;
    }

    /**
     * Logs the call, then starts the activity; a null intent is logged but starts nothing.
     */
    public static void safedkStartActivity(Context ctx, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            ctx.startActivity(intent);
            return;
        }
        return;
    }
}
