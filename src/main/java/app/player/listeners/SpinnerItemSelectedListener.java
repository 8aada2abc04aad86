/*
 * Reacts to a season picked in the player's seasons spinner: it records the position, shows the
 * controls, and builds a fresh episode adapter for the chosen season in a horizontal list. The
 * media item passed to the constructor supplies the id and the seasons check, while the season
 * object comes from the spinner's own items.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.player.AdPlayerHost;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import model.MediaItem;
import seasons.Season;

public final class SpinnerItemSelectedListener implements  AdapterView.OnItemSelectedListener {

	public final MediaItem season;
	public final PlayerSeasonSubscriber parent;

	public SpinnerItemSelectedListener(PlayerSeasonSubscriber parent, MediaItem season) {
		this.parent = parent;
		this.season = season;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		final var proxy = this.parent;
		final var player = proxy.player;
		// GenresSubscriber also reads this player field when it sets the genres spinner's
		// selection.
		player.selectedPosition = position;
		ViewUtils.showControls(player, 5000, true);
		final var season = (Season) parentView.getItemAtPosition(position);
		final var seasonNumber = String.valueOf(season.getNumber());
		final var mediaTitle = season.getName();
		// The id comes from the media item given to the constructor, while number, id and name
		// come from the selected season.
		final var mediaId = String.valueOf(this.season.getId());
		final var seasonId = String.valueOf(season.getId());
		player.binding.yearText.setText(season.getName());
		player.binding.episodesRecyclerView.setHasFixedSize(true);
		player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
		player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
		player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dp(player, 0)));
		player.binding.episodesRecyclerView.setItemViewCacheSize(8);
		// Every selection creates a new AdPlayerHost and replaces player.adapter, so the state of
		// the previous adapter is dropped.
		player.adapter = new AdPlayerHost(mediaId, seasonNumber, seasonId, mediaTitle, player, player.session, player.settingsManager, player.billingManager, player.mediaRepository, player);
		// The season's episodes are listed only when the media item has seasons.
		if (this.season.getSeasons() != null && !this.season.getSeasons().isEmpty()) {
			player.adapter.episodes = season.getEpisodes();
			player.adapter.notifyDataSetChanged();
		}
		player.binding.episodesRecyclerView.setAdapter(player.adapter);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parentView) {

	}
}
