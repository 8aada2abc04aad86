/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public interface SnappingRecyclerView {
    interface OnViewDismissedListener {
        void onDismissed(View view, int position);
    }
}
