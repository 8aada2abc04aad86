/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.common.exception;

/** An error of the pay sheet. */
public class PYPLException extends Exception {
    public PYPLException(String message) {
        super(message);
    }
}
