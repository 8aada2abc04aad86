/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** The SDK's mediated ad loader; nothing loads. */
public final class r0_2 {
    private r0_2() {
    }

    public static void f0(s0_2.a_2 listener, kh result, s0_2 state) {
    }

    public static void E(s0_2.a_2 listener, Exception error, s0_2 state) {
    }

    public static void o(s0_2.a_2 listener, l5_2 result, s0_2 state) {
    }

    public static void k(s0_2.a_2 listener, pd_2 error, s0_2 state) {
    }
}
