/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.stepup.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class StepUpChallengeFragment {
    public static void y(StepUpChallengeFragment fragment, Result result) {
    }
}
