/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

/** A full-screen ad view of the SDK; no ad loads, so there is nothing to show in the group. */
public class ob_2 {
    public static void h(ob_2 ad, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup group) {
    }
}
