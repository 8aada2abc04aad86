/* Stand-in for the Pangle (ByteDance) ads SDK (not served): ads never fill. */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    /** Reports no fill on the main thread, as the SDK does when it has no ad for the slot. */
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        // Slot id and request are ignored, unlike Pangle, which requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no ad filled"));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
    }
}
