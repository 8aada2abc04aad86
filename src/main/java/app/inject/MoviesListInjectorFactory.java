/*
 * create checks that it gets a non-null FavouriteMoviesListFragment and returns a new
 * MoviesListInjector over the stored component; SearchProvider constructs this factory.
 */
package app.inject;

import java.util.Objects;

import app.favourites.FavouriteMoviesListFragment;
import dagger.android.AndroidInjector;

public final class MoviesListInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MoviesListInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((FavouriteMoviesListFragment) instance);
    return new MoviesListInjector(component);
  }
}
