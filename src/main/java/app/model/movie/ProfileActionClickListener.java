/*
 * Handles two profile-screen buttons chosen by mode. Mode 0 continues into BaseActivity with the
 * main_account preference saved. Any other value sends the typed name to addProfile, and
 * ProfileAddObserver handles the answer.
 */
package app.model.movie;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.users.UserProfiles;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import schedulers.SchedulerProvider;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int mode;
    public final UserProfiles profiles;
    public ProfileActionClickListener(UserProfiles p, int mode) {
        this.mode = mode;
        profiles = p;
    }
    @Override
    public final void onClick(View w) {
        switch (mode) {
            case 0 -> {
                UserProfiles a = profiles;
                startActivitySafely(a,
                        new Intent(a, BaseActivity.class));
                a.finish();
                // Runs after finish, which does not stop this method, so the preference is still
                // written.
                a.editor.putBoolean("main_account", true).apply();
            }

            default -> {
                UserProfiles a = profiles;
                EditText editText = a.binding.searchInput.getEditText();
                // Throws NullPointerException if the input layout holds no EditText, before any
                // request is sent.
                Objects.requireNonNull(editText);
                a.authRepository.api.addProfile(editText.getText().toString())
                        .h(SchedulerProvider.BACKGROUND)
                        .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new ProfileAddObserver(a));
            }
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        // Logs before the null check, so a null intent is logged but never started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
