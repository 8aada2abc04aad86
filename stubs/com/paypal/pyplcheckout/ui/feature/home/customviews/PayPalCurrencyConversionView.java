/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalCurrencyConversionView {
    public static void b(PayPalCurrencyConversionView view, Boolean value) {
    }

    public static void g(PayPalCurrencyConversionView view, Boolean value) {
    }

    public static void i(PayPalCurrencyConversionView view, CurrencyConversionType type) {
    }

    public static void l(PayPalCurrencyConversionView view, ContingencyEventsModel model) {
    }
}
