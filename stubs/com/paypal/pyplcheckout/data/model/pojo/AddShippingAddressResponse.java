/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.data.model.pojo;

/** The reply to adding a shipping address. */
public class AddShippingAddressResponse {
}
