/*
 * Shows a Unity interstitial once it has loaded, then starts playback for the stored history
 * entry. If loading fails, playback starts at once. A click on the shown ad or its completion also
 * starts playback, while a show failure or show start does nothing.
 */
package app.player;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.MediaItem2;

public final class UnityInterstitialLoader implements IUnityAdsLoadListener {
    public final HistoryRepository adapter;
    public final MediaItem2 entry;

    public UnityInterstitialLoader(HistoryRepository history, MediaItem2 item) {
        adapter = history;
        entry = item;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        HistoryRepository history = this.adapter;
        // The placement shown is the configured game id, the same value loadUnityAd passed to
        // load.
        UnityAds.show((EasyPlexMainPlayer) history.context, history.settingsManager.getSettings().getUnityGameId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
                UnityInterstitialLoader loader = UnityInterstitialLoader.this;
                HistoryRepository.startPlayback(loader.adapter, loader.entry);
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                UnityInterstitialLoader loader = UnityInterstitialLoader.this;
                // Runs for every completion state, so a skipped ad starts playback just as a
                // finished one does.
                HistoryRepository.startPlayback(loader.adapter, loader.entry);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load goes straight to startPlayback, so playback does not wait on the ad.
        HistoryRepository.startPlayback(this.adapter, this.entry);
    }
}
