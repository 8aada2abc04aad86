/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** One extractor set of the embedded player; none is available here. */
public final class mr {
    private mr() {
    }

    public static i8_2[] d() {
        return new i8_2[0];
    }
}
