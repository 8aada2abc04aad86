/* Stand-in for the AppLovin MAX SDK (not served): ads never fill. */
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    /** Internal native-ad callbacks; no native ad is ever loaded here. */
    public static Object x(Object event) {
        return null;
    }

    public static Object y(AppLovinNativeAdImpl ad, Object event) {
        return null;
    }
}
