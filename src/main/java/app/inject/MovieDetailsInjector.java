/*
 * Sets 20 fields on a MovieDetailsActivity from providers on one AppComponent, in the order
 * written. Field names often differ from the providers feeding them, so the provider on each line,
 * not the field name, tells what a field receives. Five provider reads go only into locals
 * (preferences editor, API key, base URL, device lookup, language), and the createLoader result is
 * dropped.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public final class MovieDetailsInjector implements AndroidInjector {
  public final AppComponent component;

  public MovieDetailsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // ClassCastException for other types; null fails at the first field write.
    MovieDetailsActivity activity = (MovieDetailsActivity) instance;
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    activity.preferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    activity.settingsManager = component.settingsManagerProvider.get();
    AppComponent.createLoader(component);
    // Comes from the static AppComponent.createHelper, not from a provider field.
    activity.authRepository = AppComponent.createHelper(component);
    activity.movieRepository = component.mediaRepositoryProvider.get();
    activity.analytics = component.analyticsProvider.get();
    // Unboxing throws NullPointerException if the provider returns null; the same holds for
    // vpnBlocked below.
    activity.isBusy = component.isTvProvider.get().booleanValue();
    String apiKey = component.apiKeyProvider.get();
    String baseUrl = component.baseUrlProvider.get();
    activity.userSelection = component.appRepositoryProvider.get();
    activity.alternativeMovieRepository = component.alternativeMovieRepositoryProvider.get();
    activity.accountKey = component.versionNameProvider.get();
    activity.defaultAccountKey = component.packageNameProvider.get();
    String deviceLookup = component.deviceLookupProvider.get();
    String language = component.languageProvider.get();
    activity.vpnBlocked = component.isDebugProvider.get().booleanValue();
    activity.snifferApp = component.applicationInfoProvider.get();
    activity.rootApp = component.debugApplicationInfoProvider.get();
    activity.tokenManager = component.networkClientProvider.get();
    activity.dataStore = component.sharedSessionProvider.get();
    activity.detailsData = component.tokenStoreProvider.get();
    activity.playbackHelper = component.favoritesRepositoryProvider.get();
    activity.sessionStore = component.movieRepositoryProvider.get();
    activity.downloader = component.deviceConfigProvider.get();
  }
}
