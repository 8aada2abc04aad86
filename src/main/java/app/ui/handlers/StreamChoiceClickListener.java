/*
 * Handles a tap in the stream-choice dialog by showing a rewarded ad through the provider named in
 * the settings, then dismisses the dialog. The provider string is compared against four string
 * resources in turn, and each ad call receives the episode, item index and ad flag held by this
 * listener.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ui.handlers.SeriesScreenHost.SeriesScreenRef;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import episodes.Episode;

public final class StreamChoiceClickListener implements View.OnClickListener {
    public final SeriesScreenRef dialogOwner;
    public final Episode videoInfo;
    public final int itemIndex;
    public final boolean useAds;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SeriesScreenRef ref = this.dialogOwner;
        SeriesScreenHost host = ref.outer;

        String adProvider = host.settings.getSettings().getRewardedAdProvider();
        Context context = host.context;

        // A provider matching none of the four resources shows no ad, but the dialog is still
        // dismissed below.
        if (context.getString(R.string.zenvovel).equals(adProvider)) {
            host.zenvovelRewardedAd.showAd();
            host.zenvovelRewardedAd.setListener(new RewardedAdListener(itemIndex, videoInfo, ref, useAds));
        } else if (context.getString(R.string.applovin).equals(adProvider)) {
            host.maxRewardedAd = MaxRewardedAd.getInstance(
                    host.settings.getSettings().getApplovinRewardedUnitId(),
                    (AnimeDetailsActivity) context
            );
            host.maxRewardedAd.loadAd();
            ref.showRewardedAd(videoInfo, itemIndex, useAds);
        } else if (context.getString(R.string.appnext).equals(adProvider)) {
            host.maxRewardedAd = MaxRewardedAd.getInstance(
                    host.settings.getSettings().getApplovinRewardedUnitId(),
                    (AnimeDetailsActivity) context
            );
            host.maxRewardedAd.loadAd();

            // Picks one of three rewarded ad flows at random (40% / 30% / 30%)
            int randomChoice = (int) (Math.random() * 10.0);
            // Math.random() returns values in [0, 1), so multiplying by 10 and truncating gives 0
            // to 9; for example 0.65 becomes 6, which fails the first test, passes the second and
            // shows the rewarded ad.
            if (randomChoice < 4) {
                ref.showInterstitialAd(videoInfo, itemIndex, useAds);
            } else if (randomChoice < 7) {
                ref.showRewardedAd(videoInfo, itemIndex, useAds);
            } else {
                ref.showUnityAd(videoInfo, itemIndex, useAds);
            }
        } else if (context.getString(R.string.unityads).equals(adProvider)) {
            ref.showUnityAd(videoInfo, itemIndex, useAds);
        }

        dialog.dismiss();
    }

    public StreamChoiceClickListener(SeriesScreenRef owner, Episode videoInfo, int index, boolean hasAds, Dialog targetDialog) {
        this.dialogOwner = owner;
        this.videoInfo = videoInfo;
        this.itemIndex = index;
        this.useAds = hasAds;
        this.dialog = targetDialog;
    }
}
