/*
 * Gets attached to the activity's single shared MaxRewardedAd by showRewardedAd, so each call
 * replaces the listener and the most recent movie and flag apply. followedUp is the only mutable
 * state: onAdDisplayed clears it, and hide or completion sets it. Completion also starts loading
 * the next ad on the same instance, so a later showRewardedAd can find it ready.
 */
package com.jalvobex.ui.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.MediaItem2;

/**
 * Continues after an AppLovin rewarded ad: showAfterAd plays the movie, otherwise the download
 * list opens. Click runs that step, and so does whichever of hide or completion comes first, so
 * one ad can trigger it twice. Display or load failure falls back: 0 to 3 Pangle, 4 to 7 Unity,
 * 8 to 9 AppLovin again.
 */
public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;
    public final boolean showAfterAd;
    /**
     * Starts false and is cleared on each display, so each showing of the shared ad gets at most
     * one follow-up from hide or completion together.
     */
    private boolean followedUp;

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
        if (showAfterAd) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsList(movie);
        }
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        // For example, a draw of 0.35 gives 3 and tries Pangle. A draw of 8 or 9 calls
        // showRewardedAd, which shows only a ready ad and otherwise draws again.
        int adType = (int) (Math.random() * 10.0);

        if (adType < 4) {
            activity.showPangleInterstitial(movie, showAfterAd);
        } else if (adType < 8) {
            activity.showUnityAd(movie, showAfterAd);
        } else {
            activity.showRewardedAd(movie, showAfterAd);
        }
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
        followedUp = false;
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        if (!followedUp) {
            followedUp = true;
            if (showAfterAd) {
                activity.playMovie(movie);
            } else {
                activity.showDownloadsList(movie);
            }
        }
    }

    @Override
    public final void onAdLoadFailed(final String string, final MaxError maxError) {
        int adType = (int) (Math.random() * 10.0);
        if (adType < 4) {
            activity.showPangleInterstitial(movie, showAfterAd);
        } else if (adType < 8) {
            activity.showUnityAd(movie, showAfterAd);
        } else {
            activity.showRewardedAd(movie, showAfterAd);
        }
    }

    /**
     * Nothing happens on load; readiness is checked later through isReady in showRewardedAd.
     */
    @Override
    public final void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public final void onRewardedVideoCompleted(final MaxAd maxAd) {
        if (!followedUp) {
            followedUp = true;
            if (showAfterAd) {
                activity.playMovie(movie);
            } else {
                activity.showDownloadsList(movie);
            }
        }
        // The reload runs after the follow-up, on the same shared instance that showRewardedAd
        // checks next time.
        activity.rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(final MaxAd maxAd) {

    }

    @Override
    public final void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {

    }

    public MaxRewardedListener(MediaItem2 movie, MovieDetailsActivity activity, boolean showAfterAd) {
        this.activity = activity;
        this.showAfterAd = showAfterAd;
        this.movie = movie;
    }
}
