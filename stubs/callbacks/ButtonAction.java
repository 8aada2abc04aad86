/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package callbacks;

/** The action behind a pay-sheet button. */
public interface ButtonAction {
}
