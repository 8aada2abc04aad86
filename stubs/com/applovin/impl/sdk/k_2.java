/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl.sdk;

/** The SDK's core instance. */
public final class k_2 {
    private k_2() {
    }

    public static void m(k_2 sdk, String message) {
    }
}
