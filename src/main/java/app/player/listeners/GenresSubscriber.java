/*
 * Receives a genres response and fills the player's genres spinner with it. It restores the
 * player's selectedPosition and attaches a selection listener that forwards to a
 * CategoriesSpinnerObserver; an empty list shows a short toast instead. The subscription, error
 * and completion callbacks do nothing.
 */
package app.player.listeners;

import android.widget.Toast;

import app.rx.disposables.Subscription;
import observers.ItemViewHolder;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.QualitySelectionListener;
import genres.GenresResponse;

public final class GenresSubscriber implements ItemViewHolder<GenresResponse> {
	public final EasyPlexMainPlayer player;

	public GenresSubscriber(EasyPlexMainPlayer player) {
		this.player = player;
	}

	@Override
	public final void onSubscribe(Subscription subscription) {

	}

	@Override
	public final void onNext(GenresResponse genresResponse) {
		final var listofgenres = genresResponse.getGenres();
		final var player = this.player;
		// When the list is empty, neither the spinner items nor its listener change; only the
		// toast appears.
		if (!listofgenres.isEmpty()) {
			player.binding.genresSpinner.setItem(listofgenres);
			player.binding.genresSpinner.setSelection(player.selectedPosition);
			player.binding.genresSpinner.setOnItemSelectedListener(new QualitySelectionListener(new CategoriesSpinnerObserver(player)));
		} else {
			Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onError(Throwable e) {
	}

	@Override
	public final void onComplete() {
	}
}
