/*
 * Observes LiveData for the settings screen, with the kind deciding what the value is. Kind 0
 * reads an AuthResponse. When the subscription is "expired", it asks the view model to cancel it
 * and registers a kind-1 observer on liveData4. That kind-1 observer shows a message, restarts at
 * the splash screen and finishes settings whenever a value arrives.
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

public final class SubscriptionObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final SettingsActivity activity;

    public SubscriptionObserver(SettingsActivity activity, int kind) {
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
                // The match is exact and case-sensitive, so "Expired" does not count; a null
                // subscription throws NullPointerException here.
                if (authResponse.getSubscription().equals("expired")) {
                    settings.viewModel.cancelSubscription();
                    // The new observer is tied to the activity's lifecycle, so LiveData drops it
                    // when settings is destroyed.
                    settings.viewModel.liveData4.observe(settings, new SubscriptionObserver(settings, 1));
                }
                break;
            }
            default: {
                MovieItem movies = (MovieItem) object;
                SettingsActivity settings = this.activity;
                int n = SettingsActivity.requestCode;
                settings.getClass();
                ViewUtils.showMessage(settings, "Seu VIP acabou, renove para continuar sem an\u00fancios");
                Intent intent = new Intent(settings, SplashActivity.class);
                // Splash starts before finish, so settings is off the back stack and back does not
                // return to it.
                startActivityLogged(settings, intent);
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
