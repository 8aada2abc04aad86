/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.data.model;

import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class DebugConfigManager {
    public static void a(Progression progression, SDKInterceptFinishListener listener) {
    }

    /** Hands the error to the merchant's listener: the only way a checkout ends here. */
    public static void b(OnError onError, Exception error, ErrorReason reason, DebugConfigManager manager) {
        onError.onError(error, reason);
    }
}
