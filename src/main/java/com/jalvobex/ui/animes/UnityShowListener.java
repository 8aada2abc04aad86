/*
 * Turns the Unity interstitial's show events into one stream-link fetch for an anime, and on a
 * failed show picks another network at random.
 */
package com.jalvobex.ui.animes;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.AnimeDetailsModel;
import model.MediaItem2;

/**
 * Fetches stream links once, on click or on completion, whichever comes first, whatever the
 * completion state (skipped included).
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final AnimeDetailsModel anime;
    public final MediaItem2 movie;
    /**
     * Shared by click and completion; a show failure leaves it unset.
     */
    private boolean followUpDone;

    public UnityShowListener(AnimeDetailsModel animeDetail, MediaItem2 movie, AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
        this.anime = animeDetail;
        this.movie = movie;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String s) {

        // 0 to 3 loads Pangle, 4 to 7 tries rewarded, 8 to 9 shows Unity again with a new
        // listener; for example 0.2 gives 2.
        int randomNumber = (int) (Math.random() * 10); // Gera número de 0 a 9
        if (randomNumber < 4) {
            activity.loadInterstitialAd(anime, movie);  // 40%
        } else if (randomNumber < 8) {
            activity.showRewardedAd(anime, movie);  // 40%
        } else {

            activity.showUnityAd(anime, movie);  // 20%
        }
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String placementId) {

    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String placementId) {

        if (followUpDone) {
            return;
        }
        // Set before the fetch, so a completion after a click returns early.
        followUpDone = true;
        activity.loadStreamLinks(anime, movie);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

        if (followUpDone) {
            return;
        }
        followUpDone = true;
        activity.loadStreamLinks(anime, movie);
    }
}
