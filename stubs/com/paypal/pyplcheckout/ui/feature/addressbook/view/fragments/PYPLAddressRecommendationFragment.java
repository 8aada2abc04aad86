/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PYPLAddressRecommendationFragment {
    public static void u(PYPLAddressRecommendationFragment fragment, AddressRecommendationViewState state) {
    }

    public static void x(PYPLAddressRecommendationFragment fragment, PortableShippingAddressRequest request, AddressValidation validation, View view) {
    }
}
