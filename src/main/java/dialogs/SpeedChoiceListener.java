/*
 * A click handler for a list dialog of playback speeds, in which the clicked position picks an
 * entry from speeds.
 */
package dialogs;

import android.content.DialogInterface;

import com.google.android.exoplayer2.PlaybackParameters;

import java.util.List;

/**
 * A choice in the speed dialog: sets the chosen speed on the player and closes the dialog.
 */
public final class SpeedChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SpeedSettings settings;
    public final List<Float> speeds;
    public final List<String> labels;

    public SpeedChoiceListener(int kind, SpeedSettings settings, List<Float> speeds, List<String> labels) {
        this.kind = kind;
        this.settings = settings;
        this.speeds = speeds;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row, so speeds must be in the same order as the rows shown. For
        // example, row 2 of [0.5, 1.0, 1.5] sets 1.5x. The one-argument PlaybackParameters changes
        // speed only.
        settings.player.setPlaybackParameters(new PlaybackParameters(speeds.get(which)));
        dialog.dismiss();
    }
}
