/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class PYPLTransactionDetailsView {
    public static void a(PYPLTransactionDetailsView view, TransactionDetails details) {
    }
}
