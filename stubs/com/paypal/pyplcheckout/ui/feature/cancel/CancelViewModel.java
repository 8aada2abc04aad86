/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.cancel;

/** The pay sheet's cancel screen model. */
public class CancelViewModel {
    /** The cancel screen's state. */
    public static class State {
    }
}
