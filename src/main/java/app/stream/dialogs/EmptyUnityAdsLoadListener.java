package app.stream.dialogs;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * The EmptyUnityAdsLoadListener class is a concrete implementation of the IUnityAdsLoadListener interface
 * that does nothing when ad loading is completed or fails.
 */
public final class EmptyUnityAdsLoadListener implements IUnityAdsLoadListener {
    /**
     Called when an ad has been successfully loaded.
     This method is empty and does nothing.
     @param placementId The placement ID for which the ad was loaded.
     */
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
// empty
    }

    /**
     * Callback method triggered when the UnityAds SDK fails to load an ad.
     * @param placementId The placement ID that failed to load an ad.
     * @param error The error that occurred during the loading process.
     * @param message A message describing the error.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
// empty
    }
}
