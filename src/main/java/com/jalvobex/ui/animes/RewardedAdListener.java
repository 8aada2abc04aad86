/*
 * Turns AppLovin rewarded ad events into one stream-link fetch for an anime, and on a load or
 * display failure picks another ad network at random.
 */
package com.jalvobex.ui.animes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.AnimeDetailsModel;
import model.MediaItem2;

/**
 * The first positive callback fetches stream links: load, display, click, hide or completion. The
 * later ones, such as the load after completion's reload, fetch nothing.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public final AnimeDetailsActivity activity;
    public final AnimeDetailsModel anime;
    public final MediaItem2 movie;
    /**
     * Per instance; showRewardedAd installs a new listener on each call, so each call allows one
     * more fetch.
     */
    private boolean linksLoaded;

    public RewardedAdListener(AnimeDetailsModel animeDetail, MediaItem2 movie, AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
        this.anime = animeDetail;
        this.movie = movie;
    }

    /**
     * Earning the reward is not required; the fetch already happens on load or display.
     */
    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {

        loadStreamLinksOnce();
        // The fetch comes before the reload, so the load event that follows finds linksLoaded set
        // and fetches nothing.
        activity.rewardedAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {

        loadStreamLinksOnce();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String s, MaxError maxError) {

        // Roll 0 to 9: 0 to 3 loads Pangle, 4 to 7 shows Unity, 8 to 9 tries rewarded again; for
        // example 0.93 gives 9.
        int randomNumber = (int) (Math.random() * 10); // Gera número de 0 a 9

        if (randomNumber < 4) {
            activity.loadInterstitialAd(anime, movie);  // 40%
        } else if (randomNumber < 8) {
            activity.showUnityAd(anime, movie);  // 40%
        } else {
            activity.showRewardedAd(anime, movie);  // 20%
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {

        loadStreamLinksOnce();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

        // A display failure does not set linksLoaded, so a later positive callback on this
        // listener can still fetch.
        int randomNumber = (int) (Math.random() * 10); // Gera número de 0 a 9
        if (randomNumber < 4) {
            activity.loadInterstitialAd(anime, movie); // 40%
        } else if (randomNumber < 8) {
            activity.showUnityAd(anime, movie);  // 40%
        } else {
            activity.showRewardedAd(anime, movie);  // 20%
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {

        loadStreamLinksOnce();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {

        loadStreamLinksOnce();
    }

    private void loadStreamLinksOnce() {
        // The flag is set before the fetch, so a callback arriving during loadStreamLinks does not
        // start a second one.
        if (!linksLoaded) {
            linksLoaded = true;
            activity.loadStreamLinks(anime, movie);
        }
    }
}
