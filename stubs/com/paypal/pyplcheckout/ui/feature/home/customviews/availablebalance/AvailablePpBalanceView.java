/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.widget.CompoundButton;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class AvailablePpBalanceView {
    public static void a(AvailablePpBalanceView view, Boolean value) {
    }

    public static void c(AvailablePpBalanceView view, Boolean value) {
    }

    public static void e(AvailablePpBalanceView view, CompoundButton button, boolean checked) {
    }

    public static void f(AvailablePpBalanceView view, ContingencyEventsModel model) {
    }

    public static void g(AvailablePpBalanceView view, CompoundButton button, boolean checked) {
    }
}
