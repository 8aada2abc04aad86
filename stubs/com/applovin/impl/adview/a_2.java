/* Stand-in for the AppLovin MAX SDK (not served): its ad web view's internal callback does nothing. */
package com.applovin.impl.adview;

import android.webkit.WebView;

public final class a_2 {
    public static void n(a_2 target, WebView webView) {
    }
}
