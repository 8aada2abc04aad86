/* Stand-in for the Chartboost SDK (not served): ads never fill. */
package com.chartboost.sdk.ads;

public class Rewarded implements Ad {
    /** Internal callback of a shown ad; no ad is ever shown here. */
    public static void a(boolean success, Rewarded ad) {
    }
}
