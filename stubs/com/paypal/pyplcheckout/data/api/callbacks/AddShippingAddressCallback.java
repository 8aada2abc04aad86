/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.data.api.callbacks;

import com.paypal.pyplcheckout.data.model.pojo.AddShippingAddressResponse;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class AddShippingAddressCallback {
    public static void a(AddShippingAddressCallback callback, AddShippingAddressResponse response) {
    }
}
