/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** Ad value readers; no ad loads, so there is no value to read. */
public final class be_2 {
    private be_2() {
    }

    public static Object u(ql value) {
        return null;
    }

    public static Object y(ql value) {
        return null;
    }
}
