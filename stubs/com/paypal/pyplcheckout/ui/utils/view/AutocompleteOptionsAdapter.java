/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.utils.view;

import android.view.View;
import com.paypal.pyplcheckout.ui.common.AutocompleteOption;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class AutocompleteOptionsAdapter {
    public static void a(AutocompleteOption option, View view) {
    }
}
