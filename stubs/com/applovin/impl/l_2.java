/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** One extractor set of the embedded player; none is available here. */
public final class l_2 {
    private l_2() {
    }

    public static i8_2[] c() {
        return new i8_2[0];
    }
}
