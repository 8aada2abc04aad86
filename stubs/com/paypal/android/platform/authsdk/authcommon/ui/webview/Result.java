/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {
}
