/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** The SDK's callback relay. */
public final class cc_2 {
    private cc_2() {
    }

    /** Hears a result. */
    public interface a_2 {
        void a(Object result);
    }
}
