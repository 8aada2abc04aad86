/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.instrumentation.constants;

/** Analytics constants of the pay sheet. */
public class PEnums {
    /** An analytics event code. */
    public static class EventCode {
    }

    /** An analytics screen-transition name. */
    public static class TransitionName {
    }
}
