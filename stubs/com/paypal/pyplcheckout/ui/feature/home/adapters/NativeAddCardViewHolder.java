/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class NativeAddCardViewHolder {
    public static void c(NativeAddCardViewHolder holder, CardUiModel.AddCardUiModel.Native model, View view) {
    }
}
