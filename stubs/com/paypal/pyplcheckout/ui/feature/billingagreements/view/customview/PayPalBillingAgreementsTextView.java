/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalBillingAgreementsTextView {
    public static void a(PayPalBillingAgreementsTextView view, BaTextState state) {
    }

    public static void d(PayPalBillingAgreementsTextView view, ContingencyEventsModel model) {
    }

    public static void e(PayPalBillingAgreementsTextView view, Boolean value) {
    }
}
