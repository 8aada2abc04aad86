/*
 * Flips an episode's watched flag on each click: the new value is saved under key in
 * SharedPreferences, the eye icon is swapped and a toast reports the episode number and new state.
 */
package app.seasons;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.jalvobex.R;

import episodes.Episode;

public final class WatchedToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * One-element array passed in by the creator, so the flipped value in slot 0 is seen by the
     * creator and by the next click.
     */
    public final boolean[] watched;
    public final SharedPreferences preferences;
    public final String key;
    public final Episode episode;

    @Override
    public final void onClick(View view) {
        boolean[] watched = this.watched;
        boolean isWatched = !watched[0];
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        // apply() writes in the background; the icon and array below are updated at once, without
        // waiting for the write.
        this.preferences.edit().putBoolean(this.key, isWatched).apply();
        holder.binding.watchedIcon.setImageResource(isWatched ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed);
        watched[0] = isWatched;
        // For episode 3 turned to watched the text is Ep 3 marcado como visto; turned back, it
        // ends in marcado como não visto.
        Toast.makeText(holder.binding.getRoot().getContext(), "Ep " + this.episode.getEpisodeNumber() + ' ' + (isWatched ? "marcado como visto" : "marcado como n\u00e3o visto"), Toast.LENGTH_SHORT).show();
    }

    public WatchedToggleListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean[] zArr, SharedPreferences sharedPreferences, String str, Episode episode2) {
        this.holder = episodeViewHolder;
        this.watched = zArr;
        this.preferences = sharedPreferences;
        this.key = str;
        this.episode = episode2;
    }
}
