/*
 * Gives a GenresTabFragment its view-model factory and adapter from the component; the media
 * repository is read from its provider between the two assignments but only into a local.
 */
package app.inject;

import app.filter.GenresTabFragment;
import dagger.android.AndroidInjector;
import repository.AppContainer;

public final class PlaybackInjector implements AndroidInjector {
  public final AppComponent component;

  public PlaybackInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    GenresTabFragment fragment = (GenresTabFragment) instance;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    AppContainer mediaRepository = component.mediaRepositoryProvider.get();
    fragment.adapter = component.adapterProvider.get();
  }
}
