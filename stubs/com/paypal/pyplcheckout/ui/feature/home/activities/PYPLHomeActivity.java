/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PYPLHomeActivity {
    public static void n(PYPLHomeActivity activity, CancelViewModel.State state) {
    }

    public static void o(PYPLHomeActivity activity, Boolean value) {
    }
}
