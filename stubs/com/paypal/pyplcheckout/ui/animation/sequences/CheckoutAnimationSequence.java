/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.animation.sequences;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class CheckoutAnimationSequence {
    public static void e(CheckoutAnimationSequence sequence) {
    }
}
