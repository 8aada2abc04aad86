/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class AddressBookAdapter {
    public interface AddressBookAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(AddressBookAdapter adapter, AddressBookAdapterClickListener listener, AddressBookAdapter other, ItemViewHolder holder, View view) {
        }
    }
}
