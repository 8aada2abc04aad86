/*
 * Hides the soft keyboard on the password-reset screen and clears focus. The kind value is stored,
 * but onClick does not read it.
 */
package observers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvobex.ui.login.PasswordForget;

/**
 * Clicks on the password-reset screen. Kind 0: a tap on the form around the fields closes the
 * keyboard and takes the focus off the email field.
 */
public final class PasswordForgetClickListener implements View.OnClickListener {
    public final PasswordForget activity;
    public final int kind;

    public PasswordForgetClickListener(PasswordForget activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Nothing is done when no view has focus, because the keyboard call needs that view's
        // window token.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
            // Clearing focus after the keyboard is hidden keeps the field from reopening it.
            focused.clearFocus();
        }
    }
}
