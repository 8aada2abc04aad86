package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * AppLovin rewarded callback. playAfter true continues to playEpisode, false to the stream list.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public final Episode episode;
    public final int position;
    public final boolean playAfter;
    public final SeriesScreenHost.SeriesScreenRef ref;

    public RewardedAdListener(final int position, final Episode episode,
                       final SeriesScreenHost.SeriesScreenRef animeRef, final boolean isDownload) {
        this.ref = animeRef;
        this.playAfter = isDownload;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        if (playAfter) {
            ref.playEpisode(episode, position);
        } else {
            SeriesScreenHost.showStreams(ref.host(), episode);
        }
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {

        if (playAfter) {
            ref.playEpisode(episode, position);
        } else {
            SeriesScreenHost.showStreams(ref.host(), episode);
        }
    }

    @Override
    public final void onAdLoadFailed(final String s, final MaxError maxError) {

        // Load failures roll 0–9: 0–3 Pangle interstitial, 4–7 Unity, 8–9 rewarded again.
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
        // Display failures use the same split as load failures.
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
        if (playAfter) {
            ref.playEpisode(episode, position);
        } else {
            SeriesScreenHost.showStreams(ref.host(), episode);
        }
        // Never null here, since this listener is only attached when the ad exists. Reloading lets
        // the next tap find a ready ad.
        ref.host().maxRewardedAd.loadAd();
    }

    @Override
    public final void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
    }
}
