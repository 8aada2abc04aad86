/*
 * Injects five fields of a FavouritesFragment from AppComponent providers; the favourites
 * repository comes from the static AppComponent.createHelper instead of a provider field.
 */
package app.inject;

import app.favourites.FavouritesFragment;
import dagger.android.AndroidInjector;

public final class CastInjector implements AndroidInjector {
  public final AppComponent component;

  public CastInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type fails with ClassCastException; a null fragment fails on the first field write.
    FavouritesFragment fragment = (FavouritesFragment) instance;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    fragment.movieRepository = component.mediaRepositoryProvider.get();
    fragment.favouritesRepository = AppComponent.createHelper(component);
    fragment.userStore = component.networkClientProvider.get();
    fragment.settingsManager = component.settingsManagerProvider.get();
  }
}
