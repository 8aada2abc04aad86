/*
 * Moves playback on to the next episode of a season once its episode data arrives. It leaves the
 * player through onBackPressed when there is no next episode, when the provider differs, or when
 * loading fails.
 */
package app.player.listeners;

import app.player2.PlayerStateController;
import app.rx.disposables.Subscription;
import observers.ItemViewHolder;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import seasons.SeasonData;

public final class NextEpisodeSubscriber implements ItemViewHolder<SeasonData> {

	public final EasyPlexMainPlayer player;

	public NextEpisodeSubscriber(EasyPlexMainPlayer player) {
		this.player = player;
	}

	@Override
	public final void onSubscribe(Subscription subscription) {

	}

	@Override
	public final void onNext(SeasonData episodeSource) {
		final var player = this.player;
		// skipOption.value serves as the current episode index. With 10 episodes and index 9 there
		// is no next one, so the player backs out. With index 3 and a provider that matches
		// episode 3's, episode 4 plays.
		if (((PlayerStateController) player.getState()).skipOption.value != episodeSource.getEpisodes().size() - 1 && ((PlayerStateController) player.getState()).getProvider().equals(episodeSource.getEpisodes().get(((PlayerStateController) player.getState()).skipOption.value).getProvider())) {
			EasyPlexMainPlayer.playEpisode(player, episodeSource, ((PlayerStateController) player.getState()).skipOption.value + 1);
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
