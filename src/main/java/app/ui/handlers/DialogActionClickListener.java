/*
 * Routes a button tap inside various stream and ad dialogs by kind, with ten explicit cases plus a
 * default that forwards to PayPalContinueButton.a. Each case casts the four untyped fields to its
 * own types, so each kind must be built with exactly the argument types its case expects. Most
 * cases take a stream URL, either the payload string itself or the url of the first StreamLink in
 * the payload list. They hand it with an episode, source or media item to a ViewUtils helper and
 * then hide or dismiss the dialog. Case 2 instead picks a rewarded ad route from the configured
 * network, and case 7 only loads a rewarded ad.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import callbacks.ButtonAction;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.jalvobex.ui.seriedetails.EpisodeRewardListener;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.unity3d.ads.UnityAds;
import app.seasons.EpisodeAdapter;
import app.seasons.QualityPicker;
import versioning.StreamLink;
import episodes.Episode;
import episodes.EpisodeSource;
import model.MediaItem2;
import app.stream.dialogs.AnimeEntryHolder;
import seasons.Season;
import app.streams.CastDialogController;
import app.stream.dialogs.QualitySelectCallback;
import app.streams.QualitySelectionCallback;
import app.streams.QualitySelectionCallback2;
import app.streams.ZenvovelAdListener;
import app.ui.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One listener type shared by many screens; kind is fixed at construction and selects which case
 * onClick runs.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 pick a case; any other value reaches the default forwarding branch.
     */
    public final int kind;

    public final Object target;

    /**
     * Holds an Episode, MediaItem2 or EpisodeSource depending on kind, and a String in the default
     * case.
     */
    public final Object extra;

    public final Serializable payload;

    /**
     * Usually the Dialog to close after the action, but the default case reads it as a
     * ButtonAction.
     */
    public final Object dialog;

    /**
     * Stores the Parcelable in extra and the String in payload, so the second and third arguments
     * swap roles compared with the other constructor.
     */
    public DialogActionClickListener(Object obj, Parcelable p0, String p1, Dialog dialog_2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = p0;
        this.payload = p1;
        this.dialog = dialog_2;
    }

    /**
     * Argument order is target, payload, extra, dialog; list payloads such as StreamLink lists
     * come in through this constructor.
     */
    public DialogActionClickListener(Object obj, Serializable serializable, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
        this.extra = obj2;
        this.dialog = obj3;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Serializable payload = this.payload;
        Object dialogValue = this.dialog;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                SeriesScreenHost.SeriesScreenRef episodeViewHolder = (SeriesScreenHost.SeriesScreenRef) targetValue;
                // Case 0 uses the payload as the URL string itself; the episode and the host's
                // settings go with it to streamEpisodeLink.
                String str = (String) payload;
                Episode episode = (Episode) extraValue;
                Dialog dialog = (Dialog) dialogValue;
                ViewUtils.streamEpisodeLink(episodeViewHolder.outer.context, str, episode, episodeViewHolder.outer.settings);
                // hide() leaves the Dialog object in place for reuse, unlike the dismiss() used in
                // cases 2, 6 and 7.
                dialog.hide();
                return;
            case 1:
                StreamListHolder linkActionHandler = (StreamListHolder) targetValue;
                ArrayList arrayList = (ArrayList) payload;
                Episode episode2 = (Episode) extraValue;
                Dialog dialog2 = (Dialog) dialogValue;
                SeriesScreenHost.SeriesScreenRef episodeViewHolder2 = linkActionHandler.ref;
                // Only the first StreamLink of the list is used; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils.playEpisodeLink(episodeViewHolder2.outer.context, ((StreamLink) arrayList.get(0)).url, episode2);
                dialog2.hide();
                return;
            case 2:
                CastDialogController.CastDialogHandler castDialogHandler = (CastDialogController.CastDialogHandler) targetValue;
                MediaItem2 mediaItem2 = (MediaItem2) extraValue;
                String str2 = (String) payload;
                Dialog dialog3 = (Dialog) dialogValue;
                CastDialogController castDialogController = castDialogHandler.controller;
                // The toast is shown before any network is checked, even when none of the branches
                // below matches.
                Toast.makeText(castDialogController.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String adNetwork = castDialogController.settingsManager.getSettings().getRewardedAdNetwork();
                // Network names are compared exactly and case-sensitively; a value matching none
                // of the branches shows no ad, yet the dialog is still dismissed at the end.
                if ("UnityAds".equals(adNetwork)) {
                    castDialogHandler.showUnityAd(mediaItem2, str2);
                } else if ("AppLovin".equals(adNetwork)) {
                    // The rewarded ad instance is created, stored on the controller and told to
                    // load before showMaxRewardedAd runs.
                    castDialogController.rewardedAd = MaxRewardedAd.getInstance(castDialogController.settingsManager.getSettings().getApplovinRewardedUnitId(), (Activity) castDialogController.context);
                    castDialogController.rewardedAd.loadAd();
                    castDialogHandler.showMaxRewardedAd(mediaItem2, str2);
                } else if ("AppNext".equals(adNetwork)) {
                    // The rewarded ad is created and loaded whatever the random draw below picks.
                    castDialogController.rewardedAd = MaxRewardedAd.getInstance(castDialogController.settingsManager.getSettings().getApplovinRewardedUnitId(), (Activity) castDialogController.context);
                    castDialogController.rewardedAd.loadAd();
                    // picks one of the three rewarded ad paths at random
                    int i = (int) (Math.random() * 10.0);
                    // Math.random() lies in [0, 1), so i runs from 0 to 9: 0 to 3 (40 percent)
                    // shows the interstitial, 4 to 6 (30 percent) the Max ad and 7 to 9 (30
                    // percent) the Unity ad; for example 0.55 gives 5 and the Max ad.
                    if (i < 4) {
                        castDialogHandler.showPagInterstitial(mediaItem2, str2);
                    } else if (i < 7) {
                        castDialogHandler.showMaxRewardedAd(mediaItem2, str2);
                    } else {
                        castDialogHandler.showUnityAd(mediaItem2, str2);
                    }
                } else if ("Appodeal".equals(adNetwork)) {
                    castDialogController.rewardedAd = MaxRewardedAd.getInstance(castDialogController.settingsManager.getSettings().getApplovinRewardedUnitId(), (Activity) castDialogController.context);
                    castDialogController.rewardedAd.loadAd();
                    // Same 4/3/3 split as the branch above, but in another order: 0 to 3 Max, 4 to
                    // 6 Unity, 7 to 9 interstitial.
                    int i2 = (int) (Math.random() * 10.0);
                    if (i2 < 4) {
                        castDialogHandler.showMaxRewardedAd(mediaItem2, str2);
                    } else if (i2 < 7) {
                        castDialogHandler.showUnityAd(mediaItem2, str2);
                    } else {
                        castDialogHandler.showPagInterstitial(mediaItem2, str2);
                    }
                } else if (castDialogController.context.getString(R.string.zenvovel).equals(adNetwork)) {
                    castDialogController.zenvovelRewardedAd.showAd();
                    // The listener is built with the media item, handler and payload string, the
                    // same values the other ad paths receive.
                    castDialogController.zenvovelRewardedAd.setListener(new ZenvovelAdListener(mediaItem2, castDialogHandler, str2));
                }
                dialog3.dismiss();
                return;
            case 3:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) targetValue;
                ArrayList arrayList2 = (ArrayList) payload;
                MediaItem2 mediaItem22 = (MediaItem2) extraValue;
                Dialog dialog4 = (Dialog) dialogValue;
                CastDialogController.CastDialogHandler castDialogHandler2 = qualitySelectionCallback2.parent;
                // The episode is always the first episode of the first season; a media item with
                // no seasons or an empty first season throws IndexOutOfBoundsException.
                ViewUtils.playEpisodeLink(castDialogHandler2.controller.context, ((StreamLink) arrayList2.get(0)).url, (Episode) ((Season) mediaItem22.getSeasons().get(0)).getEpisodes().get(0));
                dialog4.hide();
                return;
            case 4:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) targetValue;
                ArrayList arrayList3 = (ArrayList) payload;
                MediaItem2 mediaItem23 = (MediaItem2) extraValue;
                Dialog dialog5 = (Dialog) dialogValue;
                CastDialogController.CastDialogHandler castDialogHandler3 = qualitySelectionCallback.callback;
                // Same shape as case 3, but it reaches the handler through the callback field and
                // opens the link with openEpisodeLink.
                ViewUtils.openEpisodeLink(castDialogHandler3.controller.context, ((StreamLink) arrayList3.get(0)).url, (Episode) ((Season) mediaItem23.getSeasons().get(0)).getEpisodes().get(0));
                dialog5.hide();
                return;
            case 5:
                app.streams.ResolvedStreamsCallback qualitySelectCallback2 = (app.streams.ResolvedStreamsCallback) targetValue;
                ArrayList arrayList4 = (ArrayList) payload;
                MediaItem2 mediaItem24 = (MediaItem2) extraValue;
                Dialog dialog6 = (Dialog) dialogValue;
                CastDialogController.CastDialogHandler castDialogHandler4 = qualitySelectCallback2.owner;
                // Same as case 4, except that the handler comes from
                // ResolvedStreamsCallback.owner.
                ViewUtils.openEpisodeLink(castDialogHandler4.controller.context, ((StreamLink) arrayList4.get(0)).url, (Episode) ((Season) mediaItem24.getSeasons().get(0)).getEpisodes().get(0));
                dialog6.hide();
                return;
            case 6:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) targetValue;
                String str3 = (String) payload;
                Episode episode3 = (Episode) extraValue;
                Dialog dialog7 = (Dialog) dialogValue;
                // The payload string is the URL; the final true is passed as is to startEpisode
                // together with the adapter's media item and settings.
                ViewUtils.startEpisode(episodeAdapter.context, str3, episodeAdapter.mediaItem, episodeAdapter.settingsManager, episode3, true);
                dialog7.dismiss();
                return;
            case 7:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) targetValue;
                EpisodeSource episodeSource = (EpisodeSource) extraValue;
                Dialog dialog8 = (Dialog) dialogValue;
                // The payload is not read here; only a details network of UnityAds triggers a
                // load, and the dialog is dismissed either way.
                if ("UnityAds".equals(episodeDetailsActivity.settingsManager.getSettings().getDetailsAdNetwork())) {
                    UnityAds.load(episodeDetailsActivity.settingsManager.getSettings().getUnityRewardedPlacementId(), new EpisodeRewardListener(episodeDetailsActivity, episodeSource));
                }
                dialog8.dismiss();
                return;
            case 8:
                QualityPicker qualityPicker = (QualityPicker) targetValue;
                ArrayList arrayList5 = (ArrayList) payload;
                EpisodeSource episodeSource2 = (EpisodeSource) extraValue;
                Dialog dialog9 = (Dialog) dialogValue;
                qualityPicker.getClass();
                // The first StreamLink's url is opened for the given source, with the picker's
                // activity as context.
                ViewUtils.openSourceLink(qualityPicker.activity, ((StreamLink) arrayList5.get(0)).url, episodeSource2);
                dialog9.hide();
                return;
            case 9:
                AnimeEntryHolder animeEntryHolder = (AnimeEntryHolder) targetValue;
                ArrayList arrayList6 = (ArrayList) payload;
                MediaItem2 mediaItem25 = (MediaItem2) extraValue;
                Dialog dialog10 = (Dialog) dialogValue;
                // The context is reached through the holder's owner, that owner's adapter and the
                // adapter's controller.
                ViewUtils.openMediaLink(animeEntryHolder.owner.adapter.controller.context, ((StreamLink) arrayList6.get(0)).url, mediaItem25);
                dialog10.hide();
                return;
            default:
                // Any unlisted kind forwards all four fields, cast to the types shown, plus the
                // tapped view.
                PayPalContinueButton.a((PEnums.TransitionName) targetValue, (String) payload, (String) extraValue, (ButtonAction) dialogValue, view);
                return;
        }
    }
}
