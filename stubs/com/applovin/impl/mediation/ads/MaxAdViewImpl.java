/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.ce_2;

public final class MaxAdViewImpl {
    public static void i(MaxAdViewImpl view) {
    }

    public static void j(MaxAdViewImpl view, ce_2 ad) {
    }
}
