/* Stand-in for the AppLovin MAX SDK (not served): places no native ads; its internal callback does nothing. */
package com.applovin.mediation.nativeAds.adPlacer;

public final class MaxAdPlacer {
    public static void b(MaxAdPlacer placer) {
    }
}
