/*
 * Handles taps on player and download options, with type choosing the branch and host, data and
 * extra cast to what that branch needs. Type 0 decides whether an anime episode loads its links,
 * opens a dialog offering go-pro and watch-ads choices, or shows the premium dialog. Type 1 starts
 * a download, and type 2 starts playback of an item after an ad step chosen by the rewarded
 * network. Type 3 and the default branch play the first video link of an episode or media item and
 * hide the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.seasons.EpisodeAdapter;
import download.ui.DownloadAdapter;
import model.MediaItem2;
import model.AnimeDetailsModel;
import app.streams.RelatedAdapter;
import episodes.Episode;
import series.EpisodeVideo;
import app.player.HistoryRepository;
import app.ui.ActivityUtils;
import app.ui.ViewUtils;
import videos.MediaVideo;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object data;
    public final Object extra;
    public PlayerOptionClickListener(int type, Object host, Object data, Object extra) {
        this.type = type;
        this.host = host;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        Object extra = this.extra;
        Object data = this.data;
        Object host = this.host;
        switch (type) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                MediaItem2 episode = (MediaItem2) data;
                AnimeDetailsModel movie = (AnimeDetailsModel) extra;
                int defaultIndex = AnimeDetailsActivity.defaultIndex;
                // Each branch compares getPremium() and a_2.c(authManager) with fixed values.
                // Premium 1 with a_2.c 1 records an unlock and loads the links. Premium 0 with
                // watch-ads 1 and a_2.c 0 opens the subscribe dialog, and with a_2.c 1 it loads.
                // Premium 0 with watch-ads 0 always loads. Premium 1 with a_2.c 0, or premium 2,
                // shows the premium dialog.
                if (episode.getPremium() == 1 && androidx.concurrent.futures.a_2.c(activity.authManager) == 1) {
                    activity.animeDetail.recordUnlock();
                    activity.loadStreamLinks(movie, episode);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && androidx.concurrent.futures.a_2.c(activity.authManager) == 0) {
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // The dialog is not cancelable, so a back press or an outside tap leaves it
                    // open; only the listeners on its three views act on it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                    tx.a(dialog, layoutParams);
                    // This makes a full-screen sheet.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(activity, 1));
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(activity, movie, episode, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() != 0 || episode.getPremium() != 0) {
                    if (androidx.concurrent.futures.a_2.c(activity.authManager) == 1 && episode.getPremium() == 0) {
                        activity.loadStreamLinks(movie, episode);
                        break;
                    } else {
                        ActivityUtils.showPremiumDialog(activity);
                        break;
                    }
                } else {
                    activity.loadStreamLinks(movie, episode);
                    break;
                }
                break;
            }
            case 1: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) host;
                String link = (String) data;
                Dialog dialog2 = (Dialog) extra;
                // The download takes the outer adapter's context, downloadInfo and
                // settingsManager, with null and false as the last two arguments; the dialog
                // closes right after the download starts.
                ViewUtils.startDownload(holder.outer.context, link, holder.outer.downloadInfo, holder.outer.settingsManager, null, false);
                dialog2.dismiss();
                break;
            }
            case 2: {
                HistoryRepository.LoadHistoryTask holder2 = (HistoryRepository.LoadHistoryTask) host;
                MediaItem2 item = (MediaItem2) data;
                Dialog dialog3 = (Dialog) extra;
                // The outer adapter's context must be an EasyPlexMainPlayer; it is paused before
                // any ad step and is not resumed in this branch.
                HistoryRepository adapter = holder2.outer;
                ((EasyPlexMainPlayer) adapter.context).pauseVideo();
                String adNetwork = adapter.settingsManager.getSettings().getRewardedNetwork();
                Context context = adapter.context;
                // For each rewarded network value, the applovin or appnext strings show an
                // interstitial and then start playback. The unityads string only starts playback,
                // and the appodeal string only shows the interstitial. Any other value does
                // neither, and the dialog is dismissed in every case.
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    holder2.showInterstitial(item);
                    HistoryRepository.startPlayback(adapter, item);
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    holder2.showInterstitial(item);
                    HistoryRepository.startPlayback(adapter, item);
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    HistoryRepository.startPlayback(adapter, item);
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    holder2.showInterstitial(item);
                }
                dialog3.dismiss();
                break;
            }
            case 3: {
                EpisodeAdapter.EpisodeViewHolder holder3 = (EpisodeAdapter.EpisodeViewHolder) host;
                Episode movie2 = (Episode) data;
                Dialog dialog4 = (Dialog) extra;
                // Always plays the first video entry; an episode with no videos plays nothing.
                if (!movie2.getVideos().isEmpty()) {
                    ViewUtils.playEpisodeStream(holder3.adapter.context, ((EpisodeVideo) movie2.getVideos().get(0)).getLink(), movie2);
                }
                // The dialog is hidden whether or not a video was played.
                dialog4.hide();
                break;
            }
            default: {
                RelatedAdapter.ItemHolder.OptionsCallback holder4 = (RelatedAdapter.ItemHolder.OptionsCallback) host;
                MediaItem2 item2 = (MediaItem2) data;
                Dialog dialog5 = (Dialog) extra;
                // Unlike type 3, this branch has no empty check, so item2 must have at least one
                // video; the owning adapter's context is reached through the nested this$1.this$0
                // references.
                ViewUtils.playMediaStream(holder4.this$1.this$0.context, ((MediaVideo) item2.getVideos().get(0)).getLink(), item2);
                dialog5.hide();
                break;
            }
        }
    }
}
