/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** SDK value mapper holder. */
public final class re {
    private re() {
    }

    /** Maps one value to another. */
    public interface a_2 {
        Object a_6(Object value);
    }
}
