/*
 * Injects a FavouriteMoviesFragment with its view-model factory, the anime repository as
 * movieRepository, a createHelper result, the settings manager and the network client. The media
 * repository is fetched between these writes but kept only in a local. A wrong argument type fails
 * at the cast before any field is set.
 */
package app.inject;

import app.favourites.FavouriteMoviesFragment;
import dagger.android.AndroidInjector;
import repository.AppContainer;

public final class ProfileEditorInjector implements AndroidInjector {
  public final AppComponent component;

  public ProfileEditorInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    fragment.movieRepository = component.animeRepositoryProvider.get();
    fragment.userRepository = AppComponent.createHelper(component);
    AppContainer mediaRepository = component.mediaRepositoryProvider.get();
    fragment.settingsManager = component.settingsManagerProvider.get();
    fragment.sessionManager = component.networkClientProvider.get();
  }
}
