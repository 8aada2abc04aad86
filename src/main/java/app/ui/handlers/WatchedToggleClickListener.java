/*
 * Toggles an episode's watched flag on each click. checked is a one-element array, so the new
 * state written into it is still there on the next click. The flag is saved under key with
 * apply(), which writes in the background. Then the eye icon is swapped and a toast with the
 * episode number and the new status is shown.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.jalvobex.R;

import episodes.Episode;

public final class WatchedToggleClickListener implements View.OnClickListener {
    public final SeriesScreenHost.SeriesScreenRef holder;
    public final boolean[] checked;
    public final SharedPreferences prefs;
    public final String key;
    public final Episode episode;

    public WatchedToggleClickListener(SeriesScreenHost.SeriesScreenRef holder, boolean[] checked, SharedPreferences prefs, String key, Episode episode) {
        this.holder = holder;
        this.checked = checked;
        this.prefs = prefs;
        this.key = key;
        this.episode = episode;
    }

    @Override
    public final void onClick(View v) {
        boolean[] checked = this.checked;
        boolean currentlyChecked = checked[0];
        // With the current value false, the click stores true, shows ic_eye_open and reports it as
        // watched.
        boolean isChecked = !currentlyChecked;

        // Atualiza SharedPreferences
        prefs.edit().putBoolean(key, isChecked).apply();

        // Atualiza o ícone do olho
        holder.binding.miniPlayIcon.setImageResource(
            isChecked
                ? R.drawable.ic_eye_open
                : R.drawable.ic_eye_closed
        );

        // Atualiza o estado local e mostra Toast
        checked[0] = isChecked;
        String status = isChecked ? "marcado como visto" : "marcado como não visto";
        String message = "Ep " + episode.getEpisodeNumber() + " " + status;
        Toast.makeText(holder.binding.getRoot().getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
