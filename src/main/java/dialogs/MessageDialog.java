/*
 * Wraps one Toast with an optional listener. The listener is called only when showing the toast
 * throws a bad-token error.
 */
package dialogs;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import callbacks.SimpleCallback;

/**
 * A short message shown as a toast; when the system refuses its window (a bad token, as Android
 * 7.1 does for toasts of a finishing screen), the listener is told instead of the app crashing.
 */
public final class MessageDialog {
    public final Toast toast;
    public SimpleCallback listener;

    public MessageDialog(Toast toast) {
        this.toast = toast;
    }

    public static MessageDialog create(Context context, String message) {
        return new MessageDialog(Toast.makeText(context, message, Toast.LENGTH_SHORT));
    }

    public void setListener(SimpleCallback listener) {
        this.listener = listener;
    }

    /**
     * This has the same effect as setListener: both write the one listener field, so the later
     * call wins. Only the failure in show calls the listener.
     */
    public void setOnDismissListener(SimpleCallback listener) {
        this.listener = listener;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            // With no listener set, the failure is swallowed without any sign.
            if (listener != null) {
                listener.b();
            }
        }
    }
}
