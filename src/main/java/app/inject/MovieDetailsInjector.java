package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Fills MovieDetailsActivity; several provider results are fetched but not stored.
 */
public final class MovieDetailsInjector implements AndroidInjector {
  public final AppComponent component;

  public MovieDetailsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    MovieDetailsActivity activity = (MovieDetailsActivity) instance;
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    activity.sharedPreferences = component.sharedPreferencesProvider.get();
    // Editor is fetched but never assigned to the activity.
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    activity.settingsManager = component.settingsManagerProvider.get();
    // Loader result is discarded here; only the call's side effects remain.
    AppComponent.createLoader(component);
    activity.helper = AppComponent.createHelper(component);
    activity.mediaRepository = component.mediaRepositoryProvider.get();
    activity.analytics = component.analyticsProvider.get();
    // Unboxing throws NullPointerException if the provider yields null.
    activity.isTv = component.isTvProvider.get().booleanValue();
    // Key and base URL are read into locals and then dropped.
    String apiKey = component.apiKeyProvider.get();
    String baseUrl = component.baseUrlProvider.get();
    activity.appRepository = component.appRepositoryProvider.get();
    activity.alternativeMovieRepository = component.alternativeMovieRepositoryProvider.get();
    activity.versionName = component.versionNameProvider.get();
    activity.packageName = component.packageNameProvider.get();
    // Device lookup and language are fetched but never stored on the activity.
    String deviceLookup = component.deviceLookupProvider.get();
    String language = component.languageProvider.get();
    activity.isDebug = component.isDebugProvider.get().booleanValue();
    activity.applicationInfo = component.applicationInfoProvider.get();
    activity.debugApplicationInfo = component.debugApplicationInfoProvider.get();
    activity.networkClient = component.networkClientProvider.get();
    activity.sharedSession = component.sharedSessionProvider.get();
    activity.tokenStore = component.tokenStoreProvider.get();
    activity.favoritesRepository = component.favoritesRepositoryProvider.get();
  }
}
