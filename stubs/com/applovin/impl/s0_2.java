/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK mediated ad state. */
public final class s0_2 {
    private s0_2() {
    }

    /** Hears the state's changes. */
    public interface a_2 {
    }
}
