/* Stand-in for the Chartboost SDK (not served): ads never fill. */
package com.chartboost.sdk.impl;

public class ResultRelay {
    /** Internal result hand-off; nothing is ever relayed here. */
    public static void relay(Object host, Object result) {
    }
}
