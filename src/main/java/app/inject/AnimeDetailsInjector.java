/*
 * Fills the injectable fields of an AnimeDetailsActivity from providers on one AppComponent.
 * inject casts its argument, then reads the providers one after another and stores each result on
 * the activity. The preferences editor and the shared session are read into locals only. The
 * injector holds nothing but the component, so one instance can serve any activity it is handed.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;
import app.ui.EpisodeViewModel;

public final class AnimeDetailsInjector implements AndroidInjector {
  public final AppComponent component;

  public AnimeDetailsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A different type throws ClassCastException here; null passes the cast and fails with
    // NullPointerException on the next assignment.
    AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    activity.authRepository = AppComponent.createHelper(component);
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    activity.alternativeMovieRepository = component.alternativeMovieRepositoryProvider.get();
    activity.relatedAdapter = component.favoritesRepositoryProvider.get();
    EpisodeViewModel sharedSession = component.sharedSessionProvider.get();
    // Unboxing throws NullPointerException if the provider yields null.
    activity.validated = component.isTvProvider.get().booleanValue();
    activity.preferences = component.sharedPreferencesProvider.get();
    activity.animeDetail = component.networkClientProvider.get();
    activity.settingsManager = component.settingsManagerProvider.get();
    activity.authManager = component.appRepositoryProvider.get();
    activity.appContainer = component.mediaRepositoryProvider.get();
    activity.dataSource = component.movieRepositoryProvider.get();
    activity.vpnDetected = component.isDebugProvider.get().booleanValue();
    activity.snifferInfo = component.applicationInfoProvider.get();
    activity.rootInfo = component.debugApplicationInfoProvider.get();
    activity.detailState = component.tokenStoreProvider.get();
  }
}
