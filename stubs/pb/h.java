/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package pb;

/** A place suggestion of the pay sheet's address search (an SDK-internal type). */
public class h {
}
