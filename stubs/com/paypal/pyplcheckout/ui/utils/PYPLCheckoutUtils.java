/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.webkit.WebView;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PYPLCheckoutUtils {
    public static void d(String url, PYPLCheckoutUtils utils, String script, WebView webView) {
    }

    public static void g(PEnums.EventCode eventCode, PYPLCheckoutUtils utils, View view) {
    }
}
