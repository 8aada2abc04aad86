/*
 * Shows a Unity ad once it has loaded, at the placement read from settings. It starts the
 * episode's stream through startStream only when the show completes. Show start, click, show
 * failure and a failed load all do nothing, so in those cases this listener never starts the
 * stream.
 */
package com.jalvobex.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.EpisodeSource;

public final class EpisodeRewardListener implements IUnityAdsLoadListener {
    /**
     * The activity supplies both the settings for the placement and the startStream call.
     */
    public final EpisodeDetailsActivity activity;
    public final EpisodeSource episode;

    public EpisodeRewardListener(EpisodeDetailsActivity activity, EpisodeSource episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsAdLoaded(String p) {
                UnityAds.show(
                        activity, activity.settingsManager.getSettings().getUnityPlacement(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowStart(String placement) {
                            }

                            @Override
                            public void onUnityAdsShowClick(String placement) {
                            }

                            @Override
                            public void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String message) {
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placement, UnityAds.UnityAdsShowCompletionState showCompletionState) {
                                activity.startStream(episode);
                            }
                        }
                );
    }

    @Override
    public final void onUnityAdsFailedToLoad(String p, UnityAds.UnityAdsLoadError e, String se) {

    }
}
