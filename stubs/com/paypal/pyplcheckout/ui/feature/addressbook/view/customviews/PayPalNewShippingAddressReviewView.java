/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalNewShippingAddressReviewView {
    public static void g(PayPalNewShippingAddressReviewView view, AddressFieldLabels labels) {
    }

    public static void h(PayPalNewShippingAddressReviewView view, AddressReviewState state) {
    }
}
