/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.android.platform.authsdk.authcommon.utils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class WebViewUtils {
    /** Helpers for the SDK's web views. */
    public static final class Companion {
        private Companion() {
        }

        /** The SSL-error dialog's button: the stand-in never proceeds past a certificate error, it cancels the load. */
        public static void b(SslErrorHandler handler, DialogInterface dialog, int which) {
            handler.cancel();
        }
    }
}
