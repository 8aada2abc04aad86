/*
 * Checks that create gets a non-null EmbedActivity and returns a new EmbedActivityMembersInjector
 * over the stored component, so each injection request gets its own injector object.
 */
package app.inject;

import java.util.Objects;

import com.jalvobex.ui.player.activities.EmbedActivity;

import dagger.android.AndroidInjector;

public final class EmbedInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EmbedInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((EmbedActivity) instance);
    return new EmbedActivityMembersInjector(component);
  }
}
