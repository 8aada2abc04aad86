package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.jalvobex.ui.settings.SettingsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

/**
 * A checked-change listener shared by three kinds of target; kind decides both the cast of target
 * and the action, so a wrong pairing fails with a ClassCastException.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ToggleCheckListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                if (isChecked) {
                    // apply() writes to storage asynchronously; the stored flag always equals the
                    // new checked state.
                    activity.editor.putBoolean("autoplay_check", true).apply();
                } else {
                    activity.editor.putBoolean("autoplay_check", false).apply();
                }
                break;
            }
            case 1: {
                Chip chip = (Chip) target;
                // The internal listener runs before the public one, so chip state kept internally
                // is updated before app code sees the change.
                MaterialCheckable.OnCheckedChangeListener<Chip> onCheckedChangeListenerInternal = chip.m;
                if (onCheckedChangeListenerInternal != null) {
                    onCheckedChangeListenerInternal.a(chip, isChecked);
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.l;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
            }
            default: {
                AvailablePpBalanceView view = (AvailablePpBalanceView) target;
                // Any kind other than 0 or 1 expects target to be an AvailablePpBalanceView.
                AvailablePpBalanceView.e(view, compoundButton, isChecked);
                break;
            }
        }
    }
}
