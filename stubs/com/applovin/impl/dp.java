/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** One extractor set of the embedded player; none is available here. */
public final class dp {
    private dp() {
    }

    public static i8_2[] e() {
        return new i8_2[0];
    }
}
