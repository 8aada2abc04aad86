/* Stand-in for the Chartboost SDK (not served): its internal hand-off of an ad event to the app's callback; ads never fill, so no event is handed on. */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public final class d_2 {
    public static void a(AdCallback callback, Ad ad, String location, int index) {
    }

    public static void b(Ad ad, AdCallback callback, String location, d_2 handler) {
    }
}
