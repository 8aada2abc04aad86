/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.stepup.ui;

public class StepUpChallengeFragment {
}
