/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalExpandedCartDetails {
    public static void e(PayPalExpandedCartDetails view, Boolean value) {
    }

    public static void j(PayPalExpandedCartDetails view, Boolean value) {
    }
}
