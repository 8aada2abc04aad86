/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class ShippingAdapter {
    public interface ShippingAdapterClickListener {
    }

    public interface CountryAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(ShippingAdapterClickListener listener, ShippingAdapter adapter, ItemViewHolder holder, CountryAdapterClickListener countryListener, View view) {
        }
    }
}
