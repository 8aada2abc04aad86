/* Stand-in for the AppLovin MAX SDK (not served): ads never fill. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a loaded native ad is shown in; the app adds it to its ad containers. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
