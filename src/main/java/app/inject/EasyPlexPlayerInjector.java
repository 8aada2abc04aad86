/*
 * Sets 24 fields on an EasyPlexMainPlayer from one AppComponent, top to bottom, each step calling
 * a provider's get and storing the result. Field names often differ from the providers that feed
 * them, so the provider on each line, not the field name, tells what a field receives. Some reads
 * stay only in locals: base URL, API key, a second settings manager and the locale.
 */
package app.inject;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;
import prefs.LocaleProvider;

public final class EasyPlexPlayerInjector implements AndroidInjector {
  public final AppComponent component;

  public EasyPlexPlayerInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // ClassCastException for any other type; null fails at the first field write.
    EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
    player.viewModelFactory = component.viewModelFactoryProvider.get();
    player.omdbKey = component.omdbKeyProvider.get();
    // Boolean unboxing: a null from the provider throws NullPointerException.
    player.isTv = component.isTvProvider.get().booleanValue();
    player.preferences = component.sharedPreferencesProvider.get();
    player.session = component.appRepositoryProvider.get();
    player.alternativeMovieRepository = component.alternativeMovieRepositoryProvider.get();
    player.settingsManager = component.settingsManagerProvider.get();
    // The return value is not kept here, unlike SettingsInjector, which stores it.
    AppComponent.createLoader(component);
    String baseUrl = component.baseUrlProvider.get();
    String apiKey = component.apiKeyProvider.get();
    player.prefKey = component.versionNameProvider.get();
    player.prefDefault = component.packageNameProvider.get();
    player.adSession = component.downloadManagerProvider.get();
    player.playlist = component.playlistProvider.get();
    player.subtitle = component.subtitleProvider.get();
    player.adTracker = component.subtitleCacheProvider.get();
    player.adGroup = component.adsProvider.get();
    player.adInfo = component.adConfigProvider.get();
    player.adListener = component.downloadsProvider.get();
    player.adSessionContext = component.playlistDaoProvider.get();
    player.history = component.historyProvider.get();
    player.cast = component.castProvider.get();
    SettingsManager manager = component.settingsManagerProvider.get();
    LocaleProvider locale = component.localeProvider.get();
    player.billingManager = component.networkClientProvider.get();
    player.prefsEditor = component.sharedPreferencesEditorProvider.get();
    player.uiController = component.updateCheckerProvider.get();
    player.mediaRepository = component.mediaRepositoryProvider.get();
    player.animeRepository = component.animeRepositoryProvider.get();
  }
}
