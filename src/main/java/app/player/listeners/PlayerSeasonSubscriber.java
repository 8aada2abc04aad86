/*
 * Loads a media item's seasons into the player's seasons spinner, selects the first one, and
 * attaches a SpinnerItemSelectedListener that keeps this subscriber and the item. Errors show as a
 * toast with the throwable's text and are logged.
 */
package app.player.listeners;

import android.widget.Toast;

import logging.Logger;
import observers.ItemViewHolder;
import app.rx.disposables.Subscription;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import model.MediaItem;

public final class PlayerSeasonSubscriber implements ItemViewHolder<MediaItem> {

	public final EasyPlexMainPlayer player;

	public PlayerSeasonSubscriber(EasyPlexMainPlayer player) {
		this.player = player;
	}

	@Override
	public final void onSubscribe(Subscription subscription) {
	}

	@Override
	public final void onNext(MediaItem season) {
		final var player = this.player;
		player.binding.seasonsSpinner.setItem(season.getSeasons());
		// Position 0 is selected for every new item, whatever season was chosen before.
		player.binding.seasonsSpinner.setSelection(0);
		player.binding.seasonsSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, season));
	}

	@Override
	public final void onError(Throwable e) {
		Toast.makeText(player, e + "", Toast.LENGTH_SHORT).show();
		Logger.logger.logError(e);
	}

	@Override
	public final void onComplete() {
	}
}
