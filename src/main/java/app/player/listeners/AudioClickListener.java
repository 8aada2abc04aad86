/*
 * Dismisses the player's bottom sheet before opening the track selection dialog, so the sheet is
 * already gone when the track dialog appears. kind is kept as it was given.
 */
package app.player.listeners;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The audio entry of the player's actions sheet (kind 0): closes the sheet and opens the track
 * choice, where the audio tracks of the stream are listed.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public AudioClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        player.bottomSheetDialog.dismiss();
        player.showTrackSelectionDialog();
    }
}
