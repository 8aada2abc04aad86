/*
 * Routes checked-state changes by kind. Kinds 0 and 1 store the new state under two preference
 * keys through the SettingsActivity's editor, and other kinds forward the button and state to a
 * static method of AvailablePpBalanceView.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.jalvobex.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

public final class SettingsExtensionsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so one class can hold an activity or a view; it must be a
     * SettingsActivity for kinds 0 and 1, or the cast throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public SettingsExtensionsCheckListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                final SettingsActivity activity = (SettingsActivity) this.target;
                if (isChecked) {
                    // apply() writes in the background, and in both branches the stored value
                    // equals isChecked.
                    activity.editor.putBoolean("enable_extentions", true).apply();
                } else {
                    activity.editor.putBoolean("enable_extentions", false).apply();
                }
                break;
            }
            case 1: {
                SettingsActivity activity2 = (SettingsActivity) this.target;

                if (isChecked) {
                    // This key is stored apart from kind 0's, so each switch keeps its own value.
                    activity2.editor.putBoolean("enable_software_extentions", true).apply();
                } else {
                    activity2.editor.putBoolean("enable_software_extentions", false).apply();
                }
                break;
            }
            default: {
                AvailablePpBalanceView payPalBalanceView;
                payPalBalanceView = (AvailablePpBalanceView) this.target;
                AvailablePpBalanceView.g(payPalBalanceView, compoundButton, isChecked);
                break;
            }
        }
    }
}
