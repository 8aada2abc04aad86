/*
 * Dialog button handler whose action is chosen by a type code fixed at construction. With type 0
 * the payload is taken as an EpisodeDetailsActivity and the system settings screen is opened from
 * it. Any other type hands the payload on as an SslErrorHandler, together with the dialog and the
 * clicked button.
 */
package app.seasons;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.SslErrorHandler;

import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.android.platform.authsdk.authcommon.utils.WebViewUtils;
import com.safedk.android.utils.Logger;

public final class DialogActionListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 selects the settings path and every other value takes the default branch; the payload's
     * class must match that branch, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object payload;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.payload;
        switch (this.type) {
            case 0:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) obj;
                startActivityLogged(episodeDetailsActivity, new Intent("android.settings.SETTINGS"));
                return;
            default:
                ((WebViewUtils.Companion) null).b((SslErrorHandler) obj, dialogInterface, i);
                return;
        }
    }

    public DialogActionListener2(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    /**
     * Logs the call first, then starts the intent from the given context; a null intent is dropped
     * after the log line, so nothing starts.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
