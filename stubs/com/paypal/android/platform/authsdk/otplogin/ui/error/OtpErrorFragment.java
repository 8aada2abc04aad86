/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.otplogin.ui.error;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class OtpErrorFragment {
    public static void v(OtpErrorFragment fragment, OtpErrorViewModel.OtpErrorViewState state) {
    }
}
