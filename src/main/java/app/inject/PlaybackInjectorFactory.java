/*
 * After checking for a non-null GenresTabFragment, create returns a new PlaybackInjector over the
 * stored component; a wrong type throws ClassCastException.
 */
package app.inject;

import java.util.Objects;

import app.filter.GenresTabFragment;
import dagger.android.AndroidInjector;

public final class PlaybackInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PlaybackInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((GenresTabFragment) instance);
    return new PlaybackInjector(component);
  }
}
