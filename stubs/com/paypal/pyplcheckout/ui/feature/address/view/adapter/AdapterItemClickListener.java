/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

public interface AdapterItemClickListener {
    void onItemClicked(String item);
}
