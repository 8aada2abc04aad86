/*
 * Handles a click on a server or quality option in a dialog. The int action picks a branch, which
 * casts target, payload and item to the types it needs. Most branches open a URL through a
 * ViewUtils helper; one hands a download entry to a link action handler, and one runs the stream
 * ad flow on a series details screen. Every branch that receives a list of stream links uses only
 * its first entry. Most branches hide the dialog afterwards, while the ad branch dismisses it. A
 * second constructor fixes the action to 1 for the download entry case.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import app.external.LinkActionHandler;
import app.seasons.QualityPicker;
import app.stream.dialogs.AnimeEntryHolder;
import app.stream.dialogs.QualitySelectCallback;
import app.stream.dialogs.ResolverCallback;
import app.ui.ViewUtils;
import versioning.StreamLink;
import model.AnimeDetailsModel;
import model.DownloadEntity;
import model.MediaItem2;
import seasons.SeasonData;
import episodes.Episode;
import episodes.EpisodeSource;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolder;

import java.util.ArrayList;

public final class ServerOptionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 have their own case; any other value runs the default branch, which also
     * passes the settings manager on.
     */
    public final int action;
    public final Object target;
    public final Object payload;
    /**
     * Third value the branch needs; depending on action it is an Episode, DownloadEntity,
     * EpisodeSource, MediaItem2 or SeasonData.
     */
    public final Object item;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0: {
                // payload is already the final URL here, so no list lookup happens; the context
                // comes through the ref's outer object.
                SeriesScreenHost.SeriesScreenRef vh = (SeriesScreenHost.SeriesScreenRef) target;
                String selectedUrl = (String) payload;
                Episode ep = (Episode) item;

                ViewUtils.openEpisodeUrl(
                        vh.outer.context,
                        selectedUrl,
                        ep
                );

                dialog.hide();
                break;
            }

            case 1: {
                LinkActionHandler actionHandler = (LinkActionHandler) target;
                DownloadEntity entity = (DownloadEntity) item;
                String qualityName = (String) payload;

                // The payload string is passed on as the quality name.
                actionHandler.playAnime(entity, qualityName);
                dialog.hide();
                break;
            }

            case 2: {
                QualityPicker picker = (QualityPicker) target;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) payload;
                EpisodeSource episodeSource = (EpisodeSource) item;

                // Called only for the NullPointerException it throws when picker is null, before
                // any link is read.
                picker.getClass();

                // Only the first link is used, so links must hold at least one element.
                String preferredUrl = links.get(0).url;

                ViewUtils.launchEpisodeSourceUrl(
                        picker.activity,
                        preferredUrl,
                        episodeSource
                );

                dialog.hide();
                break;
            }

            case 3: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                AnimeDetailsModel extra = (AnimeDetailsModel) payload;
                MediaItem2 episode = (MediaItem2) item;

                // This runs before the network check, so for the applovin setting loadInterstitialAd
                // is called twice, and every other setting gets this call as well as its own
                // branch.
                activity.loadInterstitialAd(extra, episode);

                String configName = activity.settingsManager.getSettings().getStreamAdNetwork();

                if (activity.getString(R.string.applovin).equals(configName)) {
                    activity.loadInterstitialAd(extra, episode);

                } else if (activity.getString(R.string.appnext).equals(configName)) {
                    // A rewarded ad object is fetched for the configured unit id, and its load is
                    // started before the random pick below.
                    activity.rewardedAd = MaxRewardedAd.getInstance(
                            activity.settingsManager.getSettings().getMaxRewardedUnitId(),
                            activity
                    );
                    activity.rewardedAd.loadAd();

                    // Math.random() is below 1, so num runs from 0 to 9. Values 0 to 3 (about 40%)
                    // show the rewarded ad or its fallback, 4 to 6 (about 30%) load an
                    // interstitial, and 7 to 9 (about 30%) call showUnityAd. For example, 0.55
                    // gives 5, which loads an interstitial.
                    int num = (int) (Math.random() * 10);

                    if (num < 4) {
                        activity.showRewardedOrFallback(extra, episode);
                    } else if (num < 7) {
                        activity.loadInterstitialAd(extra, episode);
                    } else {
                        activity.showUnityAd(extra, episode);
                    }

                } else if (activity.getString(R.string.unityads).equals(configName)) {
                    activity.showUnityAd(extra, episode);

                } else if (activity.getString(R.string.appodeal).equals(configName)) {
                    activity.loadInterstitialAd(extra, episode);
                }

                // Reached on every path of this branch, including a setting that matches none of
                // the four names.
                dialog.dismiss();
                break;
            }

            case 4: {
                AnimeEntryHolder entryHolder = (AnimeEntryHolder) target;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) payload;
                MediaItem2 media = (MediaItem2) item;

                // The context comes from the item holder that owns this entry holder, and the
                // first link is paired with the media's first video.
                AnimeEntryItemHolder itemHolder = entryHolder.owner;

                ViewUtils.launchMediaVideoUrl(
                        itemHolder.adapter.controller.context,
                        links.get(0).url,
                        media,
                        media.getVideos().get(0)
                );

                dialog.hide();
                break;
            }

            case 5: {
                QualitySelectCallback selectCallback = (QualitySelectCallback) target;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) payload;
                SeasonData season = (SeasonData) item;

                // The first link opens the season's first episode, so both the list and the
                // season's episodes must be non-empty.
                ViewUtils.launchEpisodeUrl(
                        selectCallback.resolveHolder.adapter.controller.context,
                        links.get(0).url,
                        season.getEpisodes().get(0)
                );

                dialog.hide();
                break;
            }

            // Any action other than 0 to 5 lands here; it works like branch 5 but reaches the
            // context through a ResolverCallback and also passes the controller's settings
            // manager.
            default: {
                ResolverCallback resolverCallback = (ResolverCallback) target;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) payload;
                SeasonData season = (SeasonData) item;

                ViewUtils.launchEpisodeUrlWithSettings(
                        resolverCallback.holder.adapter.controller.context,
                        links.get(0).url,
                        season.getEpisodes().get(0),
                        resolverCallback.holder.adapter.controller.settingsManager
                );

                dialog.hide();
                break;
            }
        }
    }

    /**
     * Argument order puts action last, after the three data objects and the dialog.
     */
    public ServerOptionClickListener(Object target, Object payload, Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Fixes action to 1; url is stored as payload and reaches playAnime as the quality name.
     */
    public ServerOptionClickListener(
            LinkActionHandler linkActionHandler,
            DownloadEntity downloadEntity,
            String url,
            Dialog dialog
    ) {
        this.action = 1;
        this.target = linkActionHandler;
        this.item = downloadEntity;
        this.payload = url;
        this.dialog = dialog;
    }
}
