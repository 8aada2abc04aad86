/*
 * Acts as both load and show listener for one Unity ad before an episode: a loaded ad is shown at
 * once with this object as its show listener, and a failed load, a failed show or a finished show
 * all call play. play chooses the TV or anime path from the player controller's media type and
 * passes the stored season and position.
 */
package com.jalvobex.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import seasons.SeasonData;
import uicontroller.PlayerUiController;

/**
 * Unity rewarded ad before an episode picked in the player: the episode (series or anime) plays
 * once the ad is over, or at once when no ad can be loaded or shown.
 */
public final class InterstitialLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final SeasonData season;
    public final int position;

    public InterstitialLoadListener(EasyPlexMainPlayer player, SeasonData season, int position) {
        this.player = player;
        this.season = season;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        play();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        play();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad plays the episode too.
        play();
    }

    private void play() {
        // A media type of "1" plays a TV episode; any other value, null included, plays an anime
        // episode, and the constant-first equals never throws on null.
        if ("1".equals(((PlayerUiController) player.playbackUi()).getMediaType())) {
            player.playTvEpisode(season, position);
        } else {
            player.playAnimeEpisode(season, position);
        }
    }
}
