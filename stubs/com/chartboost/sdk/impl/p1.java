/* Stand-in for the Chartboost SDK (not served): ads never fill; its internal callback does nothing. */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class p1 {
    public static void d(BannerCallback callback, Banner ad) {
    }
}
