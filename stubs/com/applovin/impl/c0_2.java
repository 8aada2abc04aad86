/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/** The SDK's debugger screens; never opened here. */
public final class c0_2 {
    private c0_2() {
    }

    public static void c(z_2 adUnit, k_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
