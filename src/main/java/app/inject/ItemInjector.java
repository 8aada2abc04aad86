/*
 * Sets a GenresFragment3's view-model factory and adapter from the component's providers after
 * casting the argument; any other type throws ClassCastException.
 */
package app.inject;

import app.filter.GenresFragment3;
import dagger.android.AndroidInjector;

public final class ItemInjector implements AndroidInjector {
  public final AppComponent component;

  public ItemInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    GenresFragment3 fragment = (GenresFragment3) instance;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    fragment.adapter = component.adapterProvider.get();
  }
}
