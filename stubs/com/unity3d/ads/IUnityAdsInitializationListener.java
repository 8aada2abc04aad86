/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
