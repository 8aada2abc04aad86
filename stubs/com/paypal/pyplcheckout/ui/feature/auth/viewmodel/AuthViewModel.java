/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.auth.viewmodel;

/** The pay sheet's sign-in model. */
public class AuthViewModel {
    /** A token-to-code transfer's state. */
    public static class NorvaRioTransferState {
    }
}
