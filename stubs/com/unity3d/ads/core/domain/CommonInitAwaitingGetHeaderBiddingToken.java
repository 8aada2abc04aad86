/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    /** Internal bidding-token callback; no token is ever requested. */
    public static void b(CommonInitAwaitingGetHeaderBiddingToken owner, String token) {
    }
}
