/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

/** An ad of the SDK, with its value readers; no ad loads, so there is no value to read. */
public class b_2 extends ql {
    public static Object E(ql value) {
        return null;
    }

    public static Object F(ql value) {
        return null;
    }

    public static Object H(ql value) {
        return null;
    }

    public static Object I(ql value) {
        return null;
    }

    public static Object K(ql value) {
        return null;
    }

    public static Object O(ql value) {
        return null;
    }

    public static Object Q(ql value) {
        return null;
    }

    public static Object U(ql value) {
        return null;
    }

    public static Object y(ql value) {
        return null;
    }

    public static Object L(b_2 ad, ql value) {
        return null;
    }
}
