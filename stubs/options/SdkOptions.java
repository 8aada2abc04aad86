/* Stand-in for the 3-D Secure SDK that the PayPal checkout carries (not served): its settings types only; no challenge is ever shown (checkout is always unpaid). */
package options;

/** The SDK's options, left at their defaults. */
public final class SdkOptions {
}
