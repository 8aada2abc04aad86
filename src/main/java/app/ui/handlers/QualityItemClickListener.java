/*
 * Click handler behind quality, player and download choices: an int selector picks one branch, and
 * three untyped fields plus a Dialog carry what that branch needs, cast to concrete types only
 * when clicked. Most branches pass a stream URL, usually the tag of the first link in a list, with
 * an episode or media item to a ViewUtils launcher and then hide the dialog. The first branch
 * instead chooses an ad flow from the configured rewarded network before dismissing, another
 * builds a player intent with a store fallback, and one starts a download.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.external.LinkActionHandler;
import app.seasons.CastQualityPicker;
import app.seasons.EpisodeAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.QualitySelectCallback;
import app.stream.dialogs.ResolverCallback;
import app.stream.dialogs.SourceSelectCallback;
import app.streams.CastDialogController;
import app.ui.ViewUtils;
import download.ui.DownloadAdapter;
import videos.EpisodeItem;
import episodes.Episode;
import versioning.StreamLink;
import model.AnimeDetailsModel;
import model.DownloadEntity;
import model.MediaItem2;
import seasons.Season;
import seasons.SeasonData;

public final class QualityItemClickListener implements View.OnClickListener {
    // selects which of the click actions below runs
    public final int type;
    /**
     * Object whose context, settings or adapter the chosen branch uses; its runtime type must
     * match that branch's cast.
     */
    public final Object owner;
    /**
     * Usually the media item, episode or Context the branch plays with or launches from.
     */
    public final Object item;
    /**
     * A URL, a link list, a download entity, an episode item or the details model, depending on
     * the selector.
     */
    public final Object payload;
    /**
     * Dismissed in the ad, series and download branches and hidden in the others; in the
     * external-player intent branch it is hidden only if the player starts.
     */
    public final Dialog dialog;

    /**
     * Fixes the selector to 8 and stores the model as payload and the media as item, the order
     * branch 8 casts them back in.
     */
    public QualityItemClickListener(AnimeEntryAdapter.AnimeEntryItemHolder holder, MediaItem2 media, AnimeDetailsModel model, Dialog dialog) {
        this.type = 8;
        this.owner = holder;
        this.item = media;
        this.payload = model;
        this.dialog = dialog;
    }

    /**
     * Generic form: arguments are stored as owner, payload, item and dialog with the selector
     * last; nothing is validated until a click.
     */
    public QualityItemClickListener(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.type = i;
        this.owner = obj;
        this.payload = obj2;
        this.item = obj3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) this.payload;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                // Literal-first equals means a null network setting matches no branch, so no ad
                // flow runs and only the dialog is dismissed.
                String network = animeDetailsActivity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if ("UnityAds".equals(network)) {
                    animeDetailsActivity.showUnityAd(animeDetailsModel, mediaItem2);
                } else if ("AppLovin".equals(network)) {
                    // A rewarded ad for the configured unit is fetched, stored on the activity and
                    // asked to load before showRewardedAd is called with the model and media.
                    animeDetailsActivity.rewardedAd = MaxRewardedAd.getInstance(animeDetailsActivity.settingsManager.getSettings().getApplovinRewardUnitId(), animeDetailsActivity);
                    animeDetailsActivity.rewardedAd.loadAd();
                    animeDetailsActivity.showRewardedAd(animeDetailsModel, mediaItem2);
                } else if ("AppNext".equals(network)) {
                    animeDetailsActivity.rewardedAd = MaxRewardedAd.getInstance(animeDetailsActivity.settingsManager.getSettings().getApplovinRewardUnitId(), animeDetailsActivity);
                    animeDetailsActivity.rewardedAd.loadAd();
                    // Math.random() times 10, truncated, gives 0 to 9: 0 to 3 (four in ten) load
                    // an interstitial, 4 to 6 call showRewardedAd, 7 to 9 call showUnityAd; for
                    // example 0.65 becomes 6 and takes the middle branch.
                    int random = (int) (Math.random() * 10.0d);
                    if (random < 4) {
                        animeDetailsActivity.loadInterstitialAd(animeDetailsModel, mediaItem2);
                    } else if (random < 7) {
                        animeDetailsActivity.showRewardedAd(animeDetailsModel, mediaItem2);
                    } else {
                        animeDetailsActivity.showUnityAd(animeDetailsModel, mediaItem2);
                    }
                } else if ("Appodeal".equals(network)) {
                    animeDetailsActivity.rewardedAd = MaxRewardedAd.getInstance(animeDetailsActivity.settingsManager.getSettings().getApplovinRewardUnitId(), animeDetailsActivity);
                    animeDetailsActivity.rewardedAd.loadAd();
                    // Same 0 to 9 draw with the outcomes rotated: 0 to 3 showRewardedAd, 4 to 6
                    // showUnityAd, 7 to 9 the interstitial.
                    int random2 = (int) (Math.random() * 10.0d);
                    if (random2 < 4) {
                        animeDetailsActivity.showRewardedAd(animeDetailsModel, mediaItem2);
                    } else if (random2 < 7) {
                        animeDetailsActivity.showUnityAd(animeDetailsModel, mediaItem2);
                    } else {
                        animeDetailsActivity.loadInterstitialAd(animeDetailsModel, mediaItem2);
                    }
                }
                // Reached after every network branch, including an unrecognised or null network.
                this.dialog.dismiss();
                return;
            case 1:
                SeriesScreenHost seriesScreenHost = (SeriesScreenHost) this.owner;
                String str = (String) this.payload;
                Episode episode = (Episode) this.item;
                // Series playback with the host's movie and settings; the final true is passed
                // through unchanged.
                ViewUtils.startSeriesMxPlayer(seriesScreenHost.context, str, seriesScreenHost.movie, seriesScreenHost.settings, episode, true);
                this.dialog.dismiss();
                return;
            case 2:
                LinkActionHandler linkActionHandler = (LinkActionHandler) this.owner;
                DownloadEntity downloadEntity = (DownloadEntity) this.payload;
                Context context = (Context) this.item;
                // Builds a video VIEW intent for the downloaded file pinned to one player package,
                // so no app chooser appears.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(downloadEntity.videoUrl), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", downloadEntity.getTitle());
                // The returned bundle is attached below under two keys, the media HTTP headers
                // extra and a plain headers extra.
                Bundle bundle = android.support.v4.media.a_2.c(intent, "poster", downloadEntity.getPoster());
                android.support.v4.media.b_2.r(linkActionHandler.holder.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivityWithLog(context, intent);
                    this.dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Falls back to the player's store listing; this second start sits outside any
                    // try, so if nothing handles it the ActivityNotFoundException leaves onClick.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    startActivityWithLog(context, intent2);
                    return;
                }
            case 3:
                CastDialogController.CastDialogHandler castDialogHandler = (CastDialogController.CastDialogHandler) this.owner;
                String str2 = (String) this.payload;
                MediaItem2 mediaItem22 = (MediaItem2) this.item;
                // Plays the given URL with the first episode of the first season; an empty season
                // or episode list throws at get(0).
                ViewUtils.startMxPlayer(castDialogHandler.controller.context, str2, (Episode) ((Season) mediaItem22.getSeasons().get(0)).getEpisodes().get(0), castDialogHandler.controller.settingsManager);
                this.dialog.hide();
                return;
            case 4:
                CastDialogController.CastDialogHandler.CastDialogFactory castDialogFactory = (CastDialogController.CastDialogHandler.CastDialogFactory) this.owner;
                ArrayList arrayList = (ArrayList) this.payload;
                MediaItem2 mediaItem23 = (MediaItem2) this.item;
                // Only the first resolved link is used, together with the whole media item rather
                // than a single episode.
                ViewUtils.startMovieStream(castDialogFactory.handler.controller.context, ((StreamLink) arrayList.get(0)).tag, mediaItem23);
                this.dialog.hide();
                return;
            case 5:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.owner;
                EpisodeItem episodeItem = (EpisodeItem) this.payload;
                String str6 = (String) this.item;
                int viewType = DownloadAdapter.DownloadViewHolder.VIEW_TYPE_DOWNLOAD;
                // Hands the episode item and the string argument to the holder's download start,
                // then dismisses rather than hides.
                downloadViewHolder.startDownload(episodeItem, str6);
                this.dialog.dismiss();
                return;
            case 6:
                EpisodeAdapter.EpisodeViewHolder.EpisodeBinding episodeBinding = (EpisodeAdapter.EpisodeViewHolder.EpisodeBinding) this.owner;
                ArrayList arrayList2 = (ArrayList) this.payload;
                Episode episode2 = (Episode) this.item;
                // The first link's tag and the given episode go to the external player launcher
                // with the adapter's settings.
                ViewUtils.startMxPlayer(episodeBinding.holder.adapter.context, ((StreamLink) arrayList2.get(0)).tag, episode2, episodeBinding.holder.adapter.settingsManager);
                this.dialog.hide();
                return;
            case 7:
                CastQualityPicker castQualityPicker = (CastQualityPicker) this.owner;
                ArrayList arrayList3 = (ArrayList) this.payload;
                Episode episode3 = (Episode) this.item;
                ViewUtils.startMxPlayer(castQualityPicker.holder.adapter.context, ((StreamLink) arrayList3.get(0)).tag, episode3, castQualityPicker.holder.adapter.settingsManager);
                this.dialog.hide();
                return;
            case 8:
                AnimeEntryAdapter.AnimeEntryItemHolder animeEntryItemHolder = (AnimeEntryAdapter.AnimeEntryItemHolder) this.owner;
                MediaItem2 mediaItem24 = (MediaItem2) this.item;
                AnimeDetailsModel animeDetailsModel2 = (AnimeDetailsModel) this.payload;
                // Uses the URL of the media item's first episode item and passes index 0, so that
                // list must not be empty.
                String url = ((EpisodeItem) mediaItem24.getEpisodeItems().get(0)).getUrl();
                AnimeEntryAdapter.playStream(animeEntryItemHolder.adapter, mediaItem24, 0, animeDetailsModel2, url);
                this.dialog.hide();
                return;
            case 9:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) this.owner;
                ArrayList arrayList4 = (ArrayList) this.payload;
                SeasonData seasonData = (SeasonData) this.item;
                AnimeEntryAdapter.AnimeEntryItemHolderAlt resolveHolder = qualitySelectCallback.resolveHolder;
                Context context2 = resolveHolder.adapter.controller.context;
                String str3 = ((StreamLink) arrayList4.get(0)).tag;
                Episode episode4 = (Episode) seasonData.getEpisodes().get(0);
                SettingsManager settingsManager = resolveHolder.adapter.controller.settingsManager;
                // The season's first episode and the first link are sent to the web casting
                // launcher.
                ViewUtils.startWebcaster(context2, str3, episode4);
                this.dialog.hide();
                return;
            case 10:
                ResolverCallback resolverCallback = (ResolverCallback) this.owner;
                ArrayList arrayList5 = (ArrayList) this.payload;
                SeasonData seasonData2 = (SeasonData) this.item;
                AnimeEntryAdapter.ServerPlayHandlerItem resolveHolder2 = resolverCallback.holder;
                Context context3 = resolveHolder2.adapter.controller.context;
                String str4 = ((StreamLink) arrayList5.get(0)).tag;
                Episode episode5 = (Episode) seasonData2.getEpisodes().get(0);
                SettingsManager settingsManager2 = resolveHolder2.adapter.controller.settingsManager;
                // Same inputs as the branch above, reached through the resolver callback's holder,
                // but launched with startVlc.
                ViewUtils.startVlc(context3, str4, episode5);
                this.dialog.hide();
                return;
            default:
                // Any selector not handled above, 11 and up or negative, ends here and plays the
                // first link through the external player launcher.
                SourceSelectCallback sourceSelectCallback = (SourceSelectCallback) this.owner;
                ArrayList arrayList6 = (ArrayList) this.payload;
                SeasonData seasonData3 = (SeasonData) this.item;
                AnimeEntryAdapter.ServerPlayHandlerItem resolveHolder3 = sourceSelectCallback.holder;
                ViewUtils.startMxPlayer(resolveHolder3.adapter.controller.context, ((StreamLink) arrayList6.get(0)).tag, (Episode) seasonData3.getEpisodes().get(0), resolveHolder3.adapter.controller.settingsManager);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Logs a fixed debug line on each call, then starts the activity unless the intent is null;
     * ActivityNotFoundException propagates to the caller.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
