/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/** The SDK's listener hand-offs; no ad ever shows, so there is nothing to report. */
public final class bc_2 {
    private bc_2() {
    }

    public static void x(AppLovinAdRewardListener listener, AppLovinAd ad, Map response) {
    }

    public static void s(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
    }
}
