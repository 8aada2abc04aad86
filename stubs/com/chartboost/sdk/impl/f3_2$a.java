/* Stand-in for the Chartboost SDK (not served): its comparator helper, the order the given function gives. */
package com.chartboost.sdk.impl;

import functions.BinaryFunction;

public final class f3_2$a {
    private f3_2$a() {
    }

    @SuppressWarnings("unchecked")
    public static int a(BinaryFunction function, Object first, Object second) {
        return ((Number) function.invoke(first, second)).intValue();
    }
}
