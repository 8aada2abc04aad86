/*
 * Routes a click to one player action picked by the int type given at construction. Type 0 opens
 * the genres spinner, type 1 opens the categories spinner and type 2 shows the speed dialog; any
 * other type shows a web dialog.
 */
package app.player.listeners;

import android.view.View;
import android.view.WindowManager;

import com.jalvobex.EasyPlexApp;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import web.WebDialog;
import app.player2.PlayerStateController;

public final class PlayerButtonClickListener implements View.OnClickListener {
    private final int type;
    private final EasyPlexMainPlayer player;

    public PlayerButtonClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        player = easyPlexMainPlayer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (type) {
            case 0:
                // performClick on a spinner opens its drop-down as if the user had tapped it.
                player.binding.genresSpinner.performClick();
                return;
            case 1:
                player.binding.categoriesSpinner.performClick();
                return;
            case 2:
                ((PlayerStateController) player.getPlayerController()).showSpeedDialog();
                // Type 2 also dismisses the player's bottomSheetDialog, so the action sheet closes
                // once the speed dialog has been opened.
                player.bottomSheetDialog.dismiss();
                return;
            default:
                try {
                    new WebDialog(EasyPlexApp.context, "https://app.example/public/pagamento").show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
        }
    }
}
