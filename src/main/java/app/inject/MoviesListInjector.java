/*
 * Injects a FavouriteMoviesListFragment and builds its MoviesListViewModel by hand instead of
 * taking one from a provider. inject first sets five fragment fields, then reads the media
 * repository, app repository and preferences into locals for the view model's constructor. Before
 * storing the model on the fragment it overwrites two of the model's fields with fresh provider
 * reads; other reads in the method land only in locals.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;

import app.favourites.FavouriteMoviesListFragment;
import dagger.android.AndroidInjector;
import repository.AppContainer;
import repository.AnimeRepository;
import repository.AdRepository;
import billing.BillingManager;

public final class MoviesListInjector implements AndroidInjector {
  public final AppComponent component;

  public MoviesListInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    FavouriteMoviesListFragment fragment = (FavouriteMoviesListFragment) instance;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    fragment.genreRepository = AppComponent.createHelper(component);
    fragment.seriesRepository = component.mediaRepositoryProvider.get();
    fragment.settingsManager = component.settingsManagerProvider.get();
    fragment.sessionManager = component.networkClientProvider.get();
    AppContainer mediaRepository = component.mediaRepositoryProvider.get();
    AdRepository appRepository = component.appRepositoryProvider.get();
    AnimeRepository alternativeMovieRepository = component.alternativeMovieRepositoryProvider.get();
    SharedPreferences preferences = component.sharedPreferencesProvider.get();
    SettingsManager manager = component.settingsManagerProvider.get();
    MoviesListViewModel model = new MoviesListViewModel(mediaRepository, appRepository, preferences);
    // appRepository and sharedPreferences are set again after construction from second provider
    // reads, so whatever those providers return now replaces the constructor arguments.
    model.appRepository = component.appRepositoryProvider.get();
    SettingsManager manager1 = component.settingsManagerProvider.get();
    model.sharedPreferences = component.sharedPreferencesProvider.get();
    BillingManager networkClient = component.networkClientProvider.get();
    AnimeRepository alternativeMovieRepository1 = component.alternativeMovieRepositoryProvider.get();
    fragment.moviesListViewModel = model;
  }
}
