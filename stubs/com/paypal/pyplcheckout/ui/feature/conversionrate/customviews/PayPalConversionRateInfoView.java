/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalConversionRateInfoView {
    public static void a(PayPalConversionRateInfoView view, String value) {
    }

    public static void c(PayPalConversionRateInfoView view, String value) {
    }

    public static void d(PayPalConversionRateInfoView view, String value) {
    }

    public static void e(PayPalConversionRateInfoView view, String value) {
    }

    public static void f(PayPalConversionRateInfoView view, String value) {
    }
}
