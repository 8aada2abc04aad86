/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package checkout;

/** The pay sheet's host of its preset dialogs; the pay sheet never opens here. */
public interface CheckoutDialogHost {
}
