/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK task that reports to its listener; no ad loads, so nothing is reported. */
public class v_2 {
    public static void a(v_2 task, b_2 listener, String name, String value) {
    }

    /** The task's listener. */
    public interface b_2 {
    }
}
