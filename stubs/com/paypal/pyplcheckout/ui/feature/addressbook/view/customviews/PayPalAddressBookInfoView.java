/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import java.util.List;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalAddressBookInfoView {
    public static void d(PayPalAddressBookInfoView view, List addresses) {
    }

    public static void e(PayPalAddressBookInfoView view) {
    }

    public static void f(PayPalAddressBookInfoView view, ShippingAddress address) {
    }

    public static void h(PayPalAddressBookInfoView view, ShippingMethods methods) {
    }

    public static void onDialogPositiveClick(PayPalAddressBookInfoView view, DialogMaker dialogMaker) {
    }
}
