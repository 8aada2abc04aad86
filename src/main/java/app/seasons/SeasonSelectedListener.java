/*
 * Reacts when a season is picked in the series details screen. It first marks the selection on the
 * activity and schedules a delayed refresh. It then builds a fresh `EpisodeAdapter` from the
 * picked `Season` and many activity fields, stores it on the activity, and installs it in the
 * activity's `castList` recycler. Each new selection replaces the previous season's adapter.
 */
package app.seasons;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import seasons.Season;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import model.MediaItem2;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * The series being shown; its id, name, premium flag and poster go into every `EpisodeAdapter`
     * built here.
     */
    public final MediaItem2 episode;
    public final SerieDetailsActivity activity;

    public SeasonSelectedListener(SerieDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.seasonSelected = true;
        // These activity updates happen before any other work, even when the checks below close
        // the activity.
        this.activity.scheduleDelayedRefresh();

        final SerieDetailsActivity activity = this.activity;
        if (!this.activity.verified) {

            // `finishAffinity` only requests that the task's activities finish, so the rest of
            // this method still runs.
            activity.finishAffinity();
        }


        // Spinner items must be `Season` objects, or this cast throws `ClassCastException`.
        Season season = (Season) parent.getItemAtPosition(position);
        // Number and id are turned into strings because the `EpisodeAdapter` constructor takes
        // them in that form.
        String seasonNumber = String.valueOf(season.getNumber());
        String name = season.getName();
        String seasonId = String.valueOf(season.getId());
        final RecyclerView episodesRecycler = activity.binding.castList;

        final RecyclerView recycler = episodesRecycler;

            // A new layout manager is set on every selection, replacing the one from any earlier
            // pick.
            recycler.setLayoutManager(new LinearLayoutManager(this.activity));
            recycler.setHasFixedSize(true);
            activity.contentAdapter = new EpisodeAdapter(this.episode.getId(), seasonNumber, seasonId, name,
                    activity.sharedPreferences, activity.adConsent, activity.settingsManager, activity.repository, this.episode.getName(), this.episode.getPremium(), activity.authManager, activity, this.episode.getPosterPath(),activity.serie,activity.genreName, activity.imdbId,activity.preferencesHelper, activity.adConfig);


            EpisodeAdapter adapter = activity.contentAdapter;
            // The episode data is filled in before the adapter is attached, so the recycler sees
            // the full list on its first layout.
            adapter.episodes = season.getSeasonId();
            adapter.notifyDataSetChanged();
            recycler.setAdapter(activity.contentAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
