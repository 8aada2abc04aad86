/*
 * Checks that create receives a non-null FavouritesFragment, throwing ClassCastException or
 * NullPointerException otherwise, and returns a new CastInjector sharing this factory's component.
 */
package app.inject;

import java.util.Objects;

import app.favourites.FavouritesFragment;
import dagger.android.AndroidInjector;

public final class CastInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CastInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((FavouritesFragment) instance);
    return new CastInjector(component);
  }
}
