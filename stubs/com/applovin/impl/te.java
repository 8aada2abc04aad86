/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** Maps a stored time; no ad value exists here, so nothing is made. */
public final class te {
    private te() {
    }

    public static Object c(Long value) {
        return null;
    }
}
