/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.data.repositories.auth.AuthenticationSuccess;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class MainPaysheetViewModel {
    public static void r(MainPaysheetViewModel viewModel) {
    }

    public static Object x(MainPaysheetViewModel viewModel, AuthenticationSuccess success) {
        return null;
    }

    public static void y(Events events, Status status) {
    }
}
