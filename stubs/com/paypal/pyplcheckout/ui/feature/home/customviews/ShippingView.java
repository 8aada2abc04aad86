/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class ShippingView {
    public static void a(ShippingView view, Boolean value) {
    }

    public static void f(ShippingView view, ShippingMethods methods) {
    }

    public static void y(ShippingView view, ShippingAddress address) {
    }
}
