/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PYPLNewShippingAddressReviewFragment {
    public static void u(PYPLNewShippingAddressReviewFragment fragment, AddressReviewState state) {
    }
}
