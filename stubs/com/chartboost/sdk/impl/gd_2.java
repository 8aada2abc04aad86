/* Stand-in for the Chartboost SDK (not served): an internal callback that does nothing. */
package com.chartboost.sdk.impl;

public final class gd_2 {
    public static void a(gd_2 target) {
    }
}
