/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalPoliciesAndRightsLinkView {
    public static void a(String url, PayPalPoliciesAndRightsLinkView view, View clicked) {
    }

    public static void p(PayPalPoliciesAndRightsLinkView view, ContingencyEventsModel model) {
    }

    public static void q(PayPalPoliciesAndRightsLinkView view, Boolean value) {
    }

    public static void s(PayPalPoliciesAndRightsLinkView view, Boolean value) {
    }
}
