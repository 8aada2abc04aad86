/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl.sdk;

import java.util.Map;

/** The SDK's network request task; no request is ever sent. */
public final class o_2 {
    private o_2() {
    }

    /** The answer a request gets. */
    public interface b_2 {
    }

    /** Would hand a response to its callback; no request runs. */
    public static void a(o_2 task, b_2 callback, Object response, Map headers) {
    }
}
