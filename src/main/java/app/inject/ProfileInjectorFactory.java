/*
 * create verifies a non-null FavouriteMoviesFragment and returns a new ProfileEditorInjector over
 * the stored component; the fragment is only checked, not passed along.
 */
package app.inject;

import java.util.Objects;

import app.favourites.FavouriteMoviesFragment;
import dagger.android.AndroidInjector;

public final class ProfileInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProfileInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((FavouriteMoviesFragment) instance);
    return new ProfileEditorInjector(component);
  }
}
