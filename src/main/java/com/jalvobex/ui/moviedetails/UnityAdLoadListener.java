package com.jalvobex.ui.moviedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.MediaItem2;

/**
 * Shows a Unity ad once loaded. It shows the reward placement from settings, not the id passed to
 * the callback. Click or completion, whichever comes first, runs the follow-up once: playback
 * when showAfterAd is set, the download list otherwise. Load or show failure picks another network; the MaxRewardedAd branch
 * goes through showRewardedAd, which may itself fall back again.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;
    public final boolean showAfterAd;

    @Override
    public final void onUnityAdsAdLoaded(String unityPlacementId) {
        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            private boolean followUpDone;

            @Override
            public final void onUnityAdsShowClick(String unityPlacementId) {
                if (followUpDone) {
                    return;
                }
                followUpDone = true;
                if (showAfterAd) {
                    activity.playMovie(movie);
                } else {
                    activity.showDownloadsList(movie);
                }
            }

            @Override
            public final void onUnityAdsShowStart(String unityPlacementId) {
            }

            @Override
            public final void onUnityAdsShowFailure(String unityPlacementId, UnityAds.UnityAdsShowError error, String errorMessage) {
                int adType = (int) (Math.random() * 10.0); // Gera um número entre 0 e 9

                if (adType < 4) { // 40% para o Pangle
                    activity.showPangleInterstitial(movie, showAfterAd);
                } else if (adType < 8) { // 40% para o MaxRewardedAd
                    activity.showRewardedAd(movie, showAfterAd);
                } else { // 20% para o Unity
                    activity.showUnityAd(movie, showAfterAd);
                }
            }

            @Override
            public final void onUnityAdsShowComplete(String unityPlacementId, UnityAds.UnityAdsShowCompletionState state) {
                if (followUpDone) {
                    return;
                }
                followUpDone = true;
                if (showAfterAd) {
                    activity.playMovie(movie);
                } else {
                    activity.showDownloadsList(movie);
                }
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String unityPlacementId, UnityAds.UnityAdsLoadError error, String loadErrorMessage) {
        int adType = (int) (Math.random() * 10.0); // Gera um número entre 0 e 9

        if (adType < 4) { // 40% para o Pangle
            activity.showPangleInterstitial(movie, showAfterAd);
        } else if (adType < 8) { // 40% para o MaxRewardedAd
            activity.showRewardedAd(movie, showAfterAd);
        } else { // 20% para o Unity
            activity.showUnityAd(movie, showAfterAd);
        }
    }

    public UnityAdLoadListener(MediaItem2 movie, MovieDetailsActivity activity, boolean showAfterAd) {
        this.showAfterAd = showAfterAd;
        this.movie = movie;
        this.activity = activity;
    }
}
