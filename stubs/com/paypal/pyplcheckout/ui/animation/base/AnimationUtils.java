/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.animation.base;

import android.view.View;
import android.view.animation.Animation;

/** Part of the pay sheet, which never opens here: its static hooks (the SDK's lambdas that the app's merged lambdas call) receive nothing and do nothing. */
public class AnimationUtils {
    public static void c(View view, Animation animation) {
    }
}
