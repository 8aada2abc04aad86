/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalBillingAgreementsToggle {
    public static void b(PayPalBillingAgreementsToggle view, Boolean value) {
    }

    public static void c(PayPalBillingAgreementsToggle view, Boolean value) {
    }

    public static void d(PayPalBillingAgreementsToggle view, ContingencyEventsModel model) {
    }
}
