/*
 * Reacts to a stream result in the settings screen. A value opens the device management screen,
 * while an error shows a token-expired toast, returns to BaseActivity and finishes settings.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.rx.disposables.Subscription;
import observers.ItemViewHolder;

import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.devices.UserDevicesManagement;
import com.jalvobex.ui.settings.SettingsActivity;
import com.safedk.android.utils.Logger;

public final class DevicesNavigationObserver implements ItemViewHolder {

    public final SettingsActivity activity;

    public DevicesNavigationObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Finishing after starting the new activity takes settings off the back stack; a duration of 0
     * is Toast.LENGTH_SHORT.
     */
    @Override
    public final void onError(Throwable error) {
        SettingsActivity activity = this.activity;
        Toast.makeText(activity, R.string.your_token_has_expired_try_to_login_again, 0).show();
        launchActivity(activity, new Intent(activity, (Class<?>) BaseActivity.class));
        activity.finish();
    }

    @Override
    public final void onNext(Object obj) {
        SettingsActivity activity = this.activity;
        launchActivity(activity, new Intent(activity, (Class<?>) UserDevicesManagement.class));
    }

    /**
     * The subscription is not kept, so this observer cannot cancel it.
     */
    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    /**
     * Logs the call through the SafeDK logger, then starts the intent; a null intent is ignored
     * after logging.
     */
    public static void launchActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
