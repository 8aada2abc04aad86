/*
 * Reacts to a season pick in the seasons spinner. It stores the position in the player's
 * selectedPosition, applies fullscreen mode, and rebuilds the horizontal episodes list with a new
 * EpisodesAdapter for the chosen season of the held media item. The adapter receives the media id
 * and the season's number, id and name, plus the player's session, settings, billing and
 * repository objects.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.EpisodesAdapter;
import model.MediaItem2;
import seasons.Season;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final EasyPlexMainPlayer player;

    public final MediaItem2 media;

    public SeasonSpinnerListener(EasyPlexMainPlayer easyPlexMainPlayer, MediaItem2 mediaItem2) {
        player = easyPlexMainPlayer;
        this.media = mediaItem2;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        this.player.selectedPosition = i;
        // This is called with 5000 and true both on selection and on no selection, so fullscreen
        // is reapplied however the spinner closes.
        ViewUtils.applyFullscreen(this.player, 5000, true);
        Season season = (Season) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(season.getId());
        String seasonName = season.getName();
        String mediaId = String.valueOf(this.media.getId());
        String seasonNumber = season.getNumber();
        this.player.binding.yearText.setText(season.getName());
        this.player.binding.episodesRecyclerView.setHasFixedSize(true);
        this.player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal, and the layout is not reversed.
        this.player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(this.player, 0, false));
        // addItemDecoration appends to any decorations already present; the spacing passed is 0
        // dp, converted to pixels by dpToPx.
        this.player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(this.player, 0)));
        this.player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        this.player.episodesAdapter = new EpisodesAdapter(mediaId, seasonNumber, seasonId, seasonName, this.player, this.player.session, this.player.settingsManager, this.player.billingManager, this.player.mediaRepository, this.player);
        this.player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodesAdapter episodesAdapter = this.player.episodesAdapter;
        // The season's episode list is assigned directly and redrawn before the adapter is
        // attached to the RecyclerView.
        episodesAdapter.items = season.getEpisodes();
        episodesAdapter.notifyDataSetChanged();
        this.player.binding.episodesRecyclerView.setAdapter(this.player.episodesAdapter);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView adapterView) {
        ViewUtils.applyFullscreen(this.player, 5000, true);
    }
}
