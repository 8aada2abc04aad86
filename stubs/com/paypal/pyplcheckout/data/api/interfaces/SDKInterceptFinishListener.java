/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
