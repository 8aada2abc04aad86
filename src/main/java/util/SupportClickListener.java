/*
 * Opens AdConfig.BASE_URL with ACTION_VIEW from the given activity whatever the kind, so every
 * dialog's support button leads to the same page.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.AdConfig;

/**
 * The "support" button of the error and sniffer dialogs: opens the service's web site in the
 * browser. The kind names the dialog (0 login error, 1 register error or sniffer).
 */
public final class SupportClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public SupportClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Uri.parse does not check the address, so the link's form rests entirely on
        // AdConfig.BASE_URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.BASE_URL)));
    }
}
