/*
 * A click listener that opens the player's categories spinner, whatever kind it was built with.
 */
package playerui;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The genre button of the series list panel (kind 1) opens its genre spinner.
 */
public final class EpisodeActionClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final int kind;

    public EpisodeActionClickListener(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // performClick opens the spinner's dropdown as a tap would.
        activity.binding.categoriesSpinner.performClick();
    }
}
