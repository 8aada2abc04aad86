/*
 * create demands a non-null NetworksFragment and returns a new ContentFragmentMembersInjector over
 * the stored component; other types throw ClassCastException.
 */
package app.inject;

import java.util.Objects;

import app.filter.NetworksFragment;
import dagger.android.AndroidInjector;

public final class QInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public QInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((NetworksFragment) instance);
    return new ContentFragmentMembersInjector(component);
  }
}
