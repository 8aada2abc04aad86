/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.stepup.analytics;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class StepUpAnalyticsViewModel {
    public static void b(StepUpAnalyticsViewModel viewModel, StepUpEvent event) {
    }
}
