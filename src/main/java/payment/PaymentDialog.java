/*
 * Adds only a constructor that passes the context and page URL to WebDialog.
 */
package payment;

import android.content.Context;

import web.WebDialog;

/**
 * The payment page dialog under the name the premium prompts use.
 */
public class PaymentDialog extends WebDialog {
    public PaymentDialog(Context context, String url) {
        super(context, url);
    }
}
