/*
 * Steps playback back to the previous episode of a season when the episode data arrives. It backs
 * out of the player when the current index is the first episode, when the provider differs, or
 * when loading fails.
 */
package app.player.listeners;

import app.player2.PlayerStateController;
import app.rx.disposables.Subscription;
import observers.ItemViewHolder;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import seasons.SeasonData;

public final class PrevEpisodeSubscriber implements ItemViewHolder<SeasonData> {

	public final EasyPlexMainPlayer player;

	public PrevEpisodeSubscriber(EasyPlexMainPlayer player) {
		this.player = player;
	}

	@Override
	public final void onSubscribe(Subscription subscription) {

	}

	@Override
	public final void onNext(SeasonData episodeSource) {
		final var player = this.player;
		// Mirrors the next-episode test, using index - 1 instead, but starts playback through
		// playEpisodeFrom.
		if (((PlayerStateController) player.getState()).skipOption.value != 0 && ((PlayerStateController) player.getState()).getProvider().equals(episodeSource.getEpisodes().get(((PlayerStateController) player.getState()).skipOption.value).getProvider())) {
			// With current index 4 and a provider that matches episode 4's, episode 3 plays; at
			// index 0 nothing plays and onBackPressed runs instead.
			EasyPlexMainPlayer.playEpisodeAlt(player, episodeSource, ((PlayerStateController) player.getState()).skipOption.value - 1);
		} else {
			player.onBackPressed();
		}
	}

	@Override
	public final void onError(Throwable e) {
		player.onBackPressed();
	}

	@Override
	public final void onComplete() {
	}
}
