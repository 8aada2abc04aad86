/* Stand-in for the AppLovin MAX SDK (not served): its internal callback does nothing. */
package com.applovin.impl.sdk;

import java.util.List;

public final class w_2 {
    public static void d(w_2 target, List<?> items) {
    }
}
