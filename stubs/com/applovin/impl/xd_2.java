/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK ad loader. */
public final class xd_2 {
    private xd_2() {
    }

    /** Its load task; no ad loads. */
    public static final class a_2 {
        private a_2() {
        }

        public static void b(a_2 task, xd_2 loader, ic_2 ad, pd_2 error) {
        }
    }
}
