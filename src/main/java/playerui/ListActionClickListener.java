/*
 * Opens a genre spinner's dropdown by performing a click on the spinner, so the panel's button
 * acts as if the spinner itself were tapped.
 */
package playerui;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The genre button of a list panel opens its genre spinner: kind 1 the movies list's, kind 0 the
 * anime list's.
 */
public final class ListActionClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final int kind;

    public ListActionClickListener(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.binding.genresSpinner.performClick();
        } else {
            // Any kind other than 1, not only 0, opens the categories spinner.
            activity.binding.categoriesSpinner.performClick();
        }
    }
}
