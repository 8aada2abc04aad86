/*
 * Builds the app's object graph by hand. The constructor takes an AppDefaults and the Application,
 * wraps factories around them and stores each result in a public field. Construction runs in
 * dependency order: preferences and the database first, then the DAOs, one shared repository, then
 * repositories and the ViewModel factories, which are gathered into a class-keyed map. A later
 * block points many more fields at providers that already exist, so those names share one object,
 * while player parts and list adapters are built anew on every call. buildAndroidInjector maps
 * each activity and fragment class to the injector factory made in the constructor, and the two
 * static helpers assemble an AuthRepository and a SplashLayoutBinding from this component's
 * providers.
 */
package app.inject;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import preferences.PreferencesHelper;
import network2.ApiService;
import billing.BillingManager;
import app.di.ApiServiceFactory2;
import app.di.AdSessionImpl;
import app.di.VastAdLoader;
import resolver.StreamResolver;
import app.model.movie.ProfileState;
import repository.AnimeRepository;
import repository.AnimeProvider;
import repository.AuthRepository;
import repository.UserRepositoryHolder;
import repository.AppContainer;
import repository.DependenciesFactory;
import repository.SplashLayoutBinding;
import repository.SettingsDependencies;
import app.database.dao.AnimeLiveDao;
import app.database.dao.DownloadDao;
import app.database.dao.HistoryDao;
import app.database.dao.HistoryDao3;
import app.database.dao.HistoryDao2;
import app.database.dao.EpisodeDao;
import app.database.dao.FavoriteDao;
import app.database.dao.NetworkDao;
import app.di.ApiServiceFactory;
import app.di.AppDefaults;
import app.di.AppInfoFactory;
import app.di.AppSignatureFactory;
import app.di.AppComponentFactory;
import app.di.ClientFactory;
import app.di.ClientServiceFactory;
import app.di.RepositoryFactory;
import app.di.DaoFactory;
import app.di.DatabaseFactory;
import app.di.HostFactory;
import app.di.PreferencesEditorFactory;
import app.di.RemoteServiceFactory;
import app.di.RepositoryFactory;
import app.di.RootDetectionFactory;
import app.di.AdTrackerImpl;
import app.streams.AppConfigStore;
import app.streams.RelatedAdapter;
import app.external.ChannelFragment;
import app.external.DownloadInjector;
import app.external.ScreenInjector;
import app.external.SubscriptionActivityInjector;
import app.favourites.FavouriteMoviesFragment;
import app.favourites.FavouriteMoviesListFragment;
import app.favourites.FavouritesFragment;
import app.filter.BrowseFragment;
import app.player3.Subtitle;
import app.filter.GenresFragment;
import app.filter.GenresFragment2;
import app.filter.GenresFragment3;
import app.filter.GenresTabFragment;
import app.filter.LanguagesFragment;
import app.filter.NetworksFilterFragment;
import app.filter.NetworksFragment;
import app.ui.handlers.EpisodesFragment;
import playback.PlaybackPlayerFactory;
import app.home.HomeFragment2;
import repository.AdRepository;
import repository.EpisodeCallbacks;
import app.playback.AdSessionContext;
import logging.Logger2;
import viewmodel.ViewModelMap;
import ui.player.Cast;
import prefs.LocaleProvider;
import ui.search.SearchFragment;
import dagger.android.AndroidInjector;
import app.filter.GenresAdapter;
import javax.inject.Provider;

import com.jalvobex.data.local.EasyPlexDatabase;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.devices.UserDevicesManagement;
import com.jalvobex.ui.devices.UserDevicesManager;
import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.login.PasswordForget;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.notifications.NotificationManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.receiver.NetworkChangeReceiver;
import com.jalvobex.ui.register.RegisterActivity;
import com.jalvobex.ui.register.RegistrationSucess;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.splash.ConfiigurationFirstLaunch;
import com.jalvobex.ui.splash.SplashActivity;
import com.jalvobex.ui.trailer.TrailerPreviewActivity;
import com.jalvobex.ui.users.PhoneAuthActivity;
import com.jalvobex.ui.users.UserProfiles;
import com.jalvobex.ui.users.UserProfilesManager;
import com.jalvobex.ui.viewmodels.AnimeViewModel;
import com.jalvobex.ui.viewmodels.AnimeViewModel_Factory;
import com.jalvobex.ui.viewmodels.GenresViewModel;
import com.jalvobex.ui.viewmodels.GenresViewModel_Factory;
import com.jalvobex.ui.viewmodels.HomeViewModel;
import com.jalvobex.ui.viewmodels.HomeViewModel_Factory;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.LoginViewModel_Factory;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel_Factory;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;
import com.jalvobex.ui.viewmodels.MoviesListViewModel_Factory;
import com.jalvobex.ui.viewmodels.NetworksViewModel;
import com.jalvobex.ui.viewmodels.NetworksViewModel_Factory;
import com.jalvobex.ui.viewmodels.PlayerViewModel;
import com.jalvobex.ui.viewmodels.PlayerViewModel_Factory;
import com.jalvobex.ui.viewmodels.RegisterViewModel;
import com.jalvobex.ui.viewmodels.RegisterViewModel_Factory;
import com.jalvobex.ui.viewmodels.SearchViewModel;
import com.jalvobex.ui.viewmodels.SearchViewModel_Factory;
import com.jalvobex.ui.viewmodels.SerieDetailViewModel;
import com.jalvobex.ui.viewmodels.SerieDetailViewModel_Factory;
import com.jalvobex.ui.viewmodels.SettingsViewModel;
import com.jalvobex.ui.viewmodels.SettingsViewModel_Factory;
import com.jalvobex.ui.viewmodels.UserViewModel;
import com.jalvobex.ui.viewmodels.UserViewModel_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.DispatchingAndroidInjector;

import app.playback.Playlist;
import app.ui.EpisodeViewModel;
import app.ui.LicenseState;
import dialogs.SpeedSettings;
import playercontrol.HistoryHandler;
import tracking.SubtitleHandler;
import playersession.PlayerSession;
import adevents.AdEventListener;
import ads.AdGroup;
import ads.AdInfo;
import uicontroller.PlayerUiController;

/**
 * All state lives in instance fields set by the constructor, so a second AppComponent gets a
 * second set of provider objects instead of reusing this one's; the injector factories hold a
 * reference to the instance they were built with.
 */
public final class AppComponent {
    /**
     * Set by field initialisation, which Java runs before the constructor body, so it is already
     * non-null while the constructor is still wiring and handing `this` to the injector factories.
     */
    public final AppComponent selfReference = this;
    /**
     * Holds the Application passed to the constructor; nearly every application-scoped factory
     * below reads it, so it is the first field assigned.
     */
    public w9.e applicationProvider;
    /**
     * Shared by the main repository factory, the movies-list ViewModel factory (twice in each
     * argument list) and, through an alias, the androidInjector field.
     */
    public w9.g_2<SharedPreferences> sharedPreferencesProvider;
    /**
     * Each injector factory field is built with this component as its argument and later becomes a
     * value in buildAndroidInjector's map. A field's name and the class key it ends up under don't
     * always match (homeFragmentInjectorFactory holds a DownloadActivityInjector and is keyed by
     * HomeFragment2), so trace the map before renaming or moving one.
     */
    public ConfigurationFirstLaunchInjectorFactory configurationFirstLaunchInjectorFactory;
    public ProfileProvider userDevicesManagementInjectorFactory;
    public PhoneAuthProvider phoneAuthActivityInjectorFactory;
    public UserProfilesProvider userProfilesInjectorFactory;
    public BaseProvider baseActivityInjectorFactory;
    public ExtraProvider screenInjectorFactory;
    public NotificationProvider notificationManagerInjectorFactory;
    public RegistrationSucessInjectorFactory registrationSucessInjectorFactory;
    public EditProfileProvider editProfileActivityInjectorFactory;
    public MovieDetailsProvider movieDetailsActivityInjectorFactory;
    public SerieDetailsProvider serieDetailsActivityInjectorFactory;
    public LoginActivityInjectorFactory loginActivityInjectorFactory;
    public RegisterProvider registerActivityInjectorFactory;
    public TrailerPreviewFactoryProvider trailerPreviewActivityInjectorFactory;
    public AnimeDetailsProvider animeDetailsActivityInjectorFactory;
    public SplashProvider splashActivityInjectorFactory;
    public EmbedProvider embedActivityInjectorFactory;
    public EasyPlexPlayerProvider mainPlayerInjectorFactory;
    public PasswordForgetProvider passwordForgetInjectorFactory;
    public EpisodeDetailsProvider episodeDetailsActivityInjectorFactory;
    public LanguagesFragmentInjectorFactory languagesFragmentInjectorFactory;
    public PlayerProvider episodesFragmentInjectorFactory;
    public ChannelFragmentInjectorFactory channelFragmentInjectorFactory;
    public PlayerScreenInjector subscriptionActivityInjectorFactory;
    public SubscriptionInjector downloadInjectorFactory;
    public DownloadActivityInjector homeFragmentInjectorFactory;
    public CastActivityInjector searchFragmentInjectorFactory;
    public MediaActivityInjector genresTabFragmentInjectorFactory;
    public SettingsProvider genresFragment2InjectorFactory;
    public ChannelProvider genresFragment3InjectorFactory;
    public WatchlistProvider browseFragmentInjectorFactory;
    public SearchProvider favouriteMoviesListFragmentInjectorFactory;
    public CategoryProvider genresFragmentInjectorFactory;
    public SettingsManagerProvider settingsActivityInjectorFactory;
    public StreamingProvider favouritesBrowseFragmentInjectorFactory;
    public CastProvider favouritesFragmentInjectorFactory;
    public ProfileInjectorProvider favouriteMoviesFragmentInjectorFactory;
    public ReviewProvider networksFilterFragmentInjectorFactory;
    public ContentFragmentProvider networksFragmentInjectorFactory;
    /**
     * Provider fields are public and not final, but factories and aliases copy the reference when
     * the constructor runs; reassigning a field afterwards reaches only code that reads the field
     * itself, not those copies.
     */
    public w9.g_2<SettingsManager> settingsManagerProvider;
    public w9.g_2<String> appValueProvider;
    public w9.g_2<FirebaseRemoteConfig> remoteConfigProvider;
    public w9.g_2<StreamResolver> deviceConfigProvider;
    public w9.g_2<PreferencesHelper> adsManagerProvider;
    public w9.g_2<SharedPreferences.Editor> preferencesEditorProvider;
    public w9.g_2<ApiService> apiServiceProvider;
    public w9.g_2<BillingManager> tokenManagerProvider;
    public w9.g_2<ApiService> authenticatedApiServiceProvider;
    public w9.g_2<AdRepository> authManagerProvider;
    public w9.g_2<EpisodeCallbacks> statusManagerProvider;
    public w9.g_2<String> cacheManagerProvider;
    public w9.g_2<EasyPlexDatabase> databaseProvider;
    /**
     * Each DAO field is filled from databaseProvider in the constructor; what get() yields is the
     * declared DAO type, whatever the field name says (this one yields HistoryDao3).
     */
    public w9.g_2<HistoryDao3> moviesDaoProvider;
    public w9.g_2<AnimeLiveDao> seriesDaoProvider;
    public w9.g_2<EpisodeDao> animesDaoProvider;
    public w9.g_2<FavoriteDao> streamsDaoProvider;
    public w9.g_2<NetworkDao> historyDaoProvider;
    public w9.g_2<DownloadDao> resumeDaoProvider;
    public w9.g_2<HistoryDao2> downloadDaoProvider;
    public w9.g_2<ProfileState> remoteSettingsProvider;
    public w9.g_2<HistoryDao> notificationDaoProvider;
    public w9.g_2<ApiService> configApiServiceProvider;
    public w9.g_2<ApiService> mediaApiServiceProvider;
    public w9.g_2<ApiService> contentApiServiceProvider;
    public w9.g_2<String> appKeyProvider;
    public w9.g_2<String> appLabelProvider;
    public w9.g_2<ApiService> catalogApiServiceProvider;
    public w9.g_2<ApiService> accountApiServiceProvider;
    public w9.g_2<AppContainer> mediaRepositoryProvider;
    public w9.g_2<UserDevicesManager> userDevicesManagerProvider;
    /**
     * Not wrapped like the providers around it; one instance is shared by the user, movie-detail,
     * login and register ViewModel factories.
     */
    public UserRepositoryHolder authRepositoryFactory;
    public UserViewModel_Factory userViewModelFactory;
    public HomeViewModel_Factory homeViewModelFactory;
    public MovieDetailViewModel_Factory movieDetailViewModelFactory;
    public SerieDetailViewModel_Factory serieDetailViewModelFactory;
    public SearchViewModel_Factory searchViewModelFactory;
    public LoginViewModel_Factory loginViewModelFactory;
    public RegisterViewModel_Factory registerViewModelFactory;
    public GenresViewModel_Factory genresViewModelFactory;
    public w9.g_2<ApiService> extraApiServiceProvider;
    public SettingsViewModel_Factory settingsViewModelFactory;
    public MoviesListViewModel_Factory moviesListViewModelFactory;
    public w9.g_2<AnimeRepository> animeRepositoryProvider;
    public AnimeViewModel_Factory animeViewModelFactory;
    public PlayerViewModel_Factory playerViewModelFactory;
    public NetworksViewModel_Factory networksViewModelFactory;
    /**
     * Yields the class-keyed ViewModelMap assembled in the constructor; viewModelMapProvider is
     * later pointed at this same object.
     */
    public w9.g_2<ViewModelMap> viewModelFactoryProvider;
    public w9.g_2<UserProfilesManager> userProfilesManagerProvider;
    public w9.g_2<NetworkChangeReceiver> networkChangeReceiverProvider;
    public w9.g_2<ApplicationInfo> applicationInfoProvider;
    public w9.g_2<ApplicationInfo> installedApplicationInfoProvider;
    public w9.g_2<Boolean> configFlagProvider;
    public w9.g_2<Boolean> appFlagProvider;
    public w9.g_2<Boolean> deviceManagerProvider;
    public w9.g_2<String> configValueProvider;
    public w9.g_2<String> configKeyProvider;
    public w9.g_2<ApiService> configLabelProvider;
    public w9.g_2<PlaybackPlayerFactory> configTagProvider;
    public w9.g_2<ApiService> connectivityHelperProvider;
    public w9.g_2<RelatedAdapter> downloadsStoreProvider;
    public w9.g_2<String> appTagProvider;
    public w9.g_2<String> appPathProvider;
    public w9.g_2<AdSessionImpl> streamingClientProvider;
    public w9.g_2<AdSessionContext> subtitlesLoaderProvider;
    public w9.g_2<Subtitle> streamsResolverProvider;
    public w9.g_2<AdTrackerImpl> streamsParserProvider;
    public w9.g_2<NetworkChangeReceiver> castManagerProvider;
    public w9.g_2<VastAdLoader> castSessionListenerProvider;
    public w9.g_2<PlaybackPlayerFactory> historyManagerProvider;
    public w9.g_2<ApiService> subtitlesManagerProvider;
    public w9.g_2<ViewModelMap> billingManagerProvider;
    public w9.g_2<PlaybackPlayerFactory> notificationsHelperProvider;
    public w9.g_2<String> playbackManagerProvider;
    public w9.g_2<ApplicationInfo> filterSettingsProvider;
    public w9.g_2<AppConfigStore> downloadsManagerProvider;
    public w9.g_2<PlaybackPlayerFactory> downloadsControllerProvider;
    public w9.g_2<HistoryDao2> appStateFlagProvider;
    public w9.g_2<PlaybackPlayerFactory> mediaHelperProvider;
    public w9.g_2<Cast> configPathProvider;
    public w9.g_2<String> configNameProvider;
    public w9.g_2<PlaybackPlayerFactory> configTextProvider;
    public w9.g_2<String> configIdProvider;
    public w9.g_2<String> appNameProvider;
    public w9.g_2<ProfileState> tokenStoreProvider;
    public w9.g_2<Boolean> isDebugProvider;
    public w9.g_2<Boolean> isTvProvider;
    public w9.g_2<ApplicationInfo> debugApplicationInfoProvider;
    public w9.g_2<LocaleProvider> localeProvider;
    public w9.g_2<BillingManager> networkClientProvider;
    public w9.g_2<AdRepository> repositoryProvider;
    public w9.g_2<AdRepository> appRepositoryProvider;
    public w9.g_2<AppContainer> viewModelDependenciesProvider;
    public w9.g_2<ViewModelMap> viewModelMapProvider;
    public w9.g_2<SharedPreferences.Editor> sharedPreferencesEditorProvider;
    /**
     * Declared as a SharedPreferences provider and filled as an alias of
     * sharedPreferencesProvider; the type, not the name, tells what it yields.
     */
    public w9.g_2<SharedPreferences> androidInjector;
    /**
     * From here on most fields are filled as aliases of providers built earlier, so several names
     * yield from one shared provider object.
     */
    public w9.g_2<String> tmdbKeyProvider;
    public w9.g_2<PreferencesHelper> preferencesHelperProvider;
    public w9.g_2<GenresAdapter> adapterProvider;
    public w9.g_2<String> versionNameProvider;
    public w9.g_2<String> packageNameProvider;
    public w9.g_2<String> apiKeyProvider;
    public w9.g_2<String> baseUrlProvider;
    public w9.g_2<String> apiBaseUrlProvider;
    public w9.g_2<String> omdbKeyProvider;
    public w9.g_2<String> deviceLookupProvider;
    public w9.g_2<String> deviceIdProvider;
    public w9.g_2<String> languageProvider;
    public w9.g_2<String> sessionTokenProvider;
    public w9.g_2<String> refreshTokenProvider;
    public w9.g_2<String> firebaseTokenProvider;
    public w9.g_2<String> phoneNumberProvider;
    public w9.g_2<String> settingsStoreProvider;
    public w9.g_2<EpisodeViewModel> sharedSessionProvider;
    public w9.g_2<AppConfigStore> notificationsRepositoryProvider;
    public w9.g_2<LicenseState> userSessionProvider;
    public w9.g_2<PlaybackPlayerFactory> sourceResolverProvider;
    public w9.g_2<Boolean> hasPremiumProvider;
    public w9.g_2<GenresAdapter> playerProvider;
    public w9.g_2<EpisodeCallbacks> movieRepositoryProvider;
    public w9.g_2<RelatedAdapter> favoritesRepositoryProvider;
    public w9.g_2<AnimeRepository> alternativeMovieRepositoryProvider;
    public w9.g_2<Playlist> playlistProvider;
    public w9.g_2<SubtitleHandler> subtitleProvider;
    public w9.g_2<HistoryHandler> historyProvider;
    public w9.g_2<SpeedSettings> castProvider;
    public w9.g_2<PlayerSession> downloadManagerProvider;
    public w9.g_2<AdEventListener> downloadsProvider;
    public w9.g_2<AdSessionContext> playlistDaoProvider;
    public w9.g_2<AdTrackerImpl> subtitleCacheProvider;
    public w9.g_2<AdGroup> adsProvider;
    public w9.g_2<AdInfo> adConfigProvider;
    public w9.g_2<PlayerUiController> updateCheckerProvider;
    public w9.g_2<FirebaseRemoteConfig> analyticsProvider;

    /**
     * The application must be non-null; appDefaults is passed on unchecked. Statement order is a
     * rule here: each `this.x` argument is read when its line runs, so a provider has to be
     * assigned before any line that passes it. Passing one that is assigned later hands the
     * factory null, and assigning the field afterwards does not reach that factory.
     */
    public AppComponent(AppDefaults appDefaults, Application application) {
        // Only the Application is checked; a null here stops construction before any provider is
        // built.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Assigned first because the preferences, settings, database and app-info factories below
        // all take it as input.
        this.applicationProvider = new w9.e<>(application);
        // Needed early: the repository factory, the movies-list factory and the androidInjector
        // alias all read this field.
        this.sharedPreferencesProvider = w9.c_2.c(new DaoFactory(appDefaults, this.applicationProvider, 4));
        // Each injector factory receives `this` while most provider fields are still null, so a
        // factory that read a provider in its own constructor would see null; they can only use
        // the component once construction has finished.
        this.configurationFirstLaunchInjectorFactory = new ConfigurationFirstLaunchInjectorFactory(this);
        this.userDevicesManagementInjectorFactory = new ProfileProvider(this);
        this.phoneAuthActivityInjectorFactory = new PhoneAuthProvider(this);
        this.userProfilesInjectorFactory = new UserProfilesProvider(this);
        this.baseActivityInjectorFactory = new BaseProvider(this);
        this.screenInjectorFactory = new ExtraProvider(this);
        this.notificationManagerInjectorFactory = new NotificationProvider(this);
        this.registrationSucessInjectorFactory = new RegistrationSucessInjectorFactory(this);
        this.editProfileActivityInjectorFactory = new EditProfileProvider(this);
        this.movieDetailsActivityInjectorFactory = new MovieDetailsProvider(this);
        this.serieDetailsActivityInjectorFactory = new SerieDetailsProvider(this);
        this.loginActivityInjectorFactory = new LoginActivityInjectorFactory(this);
        this.registerActivityInjectorFactory = new RegisterProvider(this);
        this.trailerPreviewActivityInjectorFactory = new TrailerPreviewFactoryProvider(this);
        this.animeDetailsActivityInjectorFactory = new AnimeDetailsProvider(this);
        this.splashActivityInjectorFactory = new SplashProvider(this);
        this.embedActivityInjectorFactory = new EmbedProvider(this);
        this.mainPlayerInjectorFactory = new EasyPlexPlayerProvider(this);
        this.passwordForgetInjectorFactory = new PasswordForgetProvider(this);
        this.episodeDetailsActivityInjectorFactory = new EpisodeDetailsProvider(this);
        this.languagesFragmentInjectorFactory = new LanguagesFragmentInjectorFactory(this);
        this.episodesFragmentInjectorFactory = new PlayerProvider(this);
        this.channelFragmentInjectorFactory = new ChannelFragmentInjectorFactory(this);
        this.subscriptionActivityInjectorFactory = new PlayerScreenInjector(this);
        this.downloadInjectorFactory = new SubscriptionInjector(this);
        this.homeFragmentInjectorFactory = new DownloadActivityInjector(this);
        this.searchFragmentInjectorFactory = new CastActivityInjector(this);
        this.genresTabFragmentInjectorFactory = new MediaActivityInjector(this);
        this.genresFragment2InjectorFactory = new SettingsProvider(this);
        this.genresFragment3InjectorFactory = new ChannelProvider(this);
        this.browseFragmentInjectorFactory = new WatchlistProvider(this);
        this.favouriteMoviesListFragmentInjectorFactory = new SearchProvider(this);
        this.genresFragmentInjectorFactory = new CategoryProvider(this);
        this.settingsActivityInjectorFactory = new SettingsManagerProvider(this);
        this.favouritesBrowseFragmentInjectorFactory = new StreamingProvider(this);
        this.favouritesFragmentInjectorFactory = new CastProvider(this);
        this.favouriteMoviesFragmentInjectorFactory = new ProfileInjectorProvider(this);
        this.networksFilterFragmentInjectorFactory = new ReviewProvider(this);
        this.networksFragmentInjectorFactory = new ContentFragmentProvider(this);
        // Settings manager from the Application; it feeds the main repository and most ViewModel
        // factories, so it must precede them.
        this.settingsManagerProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 5));
        this.appValueProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.applicationProvider, 0));
        this.remoteConfigProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 4));
        this.deviceConfigProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.applicationProvider, 1));
        this.adsManagerProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 0));
        this.preferencesEditorProvider = w9.c_2.c(new PreferencesEditorFactory(appDefaults, this.applicationProvider));
        this.apiServiceProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 5));
        // Assigned before the next line, which builds the authenticated ApiService from this
        // provider instead of from the Application.
        this.tokenManagerProvider = w9.c_2.c(new DatabaseFactory(appDefaults, this.applicationProvider, 4));
        // Takes tokenManagerProvider as input, so the two lines cannot swap; both are then shared
        // by the repository, the auth holder and createHelper.
        this.authenticatedApiServiceProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.tokenManagerProvider, 6));
        this.authManagerProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.applicationProvider, 3));
        this.statusManagerProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 3));
        this.cacheManagerProvider = w9.c_2.c(new ClientFactory(appDefaults, 4));
        // The database comes before every DAO provider, since each of the nine DAO lines passes
        // databaseProvider; moving it lower would hand those factories null.
        this.databaseProvider = w9.c_2.c(new DatabaseFactory(appDefaults, this.applicationProvider, 2));
        // DAO providers are built through several factory classes (DaoFactory, DatabaseFactory,
        // AppSignatureFactory, AppInfoFactory, RootDetectionFactory), each given databaseProvider
        // and an int argument.
        this.moviesDaoProvider = w9.c_2.c(new DaoFactory(appDefaults, this.databaseProvider, 2));
        this.seriesDaoProvider = w9.c_2.c(new DatabaseFactory(appDefaults, this.databaseProvider, 3));
        this.animesDaoProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.databaseProvider, 5));
        this.streamsDaoProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.databaseProvider, 7));
        this.historyDaoProvider = w9.c_2.c(new DaoFactory(appDefaults, this.databaseProvider, 3));
        this.resumeDaoProvider = w9.c_2.c(new AppInfoFactory(appDefaults, this.databaseProvider, 4));
        this.downloadDaoProvider = w9.c_2.c(new RootDetectionFactory(appDefaults, this.databaseProvider, 1));
        this.remoteSettingsProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 4));
        this.notificationDaoProvider = w9.c_2.c(new DaoFactory(appDefaults, this.databaseProvider, 1));
        this.configApiServiceProvider = w9.c_2.c(new ClientServiceFactory(appDefaults, 3));
        this.mediaApiServiceProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 5));
        this.contentApiServiceProvider = w9.c_2.c(new ClientFactory(appDefaults, 0));
        this.appKeyProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 1));
        this.appLabelProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 2));
        this.catalogApiServiceProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 2));
        this.accountApiServiceProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 2));
        // Kept local: its only use is as the 24th argument of the repository factory on the next
        // statement.
        w9.g_2 repositoryClientProvider = w9.c_2.c(new ApiServiceFactory2(appDefaults, 1));
        // Positional list of 26 arguments: apiServiceProvider appears at positions 3 and 4,
        // sharedPreferencesProvider at 12 and 26, and positions 10 and 19 each pass a new w9.e
        // wrapping a null Logger2. Every provider in the list must already be assigned, so new
        // dependencies go above this line, and reordering shifts every later position.
        this.mediaRepositoryProvider = w9.c_2.c(new DependenciesFactory(this.moviesDaoProvider, this.seriesDaoProvider,
                this.apiServiceProvider, this.apiServiceProvider, this.animesDaoProvider, this.streamsDaoProvider,
                this.historyDaoProvider, this.resumeDaoProvider, this.downloadDaoProvider, new w9.e<Logger2>(null),
                this.notificationDaoProvider, this.sharedPreferencesProvider, this.configApiServiceProvider,
                this.mediaApiServiceProvider, this.settingsManagerProvider, this.tokenManagerProvider,
                this.statusManagerProvider, this.contentApiServiceProvider, new w9.e<Logger2>(null),
                this.appKeyProvider, this.appLabelProvider, this.catalogApiServiceProvider,
                this.accountApiServiceProvider, repositoryClientProvider, this.authenticatedApiServiceProvider,
                this.sharedPreferencesProvider));
        // Built from the shared repository provider, so it has to follow the statement above.
        this.userDevicesManagerProvider = w9.c_2.c(new AppInfoFactory(appDefaults, this.mediaRepositoryProvider, 1));
        // Five positional arguments with repeats: apiServiceProvider first and third,
        // tokenManagerProvider second and fifth, and the authenticated ApiService fourth.
        this.authRepositoryFactory = new UserRepositoryHolder(this.apiServiceProvider, this.tokenManagerProvider,
                this.apiServiceProvider, this.authenticatedApiServiceProvider, this.tokenManagerProvider);
        // Takes the auth holder, the shared repository and the settings manager; all three are
        // assigned above.
        this.userViewModelFactory = new UserViewModel_Factory(this.authRepositoryFactory, this.mediaRepositoryProvider, this.settingsManagerProvider);
        // Local provider, handed on below as sharedSessionProvider.
        w9.g_2 homeServiceProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 0));
        // The third argument is a ClientServiceFactory wrapped inline and stored nowhere, so no
        // field reaches the object it yields; configFlagProvider is built later from the same
        // factory and arguments but wrapped separately.
        this.homeViewModelFactory = new HomeViewModel_Factory(this.mediaRepositoryProvider, this.settingsManagerProvider, w9.c_2.c(new ClientServiceFactory(appDefaults, 0)));
        // Of the detail factories, only the movie one also takes the auth holder.
        this.movieDetailViewModelFactory = new MovieDetailViewModel_Factory(this.mediaRepositoryProvider, this.settingsManagerProvider, this.authRepositoryFactory);
        this.serieDetailViewModelFactory = new SerieDetailViewModel_Factory(this.mediaRepositoryProvider, this.settingsManagerProvider);
        this.searchViewModelFactory = new SearchViewModel_Factory(this.mediaRepositoryProvider);
        this.loginViewModelFactory = new LoginViewModel_Factory(this.authRepositoryFactory);
        this.registerViewModelFactory = new RegisterViewModel_Factory(this.authRepositoryFactory);
        this.genresViewModelFactory = new GenresViewModel_Factory(this.mediaRepositoryProvider, this.apiServiceProvider, this.settingsManagerProvider);
        // Must precede the settings dependencies below; createLoader reads it too.
        this.extraApiServiceProvider = w9.c_2.c(new ClientFactory(appDefaults, 0));
        // Takes the same five providers, in the same order, that createLoader puts into a
        // SplashLayoutBinding: apiService twice, the settings manager, the extra ApiService and
        // the config ApiService. It is used only by the settings ViewModel factory.
        SettingsDependencies splashLayoutBindingFactory = new SettingsDependencies(this.apiServiceProvider,
                this.apiServiceProvider, this.settingsManagerProvider, this.extraApiServiceProvider, this.configApiServiceProvider);
        this.settingsViewModelFactory = new SettingsViewModel_Factory(splashLayoutBindingFactory, this.mediaRepositoryProvider, this.settingsManagerProvider);
        // Ten positional arguments, four providers each passed twice: authManager (2nd, 6th),
        // statusManager (3rd, 10th), sharedPreferences (4th, 8th) and settingsManager (5th, 7th);
        // tokenManager is 9th.
        this.moviesListViewModelFactory = new MoviesListViewModel_Factory(this.mediaRepositoryProvider, this.authManagerProvider,
                this.statusManagerProvider, this.sharedPreferencesProvider, this.settingsManagerProvider, this.authManagerProvider,
                this.settingsManagerProvider, this.sharedPreferencesProvider, this.tokenManagerProvider, this.statusManagerProvider);
        // Shares moviesDaoProvider, downloadDaoProvider and configApiServiceProvider with the main
        // repository, so both repositories see one set of those objects.
        this.animeRepositoryProvider = w9.c_2.c(new AnimeProvider(this.apiServiceProvider, this.moviesDaoProvider,
                this.downloadDaoProvider, this.configApiServiceProvider, this.settingsManagerProvider, this.tokenManagerProvider));
        this.animeViewModelFactory = new AnimeViewModel_Factory(this.animeRepositoryProvider, this.mediaRepositoryProvider, this.settingsManagerProvider);
        // The player ViewModel gets both repositories, so this line comes after the anime
        // repository provider.
        this.playerViewModelFactory = new PlayerViewModel_Factory(this.mediaRepositoryProvider, this.animeRepositoryProvider);
        this.networksViewModelFactory = new NetworksViewModel_Factory(this.mediaRepositoryProvider);
        // ViewModel factories keyed by their ViewModel class
        w9.f.a_2 viewModelMapBuilder = new w9.f.a_2<>();
        // Thirteen entries, one per ViewModel factory built above; each key is the ViewModel's
        // Class object.
        viewModelMapBuilder.a(UserViewModel.class, this.userViewModelFactory);
        viewModelMapBuilder.a(HomeViewModel.class, this.homeViewModelFactory);
        viewModelMapBuilder.a(MovieDetailViewModel.class, this.movieDetailViewModelFactory);
        viewModelMapBuilder.a(SerieDetailViewModel.class, this.serieDetailViewModelFactory);
        viewModelMapBuilder.a(SearchViewModel.class, this.searchViewModelFactory);
        viewModelMapBuilder.a(LoginViewModel.class, this.loginViewModelFactory);
        viewModelMapBuilder.a(RegisterViewModel.class, this.registerViewModelFactory);
        viewModelMapBuilder.a(GenresViewModel.class, this.genresViewModelFactory);
        viewModelMapBuilder.a(SettingsViewModel.class, this.settingsViewModelFactory);
        viewModelMapBuilder.a(MoviesListViewModel.class, this.moviesListViewModelFactory);
        viewModelMapBuilder.a(AnimeViewModel.class, this.animeViewModelFactory);
        viewModelMapBuilder.a(PlayerViewModel.class, this.playerViewModelFactory);
        viewModelMapBuilder.a(NetworksViewModel.class, this.networksViewModelFactory);
        // Built after the last put, so the map it is given holds all thirteen entries.
        w9.f viewModelMapFactory = new w9.f<>(viewModelMapBuilder.a);
        // Here ClientServiceFactory takes the assembled map as its first argument instead of
        // appDefaults; billingManagerProvider later uses the same class and int but passes
        // appDefaults.
        this.viewModelFactoryProvider = w9.c_2.c(new ClientServiceFactory(viewModelMapFactory, 5));
        // Built from appDefaults alone, with no link to the Application or the repository.
        this.userProfilesManagerProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 1));
        this.networkChangeReceiverProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 1));
        // This and the next line pass identical arguments to AppInfoFactory but wrap them in
        // separate calls, giving two distinct provider fields.
        this.applicationInfoProvider = w9.c_2.c(new AppInfoFactory(appDefaults, this.applicationProvider, 0));
        this.installedApplicationInfoProvider = w9.c_2.c(new AppInfoFactory(appDefaults, this.applicationProvider, 0));
        this.configFlagProvider = w9.c_2.c(new ClientServiceFactory(appDefaults, 0));
        this.appFlagProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 4));
        this.deviceManagerProvider = w9.c_2.c(new DaoFactory(appDefaults, this.applicationProvider, 5));
        this.configValueProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 3));
        this.configKeyProvider = w9.c_2.c(new ClientFactory(appDefaults, 3));
        this.configLabelProvider = w9.c_2.c(new ClientServiceFactory(appDefaults, 3));
        // The first of five fields that take a RepositoryFactory over the shared repository and a
        // fresh, unwrapped AppComponentFactory with int 0: configTag, historyManager,
        // notificationsHelper, mediaHelper and configText.
        this.configTagProvider = w9.c_2.c(new RepositoryFactory(appDefaults, this.mediaRepositoryProvider, new AppComponentFactory(appDefaults, this.applicationProvider, 0)));
        // Built from the same ClientFactory arguments as contentApiServiceProvider and
        // extraApiServiceProvider, each wrapped separately.
        this.connectivityHelperProvider = w9.c_2.c(new ClientFactory(appDefaults, 0));
        this.downloadsStoreProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 6));
        this.appTagProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 1));
        this.appPathProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.applicationProvider, 2));
        // Local to the constructor: it is the input of the streaming client provider on the next
        // line and is stored nowhere else.
        w9.g_2 streamingSourceProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 6));
        // Both following lines take streamingClientProvider as input, so this one must come first.
        this.streamingClientProvider = w9.c_2.c(new AppInfoFactory(appDefaults, streamingSourceProvider, 3));
        this.subtitlesLoaderProvider = w9.c_2.c(new ClientServiceFactory(appDefaults, 2));
        this.streamsResolverProvider = w9.c_2.c(new DatabaseFactory(appDefaults, this.streamingClientProvider, 1));
        this.streamsParserProvider = w9.c_2.c(new AppSignatureFactory(appDefaults, this.streamingClientProvider, 4));
        // Same ApiServiceFactory class and int as networkChangeReceiverProvider, wrapped
        // separately; the declared type is again NetworkChangeReceiver.
        this.castManagerProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 1));
        this.castSessionListenerProvider = w9.c_2.c(new HostFactory(appDefaults, 1));
        this.historyManagerProvider = w9.c_2.c(new RepositoryFactory(appDefaults, this.mediaRepositoryProvider, new AppComponentFactory(appDefaults, this.applicationProvider, 0)));
        this.subtitlesManagerProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 2));
        this.billingManagerProvider = w9.c_2.c(new ClientServiceFactory(appDefaults, 5));
        this.notificationsHelperProvider = w9.c_2.c(new RepositoryFactory(appDefaults, this.mediaRepositoryProvider, new AppComponentFactory(appDefaults, this.applicationProvider, 0)));
        this.playbackManagerProvider = w9.c_2.c(new HostFactory(appDefaults, 2));
        // Also the source of debugApplicationInfoProvider, which is pointed at this field further
        // down.
        this.filterSettingsProvider = w9.c_2.c(new RootDetectionFactory(appDefaults, this.applicationProvider, 0));
        this.downloadsManagerProvider = w9.c_2.c(new AppComponentFactory(appDefaults, this.applicationProvider, 0));
        // Unlike its four RepositoryFactory siblings, this one passes the downloadsManagerProvider
        // field as its third argument instead of a fresh AppComponentFactory with int 0.
        this.downloadsControllerProvider = w9.c_2.c(new RepositoryFactory(appDefaults, this.mediaRepositoryProvider, this.downloadsManagerProvider));
        this.appStateFlagProvider = w9.c_2.c(new RootDetectionFactory(appDefaults, this.applicationProvider, 5));
        this.mediaHelperProvider = w9.c_2.c(new RepositoryFactory(appDefaults, this.mediaRepositoryProvider, new AppComponentFactory(appDefaults, this.applicationProvider, 0)));
        this.configPathProvider = w9.c_2.c(new HostFactory(appDefaults, 3));
        this.configNameProvider = w9.c_2.c(new RemoteServiceFactory(appDefaults, 7));
        this.configTextProvider = w9.c_2.c(new RepositoryFactory(appDefaults, this.mediaRepositoryProvider, new AppComponentFactory(appDefaults, this.applicationProvider, 0)));
        this.configIdProvider = w9.c_2.c(new ClientFactory(appDefaults, 6));
        // The source of settingsStoreProvider further down.
        this.appNameProvider = w9.c_2.c(new DatabaseFactory(appDefaults, this.applicationProvider, 0));
        // The names the screen injectors read, on the providers above that build their types.
        this.tokenStoreProvider = this.remoteSettingsProvider;
        // One of the few fields in this block that gets a new provider instead of an alias.
        this.isDebugProvider = w9.c_2.c(new ApiServiceFactory2(appDefaults, 0));
        // isTvProvider and hasPremiumProvider both point at appFlagProvider, so all three names
        // yield from one provider object.
        this.isTvProvider = this.appFlagProvider;
        this.debugApplicationInfoProvider = this.filterSettingsProvider;
        this.localeProvider = w9.c_2.c(new AppInfoFactory(appDefaults, this.applicationProvider, 5));
        // networkClientProvider and tokenManagerProvider are one object.
        this.networkClientProvider = this.tokenManagerProvider;
        // repositoryProvider and appRepositoryProvider both alias authManagerProvider.
        this.repositoryProvider = this.authManagerProvider;
        this.appRepositoryProvider = this.authManagerProvider;
        this.viewModelDependenciesProvider = this.mediaRepositoryProvider;
        this.viewModelMapProvider = this.viewModelFactoryProvider;
        this.sharedPreferencesEditorProvider = this.preferencesEditorProvider;
        // androidInjector and sharedPreferencesProvider are one object, so injecting through
        // either name gives the same SharedPreferences provider.
        this.androidInjector = this.sharedPreferencesProvider;
        this.tmdbKeyProvider = this.appValueProvider;
        this.preferencesHelperProvider = this.adsManagerProvider;
        // A new adapter for each page, as the factory makes it: each page shows its own list.
        DaoFactory genresAdapterFactory = new DaoFactory(appDefaults, this.applicationProvider, 0);
        // Not wrapped: each call runs the factory's get() again and casts the result, so a factory
        // that yields something other than a GenresAdapter fails with ClassCastException at that
        // call. playerProvider is later pointed at this same lambda.
        this.adapterProvider = () -> (GenresAdapter) genresAdapterFactory.get();
        // The licence preference's key (LEGIT) and the default that means unlicensed.
        this.versionNameProvider = this.configValueProvider;
        this.packageNameProvider = this.configNameProvider;
        // A fresh provider from ApiServiceFactory with int 3, while most fields around it are
        // aliases.
        this.apiKeyProvider = w9.c_2.c(new ApiServiceFactory(appDefaults, 3));
        // baseUrlProvider and apiBaseUrlProvider both copy appLabelProvider, so the two yield from
        // one object.
        this.baseUrlProvider = this.appLabelProvider;
        this.apiBaseUrlProvider = this.appLabelProvider;
        this.omdbKeyProvider = this.playbackManagerProvider;
        this.deviceLookupProvider = this.appKeyProvider;
        // deviceIdProvider copies appTagProvider, which was built from the same factory arguments
        // as appKeyProvider (now also deviceLookupProvider) but wrapped separately.
        this.deviceIdProvider = this.appTagProvider;
        this.languageProvider = this.configIdProvider;
        this.sessionTokenProvider = this.cacheManagerProvider;
        this.refreshTokenProvider = this.configKeyProvider;
        this.firebaseTokenProvider = this.appPathProvider;
        // phoneNumberProvider and packageNameProvider both copy configNameProvider.
        this.phoneNumberProvider = this.configNameProvider;
        // The settings screen shows the app's signature.
        this.settingsStoreProvider = this.appNameProvider;
        // The only place the local homeServiceProvider is stored.
        this.sharedSessionProvider = homeServiceProvider;
        this.notificationsRepositoryProvider = this.downloadsManagerProvider;
        // A fresh provider from HostFactory with int 0.
        this.userSessionProvider = w9.c_2.c(new HostFactory(appDefaults, 0));
        this.sourceResolverProvider = this.configTagProvider;
        this.hasPremiumProvider = this.appFlagProvider;
        // The same lambda as adapterProvider, so it too yields a new adapter on each call.
        this.playerProvider = this.adapterProvider;
        this.movieRepositoryProvider = this.statusManagerProvider;
        this.favoritesRepositoryProvider = this.downloadsStoreProvider;
        // Both anime repository names share one provider, the one the player and anime ViewModel
        // factories were given.
        this.alternativeMovieRepositoryProvider = this.animeRepositoryProvider;
        // A new playlist for each player, as the factory makes it: a title starts from its own position.
        ApiServiceFactory2 playlistFactory = new ApiServiceFactory2(appDefaults, 2);
        // As with the adapter lambda, each call runs the factory again and casts; a result that
        // isn't a Playlist fails with ClassCastException.
        this.playlistProvider = () -> (Playlist) playlistFactory.get();
        // The player's own parts: a new one for each player.
        this.subtitleProvider = SubtitleHandler::new;
        this.historyProvider = HistoryHandler::new;
        this.castProvider = SpeedSettings::new;
        this.downloadManagerProvider = PlayerSession::new;
        // A fresh anonymous AdEventListener per call; its empty body compiles only because nothing
        // abstract is left for it to implement.
        this.downloadsProvider = () -> new AdEventListener() {
        };
        // playlistDaoProvider shares subtitlesLoaderProvider's object, and subtitleCacheProvider
        // shares streamsParserProvider's.
        this.playlistDaoProvider = this.subtitlesLoaderProvider;
        this.subtitleCacheProvider = this.streamsParserProvider;
        // Fresh providers for the ad group and ad info types, built from appDefaults with
        // different factory classes.
        this.adsProvider = w9.c_2.c(new ClientServiceFactory(appDefaults, 1));
        this.adConfigProvider = w9.c_2.c(new ClientFactory(appDefaults, 1));
        // A new PlayerUiController on each call, like the other player parts.
        this.updateCheckerProvider = PlayerUiController::new;
        // analyticsProvider and remoteConfigProvider are one object; set last, after
        // remoteConfigProvider has long been assigned.
        this.analyticsProvider = this.remoteConfigProvider;
    }

    /**
     * Static and given the component explicitly, so it reads the component's providers at call
     * time. The repository is built from two get() results of the same ApiService provider, then
     * its api field is set to the authenticated ApiService.
     */
    public static AuthRepository createHelper(AppComponent appComponent) {
        ApiService apiService = appComponent.apiServiceProvider.get();
        appComponent.tokenManagerProvider.get();
        // Both constructor arguments come from apiServiceProvider; whether they are one object
        // depends on what that provider yields.
        AuthRepository authRepository = new AuthRepository(apiService, appComponent.apiServiceProvider.get());
        // Set after the constructor returns, so AuthRepository's constructor cannot rely on api;
        // code that needs it must run later.
        authRepository.api = appComponent.authenticatedApiServiceProvider.get();
        appComponent.tokenManagerProvider.get();
        return authRepository;
    }

    /**
     * Builds the binding with one ApiService, then fills its four fields. The field values match,
     * in order, the arguments the constructor gives SettingsDependencies, so a change to one list
     * should be mirrored in the other.
     */
    public static SplashLayoutBinding createLoader(AppComponent appComponent) {
        ApiService apiService = appComponent.apiServiceProvider.get();
        SplashLayoutBinding splashLayoutBinding = new SplashLayoutBinding(apiService);
        // primaryApi comes from the same provider as the constructor argument.
        splashLayoutBinding.primaryApi = appComponent.apiServiceProvider.get();
        splashLayoutBinding.settingsManager = appComponent.settingsManagerProvider.get();
        splashLayoutBinding.secondaryApi = appComponent.extraApiServiceProvider.get();
        // fallbackApi is the config ApiService, the same provider the main repository receives.
        splashLayoutBinding.fallbackApi = appComponent.configApiServiceProvider.get();
        return splashLayoutBinding;
    }

    /**
     * Each call builds a new map and a new DispatchingAndroidInjector; the map's values are the
     * factory objects created in the constructor, so every injector built here shares them. An
     * object whose class has no key here gets no injector factory from this map.
     */
    public final DispatchingAndroidInjector<Object> buildAndroidInjector() {
        // The builder is raw, so the compiler does not check each value against what the injector
        // expects; a new entry should match the kind of value its neighbours use.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Three entries (this one, RegistrationSucess and LoginActivity) wrap their factory in
        // w9.e; the rest put the factory itself.
        builder.put(ConfiigurationFirstLaunch.class, new w9.e<>(this.configurationFirstLaunchInjectorFactory));
        builder.put(UserDevicesManagement.class, this.userDevicesManagementInjectorFactory);
        builder.put(PhoneAuthActivity.class, this.phoneAuthActivityInjectorFactory);
        builder.put(UserProfiles.class, this.userProfilesInjectorFactory);
        // The key is BaseActivity.class itself, so it covers objects whose class is exactly
        // BaseActivity.
        builder.put(BaseActivity.class, this.baseActivityInjectorFactory);
        builder.put(ScreenInjector.class, this.screenInjectorFactory);
        builder.put(NotificationManager.class, this.notificationManagerInjectorFactory);
        builder.put(RegistrationSucess.class, new w9.e<>(this.registrationSucessInjectorFactory));
        builder.put(EditProfileActivity.class, this.editProfileActivityInjectorFactory);
        builder.put(MovieDetailsActivity.class, this.movieDetailsActivityInjectorFactory);
        builder.put(SerieDetailsActivity.class, this.serieDetailsActivityInjectorFactory);
        builder.put(LoginActivity.class, new w9.e<>(this.loginActivityInjectorFactory));
        builder.put(RegisterActivity.class, this.registerActivityInjectorFactory);
        builder.put(TrailerPreviewActivity.class, this.trailerPreviewActivityInjectorFactory);
        builder.put(AnimeDetailsActivity.class, this.animeDetailsActivityInjectorFactory);
        builder.put(SplashActivity.class, this.splashActivityInjectorFactory);
        builder.put(EmbedActivity.class, this.embedActivityInjectorFactory);
        builder.put(EasyPlexMainPlayer.class, this.mainPlayerInjectorFactory);
        builder.put(PasswordForget.class, this.passwordForgetInjectorFactory);
        builder.put(EpisodeDetailsActivity.class, this.episodeDetailsActivityInjectorFactory);
        builder.put(LanguagesFragment.class, this.languagesFragmentInjectorFactory);
        builder.put(EpisodesFragment.class, this.episodesFragmentInjectorFactory);
        builder.put(ChannelFragment.class, this.channelFragmentInjectorFactory);
        builder.put(SubscriptionActivityInjector.class, this.subscriptionActivityInjectorFactory);
        builder.put(DownloadInjector.class, this.downloadInjectorFactory);
        builder.put(HomeFragment2.class, this.homeFragmentInjectorFactory);
        builder.put(SearchFragment.class, this.searchFragmentInjectorFactory);
        builder.put(GenresTabFragment.class, this.genresTabFragmentInjectorFactory);
        builder.put(GenresFragment2.class, this.genresFragment2InjectorFactory);
        builder.put(GenresFragment3.class, this.genresFragment3InjectorFactory);
        builder.put(BrowseFragment.class, this.browseFragmentInjectorFactory);
        builder.put(FavouriteMoviesListFragment.class, this.favouriteMoviesListFragmentInjectorFactory);
        builder.put(GenresFragment.class, this.genresFragmentInjectorFactory);
        builder.put(SettingsActivity.class, this.settingsActivityInjectorFactory);
        // Written fully qualified because app.filter.BrowseFragment is already imported and keyed
        // above; the two are different classes, so the keys do not collide.
        builder.put(app.favourites.BrowseFragment.class, this.favouritesBrowseFragmentInjectorFactory);
        builder.put(FavouritesFragment.class, this.favouritesFragmentInjectorFactory);
        builder.put(FavouriteMoviesFragment.class, this.favouriteMoviesFragmentInjectorFactory);
        builder.put(NetworksFilterFragment.class, this.networksFilterFragmentInjectorFactory);
        builder.put(NetworksFragment.class, this.networksFragmentInjectorFactory);
        // Guava's buildOrThrow throws IllegalArgumentException if any key was put twice, so a
        // duplicated class key fails here on every call.
        ImmutableMap map = builder.buildOrThrow();
        // No class-name entries; every lookup goes through the Class-keyed map above.
        ImmutableMap emptyMap = ImmutableMap.of();
        // Dagger's factory method combines the Class-keyed map with the empty name-keyed map into
        // the injector returned to the caller.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
    }
}
