/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package checkout;

/** The pay sheet's host that a finished task's result is handed to; the pay sheet never opens here. */
public interface CheckoutHost {
}
