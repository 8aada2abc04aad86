/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalEnterLoadingSpinner {
    /** A step of the loading text. */
    public static class LoadingTextPhases {
    }

    public static void b(PayPalEnterLoadingSpinner spinner, LoadingTextPhases phase) {
    }
}
