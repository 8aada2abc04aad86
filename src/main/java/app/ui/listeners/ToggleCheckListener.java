/*
 * Routes checked-state changes by kind for three target types held as KeyEvent.Callback. Kind 0
 * stores the autoplay switch in the SettingsActivity's preferences, and kind 1 keeps a chip's
 * parent ChipGroup in step with the chip. Other kinds forward to a static method of
 * AvailablePpBalanceView.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.jalvobex.ui.settings.SettingsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Must be a SettingsActivity for kind 0, a Chip for kind 1 and an AvailablePpBalanceView
     * otherwise, or the cast in onCheckedChanged throws ClassCastException.
     */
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
                    // Stored with apply(), so the write finishes in the background; in both
                    // branches the stored value equals isChecked.
                    activity.editor.putBoolean("autoplay_check", true).apply();
                } else {
                    activity.editor.putBoolean("autoplay_check", false).apply();
                }
                break;
            }
            case 1: {
                Chip chip = (Chip) target;
                // The internal listener (the chip's group) runs before the public one, so chip
                // state kept internally is updated before app code sees the change.
                ChipGroup onCheckedChangeListenerInternal = chip.getParent() instanceof ChipGroup ? (ChipGroup) chip.getParent() : null;
                // A chip whose parent is not a ChipGroup changes nothing here.
                if (onCheckedChangeListenerInternal != null) {
                    if (isChecked) {
                        // Checking a chip tells the group to check that id, which in a
                        // single-selection group unchecks the others.
                        onCheckedChangeListenerInternal.check(chip.getId());
                    } else if (onCheckedChangeListenerInternal.getCheckedChipId() == chip.getId()) {
                        // The group is cleared only when this chip is its checked chip; unchecking
                        // a chip with id 7 while 5 is checked leaves the selection at 5.
                        onCheckedChangeListenerInternal.clearCheck();
                    }
                }
                // The app's own listener: Material 1.4.0's CompoundButton calls it itself and has
                // no public getter for it.
                break;
            }
            default: {
                AvailablePpBalanceView view = (AvailablePpBalanceView) target;
                AvailablePpBalanceView.e(view, compoundButton, isChecked);
                break;
            }
        }
    }
}
