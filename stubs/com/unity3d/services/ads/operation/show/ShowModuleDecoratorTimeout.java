/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowModuleDecoratorTimeout {
    /** Internal show-timeout callback; no show ever runs here. */
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
    }
}
