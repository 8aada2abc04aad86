/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import callbacks.ButtonAction;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalContinueButton {
    public static void a(PEnums.TransitionName transition, String first, String second, ButtonAction action, View view) {
    }

    public static void d(PayPalContinueButton button, AuthViewModel.NorvaRioTransferState state) {
    }

    public static void f(PayPalContinueButton button, UserAgreementTextState state) {
    }

    public static void g(PayPalContinueButton button, Boolean value) {
    }

    public static void h(PayPalContinueButton button, Boolean value) {
    }
}
