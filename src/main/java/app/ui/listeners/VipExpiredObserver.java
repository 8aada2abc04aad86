/*
 * Observes LiveData for the settings screen in two roles set by kind. Kind 0 takes an AuthResponse
 * and, for an "expired" subscription, calls cancelSubscription and registers a kind-1 observer on
 * liveData4. Kind 1 waits for a non-null MovieItem, then shows a message, starts the splash screen
 * and finishes settings.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import app.media.AuthResponse;

import app.ui.ViewUtils;

import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;

import movies.MovieItem;

public final class VipExpiredObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final SettingsActivity activity;

    public VipExpiredObserver(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                AuthResponse authResponse = (AuthResponse) object;
                SettingsActivity settings = this.activity;
                final int n = SettingsActivity.requestCode;
                settings.getClass();
                // The match is exact and case-sensitive; any other value, such as "active", leaves
                // everything as it is.
                if (authResponse.getSubscription().equals("expired")) {
                    settings.viewModel.cancelSubscription();
                    // Registered with the activity as lifecycle owner, so it gets values only
                    // while settings is started and is dropped when settings is destroyed.
                    settings.viewModel.liveData4.observe(settings, new VipExpiredObserver(settings, 1));
                }
                break;
            }
            default: {
                MovieItem movies = (MovieItem) object;
                SettingsActivity settings = this.activity;
                int n = SettingsActivity.requestCode;
                settings.getClass();
                // A null value is ignored, so settings stays open until a non-null result arrives.
                if (movies != null) {
                    ViewUtils.showMessage(settings, "Seu VIP acabou, renove para continuar sem an\u00fancios");
                    Intent intent = new Intent(settings, SplashActivity.class);
                    // Splash is started before finish, so settings leaves the back stack and back
                    // does not return to it.
                    startActivityLogged(settings, intent);
                    settings.finish();
                }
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
