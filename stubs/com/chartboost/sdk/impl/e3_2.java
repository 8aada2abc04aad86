/* Stand-in for the Chartboost SDK (not served): ads never fill. */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;

/** The SDK's start step; the SDK is never started here, so the callback is not called. */
public class e3_2 {
    public static void a(e3_2 sdk, String appId, String signature, StartCallback callback) {
    }
}
