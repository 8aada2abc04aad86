/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import app.funding.FundingCallback;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class FundingOptionViewHolder {
    public static void c(FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel model, View view) {
    }

    public static void d(FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel model, FundingCallback callback, View view) {
    }
}
