/*
 * Counts down five seconds in one-second ticks, rewriting the given dialog's message with the
 * whole seconds left; finishing does nothing, so the last message stays.
 */
package com.jalvobex.ui.users;

import android.app.AlertDialog;
import android.os.CountDownTimer;

public final class ProfileDeleteTimer extends CountDownTimer {
    public final AlertDialog dialog;

    public ProfileDeleteTimer(AlertDialog dialog) {
        super(5000, 1000);
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Division truncates, so 4990 ms left shows as 4 seconds.
        this.dialog.setMessage("Excluindo perfil em " + ((int) (millisUntilFinished / 1000)) + " segundos...");
    }
}
