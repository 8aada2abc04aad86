/*
 * Creates the AnimeDetailsInjector for an activity: create checks that its argument is a non-null
 * AnimeDetailsActivity, then returns a fresh injector bound only to the stored component.
 */
package app.inject;

import java.util.Objects;

import com.jalvobex.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;

public final class AnimeDetailsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public AnimeDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((AnimeDetailsActivity) instance);
    return new AnimeDetailsInjector(component);
  }
}
