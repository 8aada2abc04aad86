package app.seasons;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import episodes.Episode;

/**
 * Listener for a rewarded ad shown before playback. Closing the ad plays the episode and loads the
 * next ad.
 */
public final class RewardedAdListener implements RewardedAd.Listener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final boolean retryOnDismiss;
    public final Episode episode;
    public final int index;

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        boolean z = this.retryOnDismiss;
        Episode episode2 = this.episode;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        if (z) {
            episodeViewHolder.playSource(episode2, this.index);
        } else {
            EpisodeAdapter.playEpisode(episodeViewHolder.adapter, episode2);
        }
        // The next rewarded ad is loaded only after this one is closed.
        episodeViewHolder.adapter.zenvovelRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailed(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        // Falls back to another ad at random.
        double random = Math.random();
        double d = (double) 10;
        // i is uniformly 0 to 9. Values 0 to 3 (40%) fall back to an interstitial, 4 to 7 (40%) to
        // a Unity rewarded ad, and 8 or 9 (20%) to showRewardedAd.
        int i = (int) (random * d);
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        Episode episode2 = this.episode;
        boolean z = this.retryOnDismiss;
        int i2 = this.index;
        if (i < 4) {
            episodeViewHolder.loadInterstitialAd(episode2, i2, z);
        } else if (i < 8) {
            episodeViewHolder.loadUnityRewardedAd(episode2, i2, z);
        } else {
            episodeViewHolder.showRewardedAd(episode2, i2, z);
        }
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }

    public RewardedAdListener(int i, Episode episode2, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean z) {
        this.holder = episodeViewHolder;
        this.retryOnDismiss = z;
        this.episode = episode2;
        this.index = i;
    }
}
