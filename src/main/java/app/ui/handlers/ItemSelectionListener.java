/*
 * Handles a season picked from a spinner on the anime details screen. It publishes the season id
 * to the view model, rebuilds the season's screen host for the cast list, and marks the screen
 * ready to show. The mapped season data is observed only on the first selection, since later
 * selections change the same source LiveData that this observation already follows.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import mappers.SeasonMapper;
import model.MediaItem2;
import seasons.Season;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener
{
    public final AnimeDetailsActivity activity;
    public final MediaItem2 viewModel;
    /**
     * Becomes true on the first selection so the switchMap observer is registered once; without
     * it, each selection would add another observer and the ScreenObserver would run once per
     * observer on every change.
     */
    private boolean seasonObserved;

    public ItemSelectionListener(final AnimeDetailsActivity activity, final MediaItem2 viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final Season season = (Season)adapterView.getItemAtPosition(n);
        final String value = String.valueOf(season.getId());
        final String name = season.getName();
        final String number = season.getNumber();
        // The season id, as a string, goes into seasonLiveData, which the mapped LiveData observed
        // below is derived from.
        this.activity.animeViewModel.seasonLiveData.setValue(value);
        // A new host is built on every selection from the chosen season's number, id and name,
        // replacing the previous statusHelper.
        this.activity.statusHelper = new SeriesScreenHost(this.viewModel.getId(), number, value, name, this.activity.preferences, this.activity.authManager, this.activity.settingsManager, this.activity.appContainer, this.viewModel.getName(), this.viewModel.getPremium(), this.activity.animeDetail, this.activity, this.viewModel.getPosterPath(), this.viewModel, this.activity.animeId, this.viewModel.getImdbExternalId(), this.activity.dataSource);
        if (!this.seasonObserved) {
            this.seasonObserved = true;
            Transformations.switchMap(this.activity.animeViewModel.seasonLiveData, new SeasonMapper(this.activity.animeViewModel, 2)).observe(this.activity, new ScreenObserver(this, 1));
        }
        this.activity.binding.castList.setAdapter(this.activity.statusHelper);
        this.activity.isExtraReady = true;
        this.activity.showWhenReady();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
