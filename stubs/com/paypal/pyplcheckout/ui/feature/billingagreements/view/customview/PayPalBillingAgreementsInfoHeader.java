/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalBillingAgreementsInfoHeader {
    public static void c(PayPalBillingAgreementsInfoHeader view, ContingencyEventsModel model) {
    }

    public static void d(PayPalBillingAgreementsInfoHeader view, Boolean value) {
    }

    public static void e(PayPalBillingAgreementsInfoHeader view, BaInfoHeaderState state) {
    }

    public static void f(PayPalBillingAgreementsInfoHeader view, Boolean value) {
    }
}
