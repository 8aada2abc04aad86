/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalCompoundHeaderView {
    public static void a(PayPalCompoundHeaderView view, Boolean value) {
    }

    public static void c(PayPalCompoundHeaderView view, ContingencyEventsModel model) {
    }

    public static void f(PayPalCompoundHeaderView view, Boolean value) {
    }

    public static void g(PayPalCompoundHeaderView view, UserState state) {
    }
}
