/*
 * A Unity Ads load listener whose two callbacks do nothing, for loads whose outcome needs no
 * handling.
 */
package app.player;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class EmptyUnityLoadListener implements IUnityAdsLoadListener {
   @Override
   public void onUnityAdsAdLoaded(String placementId) {
   }

   @Override
   public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
