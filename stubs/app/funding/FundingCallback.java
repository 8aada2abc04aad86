/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package app.funding;

/** Told when a funding source is picked on the pay sheet. */
public interface FundingCallback {
}
