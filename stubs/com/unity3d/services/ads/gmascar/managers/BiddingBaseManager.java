/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    /** Internal bidding-signals callback; no signals are ever collected. */
    public static void c(BiddingBaseManager owner, BiddingSignals signals) {
    }
}
