/*
 * On a click, starts the system uninstall screen for the package named by the activity's appInfo.
 */
package util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvobex.ui.splash.SplashActivity;

/**
 * The sniffer dialog's main button: asks the system to uninstall the detected app.
 */
public final class CodeClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final int kind;

    public CodeClickListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The data Uri takes the form package:name, which ACTION_DELETE expects, and the user
        // still confirms in the system dialog.
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.appInfo.packageName)));
    }
}
