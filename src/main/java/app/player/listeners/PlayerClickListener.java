/*
 * Reacts to clicks on player controls, with kind choosing the action. Kind 0 forwards the click to
 * the controller's next-episode button, and 1 offers a dialog of external players. Kind 2 closes
 * the next-play panel and stops its hide timer, and any other value opens a web dialog on the
 * application context.
 */
package app.player.listeners;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.EasyPlexApp;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import web.WebDialog;

import java.util.ArrayList;
import java.util.List;

public final class PlayerClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i2 = EasyPlexMainPlayer.defaultCode;
                this.player.controller.binding.nextEpisodeButton.performClick();
                break;
            case 1:
                int i3 = EasyPlexMainPlayer.defaultCode;
                // The names are kept both in this list and in an array. The dialog shows the array
                // while PlayerDialogClickListener receives the list, and both share one order, so
                // a tapped position maps to the same entry.
                List<String> listingProcessor = new ArrayList<>();
                listingProcessor.add("VLC");
                listingProcessor.add("MX PLAYER");
                listingProcessor.add("Web Video Caster");
                String[] nationalless = new String[listingProcessor.size()];
                for (int index = 0; index < listingProcessor.size(); index++) {
                    nationalless[index] = String.valueOf(listingProcessor.get(index));
                }
                AlertDialog.Builder contcriteria = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
                contcriteria.setTitle(this.player.getString(R.string.choose_your_launch_player));
                contcriteria.setCancelable(true);
                contcriteria.setItems(nationalless, new PlayerDialogClickListener(this.player, listingProcessor, 0));
                contcriteria.show();
                this.player.hideControllerView();
                break;
            case 2:
                int i4 = EasyPlexMainPlayer.defaultCode;
                this.player.binding.nextPlayLayout.setVisibility(View.GONE);
                // Cancelling and clearing the timer keeps it from firing after the panel is gone.
                // The null check skips this step when no timer is running.
                if (this.player.hideTimer != null) {
                    this.player.hideTimer.cancel();
                    this.player.hideTimer = null;
                    break;
                }
                break;

            default:
                int i5 = EasyPlexMainPlayer.defaultCode;
                try {
                    new WebDialog(EasyPlexApp.context, "https://billing.example/public/pagamento").show();
                    break;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    break;
                }
        }
    }

    public PlayerClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }
}
