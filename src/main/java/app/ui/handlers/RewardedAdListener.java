package app.ui.handlers;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import episodes.Episode;

/**
 * Rewarded ad gate before playing an episode; only dismiss and failure act, and the other
 * callbacks do nothing on purpose.
 */
public final class RewardedAdListener implements RewardedAd.Listener {
    public final SeriesScreenHost.SeriesScreenRef listener;
    public final boolean closeFirst;
    public final Episode item;
    public final int index;
    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        SeriesScreenHost.SeriesScreenRef seriesCallbackRef = this.listener;
        boolean flag = this.closeFirst;
        Episode episodeItem = this.item;
        // Same branching as the interstitial: closeFirst opens with the index, otherwise the
        // episode starts directly.
        if (flag) {
            seriesCallbackRef.playEpisode(episodeItem, index);
        } else {
            SeriesScreenHost.startEpisode(seriesCallbackRef.outer, episodeItem);
        }
        // A fresh ad is loaded after each dismissal so the next episode can show one.
        seriesCallbackRef.outer.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailed(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        // m is uniform in 0..9, so the fallback ads get 40%, 40% and 20%: values 0-3 go to the
        // primary, 4-7 to the secondary, and 8-9 to the tertiary.
        int m = (int) (Math.random() * 10);
        boolean z = this.closeFirst;
        int idx = this.index;
        Episode episodeItem = this.item;
        SeriesScreenHost.SeriesScreenRef seriesCallbackRef = this.listener;
        if (m < 4) {
            seriesCallbackRef.showInterstitialAd(episodeItem, idx, z);
        } else if (m < 8) {
            seriesCallbackRef.showUnityAd(episodeItem, idx, z);
        } else {
            seriesCallbackRef.showRewardedAd(episodeItem, idx, z);
        }
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }

    public RewardedAdListener(int index, Episode item, SeriesScreenHost.SeriesScreenRef listener, boolean closeFirst) {
        this.listener = listener;
        this.closeFirst = closeFirst;
        this.item = item;
        this.index = index;
    }
}
