/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.data.api.callbacks;

import com.paypal.pyplcheckout.common.exception.PYPLException;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class UpdateOrderCallback {
    public static void b(UpdateOrderCallback callback, PYPLException error) {
    }
}
