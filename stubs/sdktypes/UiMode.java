/* Stand-in for the 3-D Secure SDK that the PayPal checkout carries (not served): its settings types only; no challenge is ever shown (checkout is always unpaid). */
package sdktypes;

/** Which challenge UI modes are offered. */
public enum UiMode {
    BOTH
}
