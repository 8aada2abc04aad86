/*
 * Handles settings clicks by kind: kind 0 opens the payment page in a WebDialog with the encoded
 * email and name, and kind 1 opens the download manager's settings activity. Other kinds show a
 * full-width GDPR dialog whose text comes from the stored settings. The accept and decline buttons
 * get listeners that hold only the dialog and a kind, not the activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.DismissDialogClickListener;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.settings.SettingsActivity;
import com.safedk.android.utils.Logger;

import web.WebDialog;

public final class SettingsPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsPaymentClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                // Email and name are read from the binding at click time and each is passed
                // through Uri.encode, so a name "A B" is sent as "A%20B".
                String url = androidx.activity.e.j("https://payments.example/public/pagamento?email=",
                        Uri.encode(settings.binding.userEmail.getText().toString()), "&name=",
                        Uri.encode(settings.binding.userName.getText().toString()));
                WebDialog dialog = new WebDialog(settings, url);
                dialog.show();
                break;
            }
            case 1: {
                SettingsActivity settings2 = (SettingsActivity) this.activity;
                final int n = SettingsActivity.requestCode;
                settings2.getClass();
                Intent downloader_settings;
                // The fully qualified name is needed because the imported SettingsActivity is a
                // different class, the one this listener acts on.
                downloader_settings = new Intent(settings2, com.jalvobex.ui.downloadmanager.ui.settings.SettingsActivity.class);

                // Settings is not finished, so back returns here.
                startActivityLogged(settings2, downloader_settings);
                break;
            }
            default: {
                SettingsActivity settings3 = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings3.getClass();
                Dialog dialog = new Dialog(settings3);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);


                // A new WindowManager.LayoutParams starts as MATCH_PARENT in both directions, so
                // the height setting below is what keeps the dialog from filling the screen.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                tx.a(dialog, layoutParams);

                // The GDPR text spans the full width while the height wraps the content.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                TextView data = dialog.findViewById(R.id.tv_content);
                // The text is read from the stored settings each time the dialog opens, so changed
                // settings show on the next click; a null text leaves the view empty.
                data.setText(settings3.settingsManager.getSettings().getGdprText());

                View no_button = dialog.findViewById(R.id.bt_accept);
                // Accept gets DismissDialogClickListener kind 11 and decline gets
                // DialogDismissListener2 kind 13; both hold only the dialog.
                no_button.setOnClickListener(new DismissDialogClickListener(dialog, 11));
                View dismissBtn = dialog.findViewById(R.id.bt_decline);
                dismissBtn.setOnClickListener(new DialogDismissListener2(dialog, 13));

                dialog.show();
                // Applied after show, so the full-width sizing reaches the shown window.
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
        }
    }

    // Logs the call for the SafeDK SDK, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
