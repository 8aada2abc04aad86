/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class WebViewFragment {
    public static void u(WebViewFragment fragment, Boolean value) {
    }

    public static void v(WebViewFragment fragment, Boolean value) {
    }

    public static void x(WebViewFragment fragment, Boolean value) {
    }
}
