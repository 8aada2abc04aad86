/* Stand-in for the AppLovin MAX SDK (not served): collects no bid token; its internal callback does nothing. */
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class m_2 {
    public static void a(m_2 collector, AppLovinBidTokenCollectionListener listener) {
    }
}
