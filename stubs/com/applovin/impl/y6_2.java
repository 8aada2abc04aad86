/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** SDK task holder. */
public final class y6_2 {
    private y6_2() {
    }

    /** A task the SDK runs; none is queued here. */
    public interface a_2 {
        void c();
    }
}
