/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.checkout.error;

/** Receives a checkout that ended in an error. */
public interface OnError {
    void onError(Exception error, ErrorReason reason);
}
