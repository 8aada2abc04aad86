/*
 * Shows one anime's details screen and starts its playback behind ads. onCreate injects
 * dependencies before super.onCreate, binds the layout to the injected detailState, and reads the
 * MediaItem2 from the "movie" extra. It then hides the content behind a loading bar and starts the
 * anime search through AnimeViewModel. Playback goes through the ad methods, which fall back on
 * each other at random; their listeners call loadStreamLinks, and AnimeDetailsHost turns that
 * result into a quality dialog, an embed page, a resolved link or a direct launchPlayer call. Each
 * resume also registers the cast listeners, applies the screenshot setting and closes the app on
 * sniffer, root or VPN signals.
 */
package com.jalvobex.ui.animes;

import app.media.MediaInfo2;
import app.model.movie.ProfileState;
import app.streams.RelatedAdapter;
import app.ui.PermissionUtils;
import app.ui.ViewUtils;
import app.ui.handlers.CastOverlayListener;
import handlers.CloseAppListener;
import handlers.OpenSettingsListener;
import app.ui.handlers.ScreenObserver;
import app.ui.handlers.SeriesScreenHost;
import handlers.OpenSettingsListener;
import injection.InjectionHelper;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvobex.EasyPlexApp;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.viewmodels.AnimeViewModel;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.zzas;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;

import javax.inject.Inject;

import model.AnimeDetailsModel;
import model.MediaItem2;
import model.NamedItem;
import model.NamedItem;

import app.databinding.MovieDetailsBinding;

import schedulers.ResponseMapper;

import seasons.SeasonData;

import repository.AdRepository;
import billing.BillingManager;
import repository.EpisodeCallbacks;

import repository.AppContainer;
import repository.AuthRepository;
import repository.AnimeRepository;

public class AnimeDetailsActivity extends AppCompatActivity {
    public boolean isAdShown = false;

    @Inject
    public EpisodeCallbacks dataSource;

    @Inject
    public AdRepository authManager;

    @Inject
    public AuthRepository authRepository;

    @Inject
    public BillingManager animeDetail;

    @Inject
    public SettingsManager settingsManager;
    public SharedPreferences preferences;

    @Inject
    public AppContainer appContainer;

    /**
     * Builds all three view models in onCreate, so it is only usable after InjectionHelper.inject
     * has run.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Created in onCreate and set to null in onDestroy; ProgressCallback writes into its views, so
     * it is only valid between those two calls.
     */
    public MovieDetailsBinding binding;
    public AnimeViewModel animeViewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public LoginViewModel loginViewModel;
    /**
     * Bound to the layout as its movie model; isSaved comes from the download setting and
     * isFavorite is cleared by WatchListHelper.
     */
    @Inject
    public ProfileState detailState;
    public NamedItem detailData;
    public SeriesScreenHost statusHelper;
    public MaxInterstitialAd interstitialAd;
    public MediaItem2 movie;

    public MaxNativeAdLoader nativeAdLoader;
    /**
     * When non-null in onDestroy it is destroyed through nativeAdLoader, so the loader must be set
     * whenever an ad is held here.
     */
    public MaxAd currentAd;
    /**
     * reloadReviews redraws it, so it must be set before any review or rating reload runs.
     */
    public RelatedAdapter relatedAdapter;
    /**
     * onPause and onResume add and remove listeners on it, so it has to be set before the first
     * resume, which onCreate does.
     */
    public CastContext castContext;
    /**
     * Seeded in onResume from the current session when null, then kept current by SessionListener.
     */
    public CastSession castSession;
    public zzas castCallback;
    /**
     * Shown only when ready; when null or not ready, showRewardedAd picks another network and
     * attaches no listener to it.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * Passed as the id argument of MediaInfo2 by both launch methods.
     */
    public String animeId;
    /**
     * Together with isDataReady, gates showWhenReady; onCreate resets both to false.
     */
    public boolean isExtraReady;
    /**
     * Holds the latest Pangle load result from InterstitialLoadListener, which may be null.
     */
    public PAGInterstitialAd pangleInterstitialAd;
    public boolean hasAutoPlayed;
    public boolean isDataReady;
    public CastOverlayListener castStateHelper;
    /** The cast button's introduction, while it shows (CastOverlayListener removes it). */
    public IntroductoryOverlay introductoryOverlay;
    /** Whether the anime is in the online favourites (set from the favourite status answer). */
    public boolean isFavorite;
    /** Keeps the screen's My List state in step with a local removal (ClickDispatcher). */
    public final WatchListHelper watchListHelper = new WatchListHelper(this);

    /**
     * The screen's side of a local My List removal: the favourite state is cleared.
     */
    public static final class WatchListHelper {
        public final AnimeDetailsActivity activity;

        public WatchListHelper(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        /**
         * The entry argument is not read; both the plain flag and the bound observable are
         * cleared, so the layout updates without a rebind.
         */
        public void onRemoved(NamedItem entry) {
            activity.isFavorite = false;
            activity.detailState.isFavorite.set(false);
        }
    }
    /**
     * Read twice in onResume; when true and VPN detection is on (1), the screen toasts, clicks the
     * poster and finishes the task.
     */
    public boolean vpnDetected;
    public boolean validated;
    public String genreName;
    public AnimeRepository alternativeMovieRepository;
    /** The anime as a watch-list row (set when the details load; the favourite button stores it). */
    public NamedItem watchItem;
    /**
     * Any non-null value makes onResume show a toast and finish the task.
     */
    @Nullable
    public ApplicationInfo snifferInfo;
    /**
     * Counts as a root signal in onResume, alongside ViewUtils.isDeviceRooted, but only while root
     * detection is set to 1.
     */
    @Nullable
    public ApplicationInfo rootInfo;
    /**
     * Index of the episode and of the video used everywhere in this package, so only the first
     * episode and its first video are ever read directly.
     */
    public static final int defaultIndex = 0;


    /**
     * Every key event first passes the main-thread check, then dispatch goes on unchanged.
     */
    @Override
    public final boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // O contexto de Cast exige a thread principal
        Preconditions.checkMainThread("Must be called from the main thread.");
        return super.dispatchKeyEvent(event);
    }

    /**
     * Nothing is posted until both flags are true; the 300 ms post goes to the main looper, so the
     * runnable runs on the UI thread whatever thread called this.
     */
    public final void showWhenReady() {
        if (isDataReady && isExtraReady) {
            // Executa após um pequeno atraso
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.c_2(this, 12), 300);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any @Inject field is read, since
        // detailState and settingsManager are used right after.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        // setContentView returns the generated binding; every binding access below depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.item_anime_detail);

        // Passamos o detailState para o binding
        binding.setMovieModel(detailState);

        // isSaved is true only when the download setting is exactly 1; any other value gives
        // false.
        detailState.isSaved.set(settingsManager.getSettings().getEnableDownload() == 1);
        // The AppLovin interstitial is created and preloaded only when the authManager check returns
        // 0, ads are enabled (1) and a non-empty unit id is set. Otherwise interstitialAd stays
        // null.
        if (androidx.concurrent.futures.a_2.c(authManager) == 0 && androidx.concurrent.futures.a_2.c(authManager) == 0 && settingsManager.getSettings().getAdsEnabled() == 1 && settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }
        // castStateHelper must exist before onResume adds it as a cast state listener.
        this.castStateHelper = new CastOverlayListener(this);
        this.castContext = CastContext.getSharedInstance(this);


        Intent intent = getIntent();
        // API 33 and up use the typed overload, older versions the untyped one; movie must be
        // present, since observeAnimeData reads movie.getId() without a null check.
        movie = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableExtra("movie", MediaItem2.class)
                : intent.getParcelableExtra("movie");


        // Define o estado de carregamento
        isDataReady = false;
        isExtraReady = false;
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        ViewUtils.setupWindow(this);

        // 1. Inicializa ViewModels
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // 2. Observa Dados
        observeAnimeData();

        // 3. Seta Layout para Episódios/Extras
        binding.castList.setLayoutManager(new LinearLayoutManager(this));
        // Up to four off-screen rows are kept in castList's cache before being recycled.
        binding.castList.setItemViewCacheSize(4);


        // areNotificationsEnabled needs API 24 (N), so older devices skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) EasyPlexApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // A null NotificationManager is treated the same as notifications being off, so the
            // warning still shows.
            if (notificationManager != null ? !notificationManager.areNotificationsEnabled() : true) {
                showNotificationWarning();
            }
        }

        // VERIFICAR SE O DNS ESTÁ ATIVO
        if (PermissionUtils.isPrivateDnsEnabled(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            // Inflated without a parent, so layout attributes on the XML root are dropped and the
            // dialog sizes the view.
            View dialogView = inflater.inflate(R.layout.custom_dialog_layout, null);

            builder.setView(dialogView)
                    .setTitle("Aviso!")
                    .setPositiveButton("Abrir Configurações", new OpenSettingsListener(this, 0))
                    .setCancelable(false); // Impede que o dialog seja fechado clicando fora

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * After a sent review: the details reload through animeViewModel.search, and the related list
     * shown with them is redrawn.
     */
    public final void reloadReviews() {
        // relatedAdapter must already be set; every row is redrawn, with no diff.
        relatedAdapter.notifyDataSetChanged();
    }

    /**
     * After a sent rating, the same redraw as after a review.
     */
    public final void refreshDetails() {
        reloadReviews();
    }

    /**
     * Needs movie and animeViewModel from onCreate, so it cannot run earlier than it does there.
     */
    public final void observeAnimeData() {
        String tmdbId = movie.getId();
        animeViewModel.search(tmdbId);
        // The search starts before the observer is added; LiveData still delivers its latest value
        // to a new active observer, so an early result is not lost.
        animeViewModel.animeLiveData.observe(this, new ScreenObserver(this, 0));
        // isDataReady turns true as soon as the observer is registered, not when the data arrives,
        // so showWhenReady then depends only on isExtraReady.
        isDataReady = true;
        showWhenReady();
    }

    public static void launchPlayer(AnimeDetailsActivity activity,
                                    AnimeDetailsModel anime,
                                    SeasonData seasonDetails,
                                    MediaItem2 movie) {
        // An empty episode list throws IndexOutOfBoundsException; a duration such as "24.5" parses
        // to 24.5f, while a non-numeric one throws NumberFormatException.
        float movieDurationApprox = Float.parseFloat(seasonDetails.getEpisodes().get(defaultIndex).getDuration());

        final var movieTitle = anime.getName();
        final var tvShowBackdrop = anime.backdropPath;
        // getEpisode() must hold an integer string, for example "3" gives 3; anything else throws
        // before the player starts.
        final Integer episode = Integer.parseInt(seasonDetails.getEpisodes().get(defaultIndex).getEpisode());
        final var season = seasonDetails.getEpisodes().get(defaultIndex).getSeason();
        final var voteAverage = String.valueOf(seasonDetails.getEpisodes().get(defaultIndex).getVoteAverage());
        final var director = anime.director;
        final var movieDesc = anime.overview;
        final var vote = String.valueOf(seasonDetails.getEpisodes().get(defaultIndex).getVoteAverage());
        final var episodeStillPath = seasonDetails.getEpisodes().get(defaultIndex).getStillPath();
        final var quality = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getQuality();
        final var streamLink = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getLink();
        int videoWidth = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getVideoWidth();
        int heightPixels = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getHeightPixels();
        final var bit = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getBitrate();
        final var embed = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getEmbed();
        final var tmdbShowId = anime.tmdbId;
        final var mediaType = "anime";
        final var movieYear = anime.year;
        final var first_Air_Date = anime.getFirstAirDate();
        final var seasonNumber = seasonDetails.getEpisodes().get(defaultIndex).getSeasonNumber();
        final var episodeNumber = seasonDetails.getEpisodes().get(defaultIndex).getEpisodeNumber();
        final var id = activity.animeId;
        final var movieName = movie.getName();


        // MediaInfo2.create takes its arguments by position, so this order must match its
        // signature; the stream URL is the first video's own link, and a null start or end
        // position throws when unboxed.
        MediaInfo2 mediaInfo = MediaInfo2.create(
                tmdbShowId,
                null,
                String.valueOf(quality),
                mediaType,
                movieTitle,
                streamLink,
                episodeStillPath,
                null,
                episode,
                director,
                vote,
                tvShowBackdrop,
                season,
                movieDesc,
                movieYear,
                voteAverage,
                anime.getPremium(),
                videoWidth,
                anime.getOriginalLanguage(),
                movie.getPosterPath(),
                seasonDetails.getEpisodes().get(defaultIndex).getStartPosition().intValue(),
                seasonDetails.getEpisodes().get(defaultIndex).getEndPosition().intValue(),
                id,
                movieName,
                movieDurationApprox,
                seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getHeader(),
                seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getUserAgent(),
                seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getDrm());

        // The intent carries the built MediaInfo2 under "easyplex_media_key" and the unchanged
        // MediaItem2 under "movie".
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", mediaInfo);
        intent.putExtra("movie", movie);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
    }

    /**
     * Builds the same MediaInfo2 as launchPlayer from the first episode's first video, but uses
     * streamingServer as the stream URL in place of that video's link; the same parse and index
     * failures apply.
     */
    public static void launchPlayerWithSource(AnimeDetailsActivity activity, String streamingServer, AnimeDetailsModel anime, SeasonData seasonDetails, MediaItem2 movie) {
        final var movieTitle = anime.getName();
        final var tvShowBackdrop = anime.backdropPath;
        final Integer episode = Integer.parseInt(seasonDetails.getEpisodes().get(defaultIndex).getEpisode());
        final var season = seasonDetails.getEpisodes().get(defaultIndex).getSeason();
        final var voteAverage = String.valueOf(seasonDetails.getEpisodes().get(defaultIndex).getVoteAverage());
        final var director = anime.director;
        final var movieDesc = anime.overview;
        final var vote = String.valueOf(seasonDetails.getEpisodes().get(defaultIndex).getVoteAverage());
        final var episodeStillPath = seasonDetails.getEpisodes().get(defaultIndex).getStillPath();
        float movieDurationApprox = Float.parseFloat(seasonDetails.getEpisodes().get(defaultIndex).getDuration());
        final var quality = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getQuality();
        int videoWidth = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getVideoWidth();
        int heightPixels = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getHeightPixels();
        final var bit = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getBitrate();
        final var embed = seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getEmbed();
        final var tmdbShowId = anime.tmdbId;
        final var mediaType = "anime";
        final var movieYear = anime.year;
        final var first_Air_Date = anime.getFirstAirDate();
        final var seasonNumber = seasonDetails.getEpisodes().get(defaultIndex).getSeasonNumber();
        final var episodeNumber = seasonDetails.getEpisodes().get(defaultIndex).getEpisodeNumber();
        final var id = activity.animeId;
        final var movieName = movie.getName();

        MediaInfo2 mediaInfo = MediaInfo2.create(
                tmdbShowId,
                null,
                String.valueOf(quality),
                mediaType,
                movieTitle,
                streamingServer,
                episodeStillPath,
                null,
                episode,
                director,
                vote,
                tvShowBackdrop,
                season,
                movieDesc,
                movieYear,
                voteAverage,
                anime.getPremium(),
                videoWidth,
                anime.getOriginalLanguage(),
                movie.getPosterPath(),
                seasonDetails.getEpisodes().get(defaultIndex).getStartPosition().intValue(),
                seasonDetails.getEpisodes().get(defaultIndex).getEndPosition().intValue(),
                id,
                movieName,
                movieDurationApprox,
                seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getHeader(),
                seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getUserAgent(),
                seasonDetails.getEpisodes().get(defaultIndex).getVideos().get(defaultIndex).getDrm());

        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", mediaInfo);
        intent.putExtra("movie", movie);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
    }

    public final void loadInterstitialAd(AnimeDetailsModel anime, MediaItem2 movie) {
        String adUnitPangle = "YOUR_PANGLE_INTERSTITIAL_SLOT_ID";

        // Solicitar o carregamento do anúncio intersticial do Pangle
        PAGInterstitialRequest adRequest = new PAGInterstitialRequest();
        // The slot id is passed unchanged; InterstitialLoadListener shows the ad when one loads
        // and otherwise picks another network at random.
        PAGInterstitialAd.loadAd(adUnitPangle, adRequest, new InterstitialLoadListener(anime, movie, this));
    }


    public final void showUnityAd(AnimeDetailsModel anime, MediaItem2 movie) {
        // The placement id is read from settings on each call; UnityShowListener fetches the
        // stream links on click or completion and picks another network if the show fails.
        UnityAds.show(this, settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityShowListener(anime, movie, this));
    }


    public final void showRewardedAd(AnimeDetailsModel anime, MediaItem2 movie) {

        // The rewarded ad is shown only when it exists and is ready; otherwise another network is
        // tried and the rewarded ad is skipped this time.
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        } else {
            // Math.random() is in [0, 1), so times ten and truncated it is 0 to 9; for example
            // 0.57 gives 5, which falls in the 4 to 7 branch and shows Unity.
            int randomNumber = (int) (Math.random() * 10); // Gera número de 0 a 9
            if (randomNumber < 4) {
                loadInterstitialAd(anime, movie); // 40%
            } else if (randomNumber < 8) {
                showUnityAd(anime, movie);  // 40%
            } else {
                // This call rolls again; while rewardedAd stays null or not ready, each roll of 8
                // or 9 makes the same choice once more.
                showRewardedAd(anime, movie);  // 20%
            }

        }
        // Each call installs a fresh RewardedAdListener, so its once-only fetch guard starts
        // unset.
        if (rewardedAd != null) {
            rewardedAd.setListener(new RewardedAdListener(anime, movie, this));
        }
    }


    public void showEpisodesContent(View v) {
        // Both layouts are looked up by id on every call; afterwards the episodes section is
        // always the visible one.
        LinearLayout episodesLayout = (LinearLayout) findViewById(R.id.episodes_layout);
        LinearLayout relatedLayout = (LinearLayout) findViewById(R.id.related_layout);

        // Mostrar a seção de episódios e esconder a de relacionados
        episodesLayout.setVisibility(View.VISIBLE);
        relatedLayout.setVisibility(View.GONE);
    }

    /**
     * Flips between the two sections whatever the starting state, so a second call brings the
     * episodes back.
     */
    public void showRelatedContent(View v) {
        LinearLayout episodesLayout = (LinearLayout) findViewById(R.id.episodes_layout);
        LinearLayout relatedLayout = (LinearLayout) findViewById(R.id.related_layout);

        // Verificar qual seção está visível (episódios ou relacionados)
        if (episodesLayout.getVisibility() == View.VISIBLE) {
            // Se os episódios estão visíveis, trocar para relacionados
            episodesLayout.setVisibility(View.GONE);
            relatedLayout.setVisibility(View.VISIBLE);
        } else {
            // Se relacionados estão visíveis, trocar para episódios
            episodesLayout.setVisibility(View.VISIBLE);
            relatedLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The request runs on ResponseMapper.IO and AnimeDetailsHost decides how to play the result.
     * Ad callbacks call this; RewardedAdListener calls it on the first of load, display, click,
     * hide or completion, so one rewarded ad starts one fetch.
     */
    public final void loadStreamLinks(AnimeDetailsModel animeDetail, MediaItem2 movie) {
        AppContainer animeUrl = appContainer;

        // Each request gets its own AnimeDetailsHost holding the anime and movie, and the API key
        // is read from the current settings, so a changed key applies to the next fetch.
        android.support.v4.media.session.e.e(animeUrl.api.getAnimeEpisodeStreams(animeDetail.id, settingsManager.getSettings().apiKey)
                .subscribeOn(ResponseMapper.IO))
                .subscribe(new AnimeDetailsHost(animeDetail, movie, AnimeDetailsActivity.this));

    }

    public final void showNotificationWarning() {
        androidx.appcompat.app.AlertDialog.Builder notoBuild = new androidx.appcompat.app.AlertDialog.Builder(AnimeDetailsActivity.this);
        notoBuild.setTitle("Notificações desativadas");
        notoBuild.setMessage("O app necessita das notificações ativas para informar sobre novidades. Por favor, ative as notificações para continuar.");
        notoBuild.setPositiveButton("Configurações", new OpenSettingsListener(this, 0));
        notoBuild.setNegativeButton("Fechar App", new CloseAppListener(this, 0));
        // The dialog cannot be dismissed by back or an outside touch, so the user must pick either
        // settings or closing the app.
        notoBuild.setCancelable(false);
        notoBuild.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return with request code 1001, the warning is shown again while notifications stay
        // off; API 23 and below skip this, as in onCreate.
        if (requestCode == 1001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) EasyPlexApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null || !notificationManager.areNotificationsEnabled()) {
                showNotificationWarning();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The native ad is released only when one is held, and nativeAdLoader must be non-null in
        // that case.
        if (currentAd != null) {
            nativeAdLoader.destroy(currentAd);
            currentAd = null;
        }
        // Glide's in-memory cache is emptied for the whole app when this screen closes.
        Glide.get(AnimeDetailsActivity.this).clearMemory();
        // binding is dropped before super.onDestroy, so callbacks that use it must not run after
        // this point.
        binding = null;
        super.onDestroy();
    }

    /**
     * A single instance, so the remove in onPause matches the add in onResume for the same object.
     */
    public final SessionListener sessionListener = new SessionListener();

    @Override
    public final void onPause() {
        // Both listeners are removed on pause and re-added on resume, so cast events are only
        // handled while the screen is in the foreground.
        castContext.removeCastStateListener(castStateHelper);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    @Override
    public final void onResume() {


        // Applied on every resume, so a changed screenshot setting takes effect when the screen
        // returns.
        ViewUtils.applyScreenshotPolicy(this, settingsManager.getSettings().getAllowScreenshots()); // LIBERA PRINT OU NÃO

        castContext.addCastStateListener(castStateHelper);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // castSession is seeded from the current session only when none is tracked; later starts,
        // resumes and ends come through sessionListener.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(AnimeDetailsActivity.this)
                    .getSessionManager().getCurrentCastSession();
        }



        // With VPN detection on (1) and vpnDetected set, the poster is clicked in code and a toast
        // is shown; the second check below also finishes the task.
        if (settingsManager.getSettings().getVpnDetection() == 1 && vpnDetected) {
            binding.posterImage.performClick();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT)
                    .show();
        }



        if (snifferInfo != null) { //THIS CHECK WHEN APP IS RESUMING (FOREGROUND)
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            // finishAffinity only schedules the finish; the method keeps going, so the root and
            // VPN checks and super.onResume still run.
            finishAffinity();
        }

        // Either root signal exits only while root detection is on in settings.
        if (settingsManager.getSettings().getRootDetection() == 1 && (rootInfo != null || ViewUtils.isDeviceRooted()))  //THIS CHECKS AND EXITS IF ROOT IS DETECTED - WHEN APP IS FOREGROUND
        {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }

        // Same condition as the first VPN block, so a detected VPN gives two toasts, one poster
        // click and the finish.
        if (settingsManager.getSettings().getVpnDetection() == 1 && vpnDetected) {
            finishAffinity();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }
        super.onResume();
    }



    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs each time the window regains focus, for example after a dialog closes, so the
        // system bars are hidden again.
        if (hasFocus) {
            ViewUtils.hideSystemUi(this, 0, true);
        }
    }


    /**
     * Tracks the active cast session in castSession and rebuilds the options menu when a session
     * starts, resumes or ends; the other callbacks do nothing.
     */
    public final class SessionListener implements SessionManagerListener {
        @Override
        public final void onSessionEnded(Session session, int error) {
            // Only the tracked session is cleared; an end event for another session leaves
            // castSession as it is.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();

        }

        @Override
        public final void onSessionResumed(Session session, boolean wasSuspended) {
            // The cast to CastSession holds because the listener is registered for
            // CastSession.class only.
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResumeFailed(Session session, int error) {
        }

        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStartFailed(Session session, int error) {
            // A failed start shows a toast and leaves castSession unchanged.
            Toast.makeText(AnimeDetailsActivity.this,
                            AnimeDetailsActivity.this.getString(R.string.unable_cast),
                            Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public final void onSessionEnding(Session session) {
        }

        @Override
        public final void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public final void onSessionStarting(Session session) {
        }

        @Override
        public final void onSessionSuspended(Session session, int reason) {
        }
    }

    /**
     * Logs the call, then starts the activity from the given context; a null intent returns
     * without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {

        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
