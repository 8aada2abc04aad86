/*
 * A LiveData observer built with the token read when the login screen starts.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.config.AppSettings;

import com.jalvobex.ui.login.LoginActivity;

/**
 * Auto sign-in on the login screen: the refreshed settings are kept, then the stored session is
 * resumed (LoginActivity.verifyAccount), or the form is shown when no token is stored.
 */
public final class SettingsObserver implements Observer<AppSettings> {
    public final LoginActivity activity;
    public final String token;
    public final int kind;

    public SettingsObserver(LoginActivity activity, String token, int kind) {
        this.activity = activity;
        this.token = token;
        this.kind = kind;
    }

    /**
     * Runs on each settings emission, not once, so each update saves again and resumes again when
     * a token is held. The settings are saved before verifyAccount runs, so it reads the new
     * values.
     */
    @Override
    public void onChanged(AppSettings settings) {
        activity.settingsManager.saveSettings(settings);
        if (token != null) {
            activity.verifyAccount();
        } else {
            activity.binding.cancelButton.setVisibility(View.GONE);
            activity.binding.emailLayout.setVisibility(View.VISIBLE);
        }
    }
}
