/*
 * Saves the state of the autoplay switch as the boolean preference "autoplay_check" through the
 * player activity's preference editor, then shows an on or off toast. The host must be a
 * PlayerControlsBinding2 and the view model's playerUi an EasyPlexMainPlayer, since both are cast.
 * While the binding has no view model, the change is ignored.
 */
package app.player.listener;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.databinding.PlayerControlsBinding2;
import app.player2.PlayerStateController;

public final class AutoplayCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AutoplayHost host;

    public AutoplayCheckedListener(AutoplayHost host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlayerStateController controller = ((PlayerControlsBinding2) host).viewModel;
        if (controller != null) {
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) controller.playerUi;
            if (isChecked) {
                activity.prefsEditor.putBoolean("autoplay_check", true).apply();
                Toast.makeText(activity, activity.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
            } else {
                activity.prefsEditor.putBoolean("autoplay_check", false).apply();
                Toast.makeText(activity, activity.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface AutoplayHost {
    }
}
