/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK task; none runs. */
public final class em {
    private em() {
    }

    public static void e(em task, wj request, vj.a_2 callback) {
    }
}
