/* Stand-in for the Chartboost SDK (not served): ads never fill; its internal callback does nothing. */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class t7_2 {
    public static void a(InterstitialCallback callback, Interstitial ad) {
    }
}
