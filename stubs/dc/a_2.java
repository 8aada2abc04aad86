/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package dc;

/** The strong-customer-authentication UI state (an SDK-internal type). */
public class a_2 {
}
