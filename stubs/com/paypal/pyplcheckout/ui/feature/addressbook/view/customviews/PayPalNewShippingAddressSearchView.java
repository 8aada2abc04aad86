/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import java.util.List;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalNewShippingAddressSearchView {
    public static void c(PayPalNewShippingAddressSearchView view, String query) {
    }

    public static void d(PayPalNewShippingAddressSearchView view, List results) {
    }

    public static void e(PayPalNewShippingAddressSearchView view, pb.h value) {
    }

    public static void f(PayPalNewShippingAddressSearchView view, Boolean value) {
    }
}
