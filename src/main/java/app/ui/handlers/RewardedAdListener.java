/*
 * Listens to rewarded ads from two SDKs and, when an ad closes, continues to the episode: it plays
 * it at its index or shows its stream list, as the closeFirst flag, copied into playAfter,
 * decides. When loading or showing fails, it picks another ad format at random through the screen
 * reference and passes on the same episode, index and flag. Dismissal on the RewardedAd side and
 * video completion on the AppLovin side each start loading the host's next maxRewardedAd.
 * Callbacks with empty bodies do nothing.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import episodes.Episode;

/**
 * Rewarded ad gate before playing an episode; only dismiss and failure act, and the other
 * callbacks do nothing on purpose.
 * AppLovin rewarded callback. playAfter true continues to playEpisode, false to the stream list.
 */
public final class RewardedAdListener implements RewardedAd.Listener, MaxRewardedAdListener {
    public final SeriesScreenHost.SeriesScreenRef listener;
    public final boolean closeFirst;
    public final Episode item;
    public final int index;
    /**
     * These four fields repeat the first four, filled from the same constructor arguments; the
     * AppLovin callbacks read these, and the RewardedAd callbacks read the first set.
     */
    public final Episode episode;
    public final int position;
    public final boolean playAfter;
    public final SeriesScreenHost.SeriesScreenRef ref;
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
        if (flag) {
            seriesCallbackRef.playEpisode(episodeItem, index);
        } else {
            SeriesScreenHost.showStreams(seriesCallbackRef.outer, episodeItem);
        }
        // Reloads the host's maxRewardedAd after continuing, so a fresh ad is loading for the next
        // episode.
        seriesCallbackRef.outer.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailed(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        // m runs from 0 to 9: 0–3 (40%) shows an interstitial, 4–7 (40%) calls showUnityAd, and
        // 8–9 (20%) tries another rewarded ad; for example, Math.random() of 0.75 gives 7 and
        // picks showUnityAd.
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
        this.ref = listener;
        this.playAfter = closeFirst;
        this.episode = item;
        this.position = index;
    }


    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        // Continues as soon as the ad is hidden, without checking for a reward; onUserRewarded has
        // an empty body.
        if (playAfter) {
            ref.playEpisode(episode, position);
        } else {
            SeriesScreenHost.showStreams(ref.host(), episode);
        }
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(final String s, final MaxError maxError) {

        // Same 40/40/20 split as onRewardedFailed; load and display failures are handled alike.
        final int random = (int) (Math.random() * 10);
        if (random < 4) {
            ref.showInterstitialAd(episode, position, playAfter);
        } else if (random < 8) {
            ref.showUnityAd(episode, position, playAfter);
        } else {
            ref.showRewardedAd(episode, position, playAfter);
        }
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        final int random = (int) (Math.random() * 10);
        if (random < 4) {
            ref.showInterstitialAd(episode, position, playAfter);
        } else if (random < 8) {
            ref.showUnityAd(episode, position, playAfter);
        } else {
            ref.showRewardedAd(episode, position, playAfter);
        }

    }

    @Override
    public final void onRewardedVideoStarted(final MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(final MaxAd maxAd) {
        // On this SDK the next ad starts loading at video completion rather than at hide.
        ref.host().maxRewardedAd.loadAd();
    }

    @Override
    public final void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
    }
}
