/*
 * A Function that maps a string argument to a LiveData paged list of movies for the genre fixed at
 * construction. Each call builds a new data source factory from the view model container's
 * settings manager and uses the view model's paging config. Every invocation therefore yields an
 * independent LiveData.
 */
package ui.observers;

import androidx.paging.LivePagedListBuilder;

import com.jalvobex.ui.viewmodels.GenresViewModel;

import repository.AppContainer;

import app.paging.GenreMoviesDataSourceFactory;

import app.functions.Function;

public final class GenreMoviesPagedListFactory implements Function {
    public final GenresViewModel viewModel;
    public final String genre;

    @Override
    public final Object invoke(Object p1) {
        String value = (String) p1;
        GenresViewModel model = this.viewModel;

        AppContainer container = model.container;

        // The argument goes in before the genre in the factory's constructor.
        GenreMoviesDataSourceFactory factory = new GenreMoviesDataSourceFactory(container.settingsManager, value, this.genre);
        // build() gives a fresh LiveData of pages, which loads through the factory once it is
        // observed.
        return new LivePagedListBuilder<>(factory, model.pagingConfig).build();
    }

    public GenreMoviesPagedListFactory(GenresViewModel viewModel, String genre) {
        super();
        this.viewModel = viewModel;
        this.genre = genre;
    }
}
