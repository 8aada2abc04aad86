/*
 * Observes a LiveData value to end the settings screen when VIP has expired. It shows a fixed
 * message, starts SplashActivity and finishes the settings activity, and mode chooses how the
 * message appears.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.ViewUtils;

import dialogs.MessageDialog;

import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;

public final class VipExpiredObserver2 implements Observer {

    public final int mode;
    public final SettingsActivity activity;

    public VipExpiredObserver2(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The emitted value is ignored, so every change triggers the same exit.
     */
    @Override
    public final void onChanged(Object item) {
        SettingsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    // Mode 0 shows the message through ViewUtils instead of a dialog or toast.
                    ViewUtils.showMessage(activity, "Seu VIP acabou, renove para continuar sem anúncios");
                    launchActivity(activity, new Intent(activity, (Class<?>) SplashActivity.class));
                    activity.finish();
                    return;
                }
            default:
                {
                    // Only API level 25 gets a MessageDialog; every other level gets a short
                    // toast.
                    if (Build.VERSION.SDK_INT == 25) {
                        MessageDialog dialog = MessageDialog.create(activity, "Seu VIP acabou, renove para continuar sem anúncios");
                        dialog.setListener(new androidx.core.content.i(12));
                        dialog.show();
                    } else {
                        Toast.makeText(activity, "Seu VIP acabou, renove para continuar sem anúncios", 0).show();
                    }
                    launchActivity(activity, new Intent(activity, (Class<?>) SplashActivity.class));
                    activity.finish();
                    return;
                }
        }
    }

    /**
     * Logs the call through the SafeDK logger and starts the intent unless it is null.
     */
    public static void launchActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
