/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/** Builds the SDK's dialogs. The pay sheet never opens here, so its static hooks receive nothing and do nothing. */
public interface DialogMaker {
    interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }

    static void u(DialogMaker dialogMaker, TextView textView, ProgressBar progressBar, View view) {
    }

    static void v(DialogMaker dialogMaker, RadioButton first, RadioButton second, RadioButton third, int position, View view) {
    }
}
