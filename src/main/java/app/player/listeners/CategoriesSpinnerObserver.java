/*
 * Receives a genres response and fills the player's categories spinner with its genres. It
 * restores the player's selectedPosition and attaches a QualitySelectionListener that wraps this
 * observer; an empty list only shows a short toast.
 */
package app.player.listeners;

import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.QualitySelectionListener;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.rx.disposables.Subscription;
import genres.Genre;
import genres.GenresResponse;
import observers.ItemViewHolder;

public final class CategoriesSpinnerObserver implements ItemViewHolder {
    public final EasyPlexMainPlayer player;

    public CategoriesSpinnerObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // reactive.ItemViewHolder
    public void onSubscribe(Subscription subscription) {
    }

    @Override // reactive.ItemViewHolder
    public void onNext(Object obj) {
        // The emitted item is cast to GenresResponse without a check, so any other type passed to
        // onNext throws ClassCastException.
        List<Genre> genres = ((GenresResponse) obj).getGenres();
        if (!genres.isEmpty()) {
            this.player.binding.categoriesSpinner.setItem(genres);
            // The selection is set after the items so the index refers to the new list;
            // selectedPosition is the same player field that SeasonSpinnerListener writes and the
            // genres spinner reads.
            this.player.binding.categoriesSpinner.setSelection(this.player.selectedPosition);
            this.player.binding.categoriesSpinner.setOnItemSelectedListener(new QualitySelectionListener(this));
            return;
        }
        Toast.makeText(this.player, this.player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override // reactive.ItemViewHolder
    public void onError(Throwable th) {
    }

    @Override // reactive.ItemViewHolder
    public void onComplete() {
    }
}
