/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
