/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PayPalSnappingRecyclerView {
    public static void g(PayPalSnappingRecyclerView view, ContingencyEventsModel model) {
    }

    public static void h(PayPalSnappingRecyclerView view, Boolean value) {
    }

    public static void m(PayPalSnappingRecyclerView view) {
    }

    public static void n(PayPalSnappingRecyclerView view, Boolean value) {
    }

    public static void onViewDismissed(PayPalSnappingRecyclerView view, View dismissed, int position) {
    }
}
