/*
 * Hands out a new EasyPlexPlayerInjector per create call after confirming the argument is a
 * non-null EasyPlexMainPlayer; only the component, not the argument, goes into the injector.
 */
package app.inject;

import java.util.Objects;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;

public final class EasyPlexPlayerInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EasyPlexPlayerInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((EasyPlexMainPlayer) instance);
    return new EasyPlexPlayerInjector(component);
  }
}
