/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalBillingAgreementsTermsBodyView {
    public static void a(PayPalBillingAgreementsTermsBodyView view, BaTermsState state) {
    }
}
