/* Stand-in for the Chartboost SDK (not served): ads never fill. */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

/** The SDK's ad callback relay; no ad loads, so nothing is relayed. */
public class c_2 {
    public static void a(Ad ad, c_2 relay, String location, String error) {
    }
}
