/*
 * A Unity Ads load listener whose two callbacks do nothing, so a load that uses it neither shows
 * an ad nor reacts to a failure.
 */
package app.seasons;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsNoOpListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }
}
