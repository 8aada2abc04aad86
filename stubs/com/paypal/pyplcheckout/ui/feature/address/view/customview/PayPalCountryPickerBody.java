/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalCountryPickerBody {
    public static void b(PayPalCountryPickerBody body, String value) {
    }

    public static void c(PayPalCountryPickerBody body, CountryPickerState state) {
    }

    public static void onCountrySelected(PayPalCountryPickerBody body, String country) {
    }
}
