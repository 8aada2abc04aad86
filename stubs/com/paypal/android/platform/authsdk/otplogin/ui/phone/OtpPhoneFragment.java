/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class OtpPhoneFragment {
    public static void v(OtpPhoneFragment fragment, View view) {
    }
}
