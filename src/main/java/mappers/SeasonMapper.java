/*
 * Turns a chosen season id into LiveData of a paged episode list, built from a
 * SearchDataSourceFactory and the owning AnimeViewModel's paging config.
 */
package mappers;

import androidx.paging.LivePagedListBuilder;

import com.jalvobex.ui.viewmodels.AnimeViewModel;

import app.functions.Function;
import app.paging.sources.SearchDataSourceFactory;

/**
 * Maps a picked season to its paged episode list (animes/seasons/{id}); kind 2 is the anime
 * episodes tab of EpisodesFragment, with the AnimeViewModel as owner.
 */
public final class SeasonMapper implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public SeasonMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object season) {
        // The owner is cast to AnimeViewModel whatever the kind, and the season is cast to String;
        // any other types throw ClassCastException.
        AnimeViewModel viewModel = (AnimeViewModel) owner;
        // Each call builds a new LiveData with its own data source factory, so the previous
        // season's list is never reused.
        return new LivePagedListBuilder<>(new SearchDataSourceFactory((String) season, viewModel.repository.settingsManager),
                viewModel.pagedListConfig).build();
    }
}
