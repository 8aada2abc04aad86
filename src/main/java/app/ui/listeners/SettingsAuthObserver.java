/*
 * Updates the settings screen from the account result of a stream. A received item marks the user
 * logged in, may register this device, and fills in name, email and premium state. An error
 * switches the screen back to its login layout. onNext also stores the premium flag in shared
 * preferences through the activity's editor.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.rx.disposables.Subscription;
import app.ui.NetworkUtils;
import app.ui.callbacks.DispatchCallback;
import devices.DeviceRegistration;
import movies.MovieItem;
import observers.ItemViewHolder;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.settings.SettingsActivity;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

import logging.Logger2;

public final class SettingsAuthObserver implements ItemViewHolder {

    public final SettingsActivity activity;

    public SettingsAuthObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Hides name and email and shows the login layout, leaving the account and premium views as
     * they were.
     */
    @Override
    public final void onError(Throwable error) {
        SettingsActivity activity = this.activity;
        activity.viewModel.loggedIn.set(Boolean.FALSE);
        activity.binding.userName.setVisibility(View.GONE);
        activity.binding.userEmail.setVisibility(View.GONE);
        activity.binding.loginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNext(Object obj) {
        MovieItem movie = (MovieItem) obj;
        SettingsActivity activity = this.activity;
        try {
            if (movie != null) {
                SettingsManager settingsManager = activity.settingsManager;
                // Device registration runs only when settings are loaded and device management
                // equals 1.
                if (settingsManager != null && settingsManager.getSettings() != null && activity.settingsManager.getSettings().getDeviceManagement() == 1) {
                    final String deviceId = NetworkUtils.getDeviceId(activity);
                    // The literal text null is rejected as well as a null reference.
                    if (deviceId != null && !deviceId.equals("null")) {
                        new DeviceRegistration.Request(activity.getApplicationContext()).execute(new DispatchCallback(8, this, deviceId));
                    }
                }
                activity.viewModel.loggedIn.set(Boolean.TRUE);
                // Premium handling on the activity runs before the views are updated; the same
                // flag is checked again below for the badge and expiry.
                if (movie.getPremium().intValue() == 1) {
                    SettingsActivity.handlePremium(activity, movie);
                }
                activity.binding.userName.setVisibility(View.VISIBLE);
                activity.binding.userEmail.setVisibility(View.VISIBLE);
                activity.binding.accountLayout.setVisibility(View.VISIBLE);
                activity.binding.logoutLayout.setVisibility(View.VISIBLE);
                // With a non-empty provider, the name comes from the auth manager's current user
                // rather than from the received item.
                if (!movie.getProvider().isEmpty()) {
                    activity.binding.userName.setText(activity.authManager.getUser().getName());
                } else {
                    activity.binding.userName.setText(movie.getName());
                }
                activity.binding.userEmail.setText(movie.getEmail());
                activity.binding.loginLayout.setVisibility(View.GONE);
                if (movie.getPremium().intValue() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                    android.content.SharedPreferences.Editor editor = activity.editor;
                    editor.putInt("premuim", 1).apply();
                    activity.binding.premiumValidUntil.setVisibility(View.VISIBLE);
                    // A null or blank expiry clears the label. Otherwise a year-month-day value is
                    // shown again as day/month/year, and an unparseable one leaves the label
                    // unchanged with only the stack trace logged.
                    if (movie.getExpiryDate() == null || movie.getExpiryDate().trim().isEmpty()) {
                        activity.binding.premiumValidUntil.setText("");
                    } else {
                        java.text.DateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
                        java.text.DateFormat sdf1 = new java.text.SimpleDateFormat("dd/MM/yyyy");
                        try {
                            Date date = sdf.parse(movie.getExpiryDate());
                            activity.binding.premiumValidUntil.setText("Válido até: " + sdf1.format(date));
                        } catch (ParseException exception) {
                            Object[] args2 = {Arrays.toString(exception.getStackTrace())};
                            Logger2.LogSink.log("%s", args2);
                        }
                    }
                    activity.binding.premiumLayout.setVisibility(View.VISIBLE);
                    activity.binding.premiumDivider.setVisibility(View.VISIBLE);
                    activity.binding.upgradeLayout.setVisibility(View.GONE);
                } else {
                    // Non-premium users get the upgrade layout, and the stored flag is reset to 0.
                    android.content.SharedPreferences.Editor editor = activity.editor;
                    editor.putInt("premuim", 0).apply();
                    activity.binding.premiumLayout.setVisibility(View.GONE);
                    activity.binding.premiumDivider.setVisibility(View.GONE);
                    activity.binding.upgradeLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A null item changes nothing on screen.
                Log.e("SettingsActivity", "Received null auth object");
            }
        } catch (Exception e) {
            // Any other failure, such as a null premium or provider value, is only logged, so the
            // screen may be left partly updated.
            Log.e("SettingsActivity", "Error in onNext: " + e.getMessage());
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }
}
