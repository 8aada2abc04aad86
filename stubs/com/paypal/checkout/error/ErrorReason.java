/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.checkout.error;

public class ErrorReason {
}
