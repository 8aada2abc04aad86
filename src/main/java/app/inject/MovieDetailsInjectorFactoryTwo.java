/*
 * Validates that create receives a non-null MovieDetailsActivity and returns a fresh
 * MovieDetailsInjector holding the stored component; the activity is only checked, not kept.
 */
package app.inject;

import java.util.Objects;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public final class MovieDetailsInjectorFactoryTwo implements AndroidInjector.Factory {
  public final AppComponent component;

  public MovieDetailsInjectorFactoryTwo(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((MovieDetailsActivity) instance);
    return new MovieDetailsInjector(component);
  }
}
