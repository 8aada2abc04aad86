/*
 * Follows the same flow as CategoriesSpinnerObserver, but for the genres spinner. A non-empty
 * genres response fills the spinner and restores selectedPosition, and the selection listener
 * wraps a new CategoriesSpinnerObserver for the same player rather than this object.
 */
package app.player.listeners;

import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.QualitySelectionListener;

import java.util.List;

import app.rx.disposables.Subscription;
import genres.Genre;
import genres.GenresResponse;
import observers.ItemViewHolder;

public final class GenresSpinnerObserver implements ItemViewHolder {
    private final EasyPlexMainPlayer player;


    public GenresSpinnerObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // reactive.ItemViewHolder
    public void onSubscribe(Subscription subscription) {
    }

    @Override // reactive.ItemViewHolder
    public void onNext(Object obj) {
        List<Genre> genres = ((GenresResponse) obj).getGenres();
        if (!genres.isEmpty()) {
            this.player.binding.genresSpinner.setItem(genres);
            this.player.binding.genresSpinner.setSelection(this.player.selectedPosition);

            EasyPlexMainPlayer easyPlexMainPlayer = this.player;
            // Each non-empty response builds a fresh CategoriesSpinnerObserver and listener, which
            // replaces any listener set by an earlier emission.
            easyPlexMainPlayer.binding.genresSpinner.setOnItemSelectedListener(new QualitySelectionListener(new CategoriesSpinnerObserver(easyPlexMainPlayer)));

            return;
        }
        // With an empty list the spinner keeps its old items and listener; only a short toast is
        // shown, built straight from the resource id.
        Toast.makeText(this.player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
    }

    @Override // reactive.ItemViewHolder
    public void onError(Throwable th) {
    }

    @Override // reactive.ItemViewHolder
    public void onComplete() {
    }
}
