/*
 * Acts as both load and show listener for one Unity ad: a loaded ad is shown at once with this
 * same object as its show listener, and each ending, whether a failed load, a failed show or a
 * finished show, calls EasyPlexMainPlayer.prepareMovie with the stored player and item. Show start
 * and click events are ignored.
 */
package com.jalvobex.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.MediaItem2;

/**
 * Unity rewarded ad before a movie picked in the player: the movie plays once the ad is over,
 * or at once when no ad can be loaded or shown.
 */
public final class AdLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public AdLoadListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Passing this makes the same object receive the show callbacks; the player activity is
        // the screen the ad shows over.
        UnityAds.show(player, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        EasyPlexMainPlayer.prepareMovie(player, item);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        EasyPlexMainPlayer.prepareMovie(player, item);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad starts the movie just as a fully
        // watched one does.
        EasyPlexMainPlayer.prepareMovie(player, item);
    }
}
