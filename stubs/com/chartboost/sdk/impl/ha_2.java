/* Stand-in for the Chartboost SDK (not served): ads never fill; its internal callback does nothing. */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class ha_2 {
    public static void c(RewardedCallback callback, Rewarded ad) {
    }
}
