/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK request sender. */
public final class vj {
    private vj() {
    }

    /** Hears a request's answer. */
    public interface a_2 {
    }
}
