/*
 * Handles clicks from settings controls by kind. Kind 0 opens a payment page in a WebDialog with
 * the user's email and name in the query, and kind 1 loads the profile only when an access token
 * exists. Other kinds sign out: they clear tokens, auth data, settings, history, cache and
 * favorites, then restart at the splash screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;

import web.WebDialog;

public final class SettingsLogoutClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsLogoutClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                String url = androidx.activity.e.j("https://payments.example/public/pagamento?email=",
                        Uri.encode(settings.binding.userEmail.getText().toString()), "&name=",
                        Uri.encode(settings.binding.userName.getText().toString()));
                WebDialog dialog = new WebDialog(settings, url);
                dialog.show();
                break;
            }
            case 1: {
                SettingsActivity settings2 = (SettingsActivity) this.activity;

                // With a null access token only a toast is shown and no profile request is made.
                if (settings2.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(settings2, R.string.you_must_login_before_manage_devices, Toast.LENGTH_SHORT).show();
                } else
                    settings2.helper.getProfile().h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new DevicesNavigationObserver(settings2));
                break;
            }
            default: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                settings.tokenManager.clear();
                settings.authManager.clear();
                settings.settingsManager.deleteSettings();
                settings.mediaRepository.clearHistory();
                // A failure while deleting the cache directory is only logged with its message, so
                // sign-out still goes on.
                try {
                    SettingsActivity.deleteDir(settings.getCacheDir());
                } catch (Exception e) {
                    String message = e.getMessage();
                    logging.Logger2.log.error("Error Deleting : %s", new Object[]{message});
                }
                // Favorites are cleared after the cache step, so they are removed even when that
                // step throws.
                settings.mediaRepository.clearFavorites();
                Intent v = new Intent(settings, SplashActivity.class);
                // The splash screen is started before finish, so settings leaves the back stack
                // once sign-out is done.
                startActivityLogged(settings, v);
                settings.finish();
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
