/*
 * Static helpers for dialog setup, reading the cast session and joining strings; they keep no
 * state.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The app's outlined helpers that the shrinker placed in this package.
 * d: every bottom dialog (stream, download, subscribe, remove-from-history, webview, genres,
 * watch-to-unlock) sets its window feature, layout and cancelable flag and gets its window.
 * f: the stream and download choice listeners read the current cast session.
 * j: the payment page listeners (SettingsLogoutClickListener, SettingsPaymentClickListener,
 * ViewClickHandler) join the payment URL from its parts.
 */
public final class e {

    public static Window d(Dialog dialog, int feature, int layoutId, boolean cancelable) {
        // The platform requires requestWindowFeature before content is added, so the feature must
        // be set ahead of setContentView or the call throws.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    public static CastSession f(Context context) {
        // Returns null when no cast session is connected, so callers must check before using it.
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static String j(String... parts) {
        // Joins with no separator; e.g. j("a", "b", "c") is "abc".
        return TextUtils.join("", parts);
    }
}
