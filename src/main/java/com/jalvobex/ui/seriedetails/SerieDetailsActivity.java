/*
 * Shows a series' details screen. onCreate reads the "movie" extra, may preload AppLovin
 * interstitial and rewarded ads, and calls loadContent, which asks SerieDetailViewModel for the
 * details and observes the result. To play an episode, a chain of ad methods (Pangle interstitial,
 * AppLovin rewarded, Unity) picks the next ad with a random roll, and several of their outcomes
 * call loadSourceLinks. loadSourceLinks fetches the episode's streams, then offers a server
 * chooser, opens an embed page, resolves a hosted link, casts, or starts the player through
 * launchPlayer. CastSessionListener keeps castSession current between onResume, which registers
 * it, and onPause, which removes it; onResume also ends the task on sniffer, root or VPN findings.
 */
package com.jalvobex.ui.seriedetails;

import injection.InjectionHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ScreenDetailBinding;
import app.media.MediaInfo2;
import app.media.WatchProgress;
import app.model.movie.ProfileState;
import app.rx.disposables.Subscription;
import app.seasons.EpisodeAdapter;
import app.seasons.InterstitialAdListener2;
import app.seasons.SerieDetailsAdLoadListener;
import app.seasons.SerieDetailsObserver;
import app.seasons.StreamChoiceListener2;
import handlers.CloseAppListener;
import app.ui.PermissionUtils;
import app.streams.RelatedAdapter;
import app.ui.EpisodeViewModel;
import app.ui.ViewUtils;
import handlers.OpenSettingsListener;

import com.applovin.impl.zs;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvobex.EasyPlexApp;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.cast.zzas;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import model.AnimeDetailsModel;
import model.MediaItem2;
import model.NamedItem;

import seasons.SeasonData;

import repository.AdRepository;
import billing.BillingManager;
import repository.EpisodeCallbacks;

import repository.AppContainer;
import repository.AuthRepository;

import resolver.StreamResolver;

import schedulers.ResponseMapper;

import logging.Logger2;

import cast.CastQueueSettings;

import observers.ItemViewHolder;

/**
 * Holds the screen's injected collaborators, its ad objects, and the flags that decide when
 * episode content is shown and when the task is ended.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    /**
     * Index of the first episode and of the first video in loadSourceLinks; launchPlayer and
     * launchPlayerWithSource read index 0 directly and do not use it.
     */
    public static final int NOOP_INDEX = 0;
    /**
     * When this is non-null in onResume and the root detection setting is 1, the task is finished.
     */
    @Nullable
    public ApplicationInfo rootAppInfo;
    /**
     * When this is non-null in onResume, the task is finished whatever the settings say.
     */
    @Nullable
    public ApplicationInfo snifferAppInfo;
    public ViewModelProvider.Factory viewModelFactory;
    public EpisodeViewModel preferencesHelper;
    public SerieDetailViewModel serieViewModel;
    public LoginViewModel loginViewModel;
    public AuthRepository authRepository;
    /**
     * Bound to the layout in onCreate; its isSaved flag is set from the save setting.
     */
    public ProfileState viewState;
    public EpisodeAdapter contentAdapter;
    public RelatedAdapter relatedAdapter;
    public ScreenDetailBinding binding;
    public boolean verified;
    public AppContainer repository;
    public SharedPreferences sharedPreferences;
    public SettingsManager settingsManager;
    public MediaItem2 movie;
    public CastContext castContext;
    public CastSession castSession;
    public CastStateListener castStateListener;
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;
    public AdRepository adConsent;
    public MaxInterstitialAd appLovinInterstitial;
    public MaxRewardedAd rewardedAd;
    public PAGInterstitialAd pangleInterstitial;
    /**
     * Set to false in onCreate and to true in loadContent; together with seasonSelected it gates
     * the adapter refresh in onResume and scheduleDelayedRefresh.
     */
    public boolean detailsLoaded;
    public boolean restored = false;
    public String sourceUrl;
    /**
     * onDestroy uses this loader to destroy currentAd, so it must be set whenever currentAd is
     * non-null.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public NamedItem media;
    public MaxAd currentAd;
    public zzas castSessionManager;
    /**
     * Passed to the player in launchPlayer and launchPlayerWithSource.
     */
    public String profileId;
    /**
     * bindReleaseDate reads prefKey with prefDefault as the fallback and finishes the task when
     * the stored value equals prefDefault.
     */
    public String prefKey, prefDefault;
    /**
     * Final so that onPause removes the same instance that onResume added.
     */
    public final SerieDetailsActivity.CastSessionListener castSessionListener = new SerieDetailsActivity.CastSessionListener();
    /**
     * Only acts when the vpn setting is 1: onCreate clicks the backdrop and toasts, and onResume
     * also finishes the task.
     */
    public boolean vpnDetected;
    public EpisodeCallbacks adConfig;
    public BillingManager authManager;
    public MediaItem2 serie;
    public String imdbId;
    public String genreName;
    public boolean favorited;
    /**
     * Must be true, along with detailsLoaded, before onResume or scheduleDelayedRefresh refresh
     * contentAdapter.
     */
    public boolean seasonSelected;

    /**
     * Sets up the screen in a fixed order: injected fields, binding, optional ad preload, the
     * movie extra, the cast objects, the view models, then loadContent. The notification and
     * private DNS dialogs come last.
     */
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before settingsManager, viewState, adConsent and
        // viewModelFactory are read below; this class never assigns any of them.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.serie_details);
        binding.refreshViews();
        binding.setMovieDetails(viewState);
        // Only the value 1 counts as enabled; any other value stores false in isSaved.
        boolean saveEnabled = settingsManager.getSettings().getSaveEnabled() == 1;
        viewState.isSaved.set(saveEnabled);
        // The ads are preloaded only when the helper returns 0 for adConsent; loadContent applies
        // the same test before it loads Unity.
        if (androidx.concurrent.futures.a_2.c(adConsent) == 0
                && androidx.concurrent.futures.a_2.c(adConsent) == 0) {

            // A null or empty unit id skips the interstitial and leaves appLovinInterstitial null.
            if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                // Inicia com o MaxInterstitialAd
                appLovinInterstitial = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
                appLovinInterstitial.loadAd();
            }

            String adProvider = settingsManager.getSettings().getRewardedAdProvider();

            // Any provider other than the applovin string leaves rewardedAd null, and
            // showRewardedOrFallback then treats it as not ready and falls through to its random
            // roll.
            if (getString(R.string.applovin).equals(adProvider)) {
                rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId() ,this);
                rewardedAd.loadAd();

            }

        }


        // movie must come out non-null, because loadContent calls movie.getId() without a check.
        var intent = this.getIntent();
        // From API 33 the typed getParcelableExtra is used; older versions use the untyped
        // overload. Both read the same "movie" key that the launch methods write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            movie = intent.getParcelableExtra("movie", MediaItem2.class);
        } else movie = intent.getParcelableExtra("movie");

        // In onCreate a detected VPN only clicks the backdrop and shows a toast; onResume repeats
        // the check and also finishes the task.
        if (settingsManager.getSettings().getVpn() == 1 && vpnDetected) {
            binding.backdropImage.performClick();
            ViewUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
        }


        // Must exist before the first onResume, which adds it to castContext; onPause removes it
        // again.
        castStateListener = new androidx.core.view.inputmethod.CallbackDispatcher(this, 15);
        castContext = CastContext.getSharedInstance(this);
        detailsLoaded = false;
        // The loading bar stays visible and the content hidden until the delayed task in
        // scheduleDelayedRefresh swaps them.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollContainer.setVisibility(View.GONE);
        // Both view models are obtained before loadContent, which uses serieViewModel straight
        // away.
        serieViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        loadContent();
        ViewUtils.applyWindowSettings(this);

        // areNotificationsEnabled needs API 24, so older devices never get the check. A null
        // NotificationManager counts as disabled and shows the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            final NotificationManager mNotificationManager = (NotificationManager) EasyPlexApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE) ;
            boolean notificationsEnabled = (mNotificationManager != null && mNotificationManager.areNotificationsEnabled());

            if (!notificationsEnabled) {
                showNotificationsDialog();

            }
        }

        // Can appear on top of the notification dialog when both conditions hold.
        // setCancelable(false) also blocks the back key, so the positive button is the only way to
        // close it.
        if (PermissionUtils.isPrivateDnsEnabled(this)) {
            // O DNS privado está ativo

            // 1. Cria o construtor de diálogo
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // 2. Infla o seu layout de diálogo personalizado
            LayoutInflater inflater = this.getLayoutInflater();

            // Inflated with a null parent because the dialog builder attaches the view itself.
            View customView = inflater.inflate(R.layout.custom_dialog_layout, null);

            // 3. Configura o botão "Abrir Configurações"
            builder.setView(customView)
                    .setTitle("Aviso!")
                    .setPositiveButton("Abrir Configurações", new OpenSettingsListener(this, 0))
                    .setCancelable(false); // Impede o usuário de fechar o diálogo tocando fora dele

            // 4. Cria e exibe o diálogo para o usuário
            AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

    /**
     * Only request code 1001 on API 24 or later triggers the recheck; while notifications stay
     * off, the same non-cancelable dialog is shown again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            final NotificationManager mNotificationManager = (NotificationManager) EasyPlexApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE) ;
            boolean notificationsEnabled = (mNotificationManager != null && mNotificationManager.areNotificationsEnabled());

            if (!notificationsEnabled) {
                showNotificationsDialog();
            }

        }
    }

    /**
     * castContext.getClass() throws a NullPointerException when castContext is null, and
     * checkMainThread throws when the call comes from another thread. Otherwise the event is
     * passed on unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        castContext.getClass();
        Preconditions.checkMainThread("Must be called from the main thread.");
        return super.dispatchKeyEvent(event);
    }

    /**
     * The native ad is destroyed only when one is held. Glide's memory cache is cleared for the
     * whole app. binding is null afterwards, so any code that touches it later would throw.
     */
    public void onDestroy() {
        if (currentAd !=null){
            nativeAdLoader.destroy(currentAd);
            currentAd = null;
        }
        com.bumptech.glide.Glide.get(this).clearMemory();
        binding = null;
        super.onDestroy();
    }

    /**
     * Removes the listeners that onResume added, so no cast callbacks arrive while the screen is
     * paused.
     */
    public void onPause() {
        castContext.removeCastStateListener(castStateListener);
        final CastSessionListener castSessionListener = this.castSessionListener;
        castContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
        super.onPause();
    }

    /**
     * Re-registers the cast listeners, reruns the sniffer, root and VPN checks, and refreshes the
     * episode list once content is ready.
     */
    public void onResume() {
        ViewUtils.applyScreenMode(this, settingsManager.getSettings().getScreenMode());
        castContext.addCastStateListener(castStateListener);
        final CastSessionListener castSessionListener = this.castSessionListener;
        castContext.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
        // Only fills castSession when none is known. From then on CastSessionListener keeps it
        // current.
        if (castSession == null){
            this.castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }

        if (settingsManager.getSettings().getVpn() == 1 && vpnDetected) {
            binding.backdropImage.performClick();
            ViewUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
        }

        // No setting is involved: any sniffer app info ends the task.
        if (snifferAppInfo != null){
            ViewUtils.showToast(getApplicationContext(), getString(R.string.sniffer_message));
            finishAffinity();
        }

        // Both root checks apply only when the root detection setting is 1.
        if (settingsManager.getSettings().getRootDetection() == 1 && (rootAppInfo != null || ViewUtils.isDeviceRooted())) {
            ViewUtils.showToast(getApplicationContext(), getString(R.string.root_warning));
            finishAffinity();
        }

        // The toast uses the application context, so it is still shown after finishAffinity has
        // been called.
        if (settingsManager.getSettings().getVpn() == 1 && vpnDetected) {
            finishAffinity();
            ViewUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
        }

        // contentAdapter is only touched after details have loaded and a season has been chosen.
        if (detailsLoaded){
            if (seasonSelected){
                contentAdapter.notifyDataSetChanged();

            }
        }

        super.onResume();
    }

    /**
     * The flags are read when this is called, not when the 300 ms task runs. The posted task
     * shows the content and refreshes unconditionally on the main thread.
     */
    public void scheduleDelayedRefresh() {
        // With either flag false nothing is scheduled and the loading bar stays up. loadContent
        // sets detailsLoaded just before calling this, so that first call shows content only if
        // seasonSelected is already true.
        if (detailsLoaded && seasonSelected) {
            // Posting to the main looper makes the view changes run on the UI thread even if this
            // is called from elsewhere.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.loadingBar.setVisibility(View.GONE);
                binding.scrollContainer.setVisibility(View.VISIBLE);
                contentAdapter.notifyDataSetChanged();

            }, 300); // Delay de 300ms
        }
    }

    /**
     * Hides the system bars again each time the window regains focus, for example after a dialog
     * closes.
     */
    public void onWindowFocusChanged(boolean initialState) {
        super.onWindowFocusChanged(initialState);
        if (initialState) {
            ViewUtils.hideSystemBar(this, 0, true);
        }

    }

    /**
     * Only the started, resumed and ended callbacks change state; each of them updates castSession
     * and rebuilds the options menu.
     */
    public final class CastSessionListener implements SessionManagerListener {
        public void onSessionEnded(@NonNull Session session, int reason) {

            final CastSession castSession = (CastSession) session;
            final SerieDetailsActivity activity = SerieDetailsActivity.this;
            // The field is cleared only when the ended session is the one held; a different
            // session ending leaves it alone.
            if (castSession == activity.castSession) {

                activity.castSession = null;
            }
            activity.invalidateOptionsMenu();
        }

        /**
         * The starting, ending, failing, resuming and suspended callbacks only cast the session
         * and change nothing, so castSession keeps its value until started, resumed or ended.
         */
        public void onSessionEnding(Session session) {
            final CastSession castSession = (CastSession) session;
        }

        public void onSessionResumeFailed(Session session, int reason) {
            final CastSession castSession = (CastSession) session;
        }

        /**
         * A resumed session replaces castSession, even one already held.
         */
        public void onSessionResumed(
                @NonNull Session session,
                boolean wasSuspended
        ) {
            CastSession castSession = (CastSession) session;
            SerieDetailsActivity activity = SerieDetailsActivity.this;
            activity.castSession = castSession;
            activity.invalidateOptionsMenu();
        }

        public void onSessionResuming(Session session, String s) {
            final CastSession castSession = (CastSession) session;
        }

        public void onSessionStartFailed(Session session, int reason) {
            final CastSession castSession = (CastSession) session;
        }

        /**
         * A newly started session replaces castSession and rebuilds the menu.
         */
        public void onSessionStarted(
                @NonNull Session session,
                @NonNull String sessionId) {
            CastSession castSession = (CastSession) session;
            SerieDetailsActivity activity = SerieDetailsActivity.this;
            activity.castSession = castSession;
            activity.invalidateOptionsMenu();
        }

        public void onSessionStarting(
                @NonNull Session session
        ) {
            CastSession castSession = (CastSession) session;
        }

        public void onSessionSuspended(Session session, int reason) {
            CastSession castSession = (CastSession) session;
        }
    }

    /**
     * detailsLoaded is set as soon as the request starts, not when data arrives. The delayed
     * refresh waits for the first season selection, which the loaded details make.
     */
    public void loadContent(){
        // Loads the Unity placement that showUnityAd later shows, but only when the helper returns
        // 0 for adConsent.
        if (androidx.concurrent.futures.a_2.c(adConsent) == 0){
            UnityAds.load(settingsManager.getSettings().getUnityLoadPlacementId(), new SerieDetailsAdLoadListener(SerieDetailsActivity.this));

        }
        serieViewModel.loadSerieDetails(movie.getId());
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        // Each call adds another observer.
        serieViewModel.serieDetails.observe(this, new SerieDetailsObserver(this, 0));

        detailsLoaded = true;
        scheduleDelayedRefresh();
    }

    /**
     * A loaded ad is shown with a listener that receives the episode data. If loading fails,
     * the stream lookup starts without an ad.
     */
    public void loadInterstitialAd(final AnimeDetailsModel data, final MediaItem2 movie) {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // The listener captures data and movie, so every outcome, including the retries below,
        // continues with the same episode.
        PAGInterstitialAd.loadAd("PANGLE_PLACEMENT_ID", request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                pangleInterstitial = pagInterstitialAd;
                // With a null ad, the roll of 0 to 9 sends 0–3 (40%) to the rewarded path, 4–7
                // (40%) to Unity and 8–9 (20%) back into this method. For example, a roll of 6
                // calls showUnityAd.
                if (pangleInterstitial != null) {
                    pangleInterstitial.setAdInteractionListener(new InterstitialAdListener2(data, movie, SerieDetailsActivity.this));

                    // Exibir o anúncio
                    pangleInterstitial.show(SerieDetailsActivity.this);
                } else {
                    int roll = (int)(Math.random() * 10); // Gera um número entre 0 e 9

                    if (roll < 4) {
                        showRewardedOrFallback(data, movie);
                    } else if (roll < 8) {
                        showUnityAd(data, movie);
                    } else {
                        loadInterstitialAd(data, movie);
                    }

                    Log.e("InterstitialAds", "Tentativa de mostrar anúncio, mas o anúncio não foi carregado");
                }
            }

            @Override
            public void onError(int i, String s) {
                // A load error skips the ad and goes straight to the stream lookup, then logs the
                // message.
                loadSourceLinks(data, movie);
                androidx.concurrent.futures.a_2.r("Erro ao carregar o anúncio: ", s, "InterstitialAds");
            }
        });
    }

    /**
     * A ready rewarded ad is shown. Otherwise the roll sends 0–3 to Unity, 4–7 to the Pangle
     * interstitial and 8–9 straight back into this method. While the ad stays unready, each retry
     * has a 20% chance of retrying again, so three retries in a row happen 0.8% of the time.
     */
    public void showRewardedOrFallback(AnimeDetailsModel data, MediaItem2 movie) {
        if (rewardedAd != null && rewardedAd.isReady()){
            rewardedAd.showAd();
        } else{
            int roll = (int)(Math.random() * 10); // Gera um número entre 0 e 9

            if (roll < 4) {
                showUnityAd(data, movie);
            } else if (roll < 8) {
                loadInterstitialAd(data, movie);
            } else {
                showRewardedOrFallback( data, movie);
            }

        }

        // A null rewardedAd returns here after the fallback, without a listener.
        if (rewardedAd == null) {
            return;
        }

        // Each call installs a new listener bound to this call's data and movie. This happens even
        // when the fallback branch ran above, so the rewarded ad's later callbacks use the newest
        // episode.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
            }

            // A display failure uses the same 40/40/20 split as above, with Unity, the
            // interstitial and this method again.
            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                int roll = (int)(Math.random() * 10); // Gera um número entre 0 e 9

                if (roll < 4) {
                    showUnityAd(data, movie);
                } else if (roll < 8) {
                    loadInterstitialAd(data, movie);
                } else {
                    showRewardedOrFallback( data, movie);
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
            }

            // Closing the ad starts the stream lookup, whether or not the user was rewarded.
            @Override
            public void onAdHidden(final MaxAd ad) {
                loadSourceLinks(data, movie);

            }

            // A load failure rolls the same way as a display failure.
            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                int roll = (int)(Math.random() * 10); // Gera um número entre 0 e 9

                if (roll < 4) {
                    showUnityAd(data, movie);
                } else if (roll < 8) {
                    loadInterstitialAd(data, movie);
                } else {
                    showRewardedOrFallback(data, movie);
                }
            }

            @Override
            public void onRewardedVideoStarted(final MaxAd ad) {
            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd ad) {
                // Rewarded ad has finished. User can be rewarded at this point.
                // Preload the next rewarded ad
                rewardedAd.loadAd();
            }

            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
            }
        });
    }

    /**
     * Logs the call, then starts the activity. A null intent is ignored without starting anything.
     * Both launch methods and the embed path go through here.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        context.startActivity(intent);
    }
    /**
     * Failure to show rolls 40% interstitial, 40% rewarded, 20% Unity again. Click or
     * completion, whichever comes first, calls loadSourceLinks once.
     */
    public void showUnityAd(AnimeDetailsModel data, MediaItem2 movie) {

        UnityAds.show(this,settingsManager.getSettings().getUnityShowPlacementId(), new IUnityAdsShowListener() {
            // Belongs to this listener instance, so a retried show from the 20% branch starts with
            // a new, unset flag.
            private boolean followUpDone;

            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                int roll = (int)(Math.random() * 10); // Gera um número entre 0 e 9

                if (roll < 4) {
                    loadInterstitialAd(data, movie);
                } else if (roll < 8) {
                    showRewardedOrFallback(data, movie);
                } else {
                    showUnityAd(data, movie);
                }
            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                if (followUpDone) {
                    return;
                }
                followUpDone = true;
                loadSourceLinks(data, movie);
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                if (followUpDone) {
                    return;
                }
                followUpDone = true;
                loadSourceLinks(data, movie);
            }
        });

    }

    /**
     * Unlike showRelatedContent, this never toggles: episodes always end up visible and related
     * content hidden.
     */
    public void showEpisodesContent(View view) {
        LinearLayout episodesLayout = (LinearLayout)findViewById(R.id.episodes_layout);
        LinearLayout relatedLayout = (LinearLayout)findViewById(R.id.related_layout);

        episodesLayout.setVisibility(View.VISIBLE);
        relatedLayout.setVisibility(View.GONE);

    }

    /**
     * Any episodes state other than VISIBLE, GONE or INVISIBLE alike, counts as hidden and
     * switches back to the episode list.
     */
    public void showRelatedContent(View view) {
        LinearLayout episodesLayout = (LinearLayout)findViewById(R.id.episodes_layout);
        LinearLayout relatedLayout = (LinearLayout)findViewById(R.id.related_layout);
        if (episodesLayout.getVisibility() == View.VISIBLE) {
            episodesLayout.setVisibility(View.GONE);
            relatedLayout.setVisibility(View.VISIBLE);
        } else {
            episodesLayout.setVisibility(View.VISIBLE);
            relatedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the year from a date that starts with yyyy-MM-dd, so "2023-04-15" shows "2023". parse
     * only needs a matching prefix, so "2023-04-15T10:00" also works. Text that does not match
     * throws ParseException to the caller.
     */
    @SuppressLint("SetTextI18n")
    public void bindReleaseDate(@Nullable String releaseDate) throws ParseException {
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            DateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat toFormat = new SimpleDateFormat("yyyy");
            String storedKey = sharedPreferences.getString(prefKey, prefDefault);
            // When the stored value equals the default, finishAffinity is called, but this call
            // still goes on to parse and show the year.
            if (storedKey.equals(prefDefault)) {
                this.finishAffinity();
            }
            Date date = fromFormat.parse(releaseDate);
            String year = toFormat.format(date);
            binding.yearText.setText(year);
        } else {
            // A null or blank date clears the year text.
            binding.yearText.setText("");
        }
    }

    /**
     * Shows resume progress only when the progress belongs to this media and to this device. For
     * example, position 1500 and duration 6000 give 1500 × 100.0 / 6000 = 25.0, so the bar shows
     * 25 and the text formats the remaining 4500. getDuration is unboxed without a null check.
     * Every other case resets the bar to 0 and hides the bar, the text and the row.
     */
    public void updateWatchProgress(AnimeDetailsModel seriesData, WatchProgress watchProgress) {
        if (watchProgress != null) {
            if (watchProgress.getMediaId() != null && watchProgress.getPosition() != null) {
                boolean localId = watchProgress.getMediaId()
                        .equals(seriesData.tmdbId);
                String id = ViewUtils.getDeviceId(this);
                if (localId && id.equals(watchProgress.getDeviceId())) {
                    double watched = watchProgress.getPosition() * 100.0 / watchProgress.getDuration();
                    binding.infoRow.setVisibility(View.VISIBLE);
                    binding.episodesLoadingBar.setVisibility(View.VISIBLE);
                    binding.episodesLoadingBar.setProgress((int) watched);
                    binding.writerText.setText(ViewUtils.formatDuration(watchProgress.getDuration() - watchProgress.getPosition(), true));
                } else {
                    binding.episodesLoadingBar.setProgress(0);
                    binding.episodesLoadingBar.setVisibility(View.GONE);
                    binding.writerText.setVisibility(View.GONE);
                    binding.infoRow.setVisibility(View.GONE);
                }
            } else {
                binding.episodesLoadingBar.setProgress(0);
                binding.episodesLoadingBar.setVisibility(View.GONE);
                binding.writerText.setVisibility(View.GONE);
                binding.infoRow.setVisibility(View.GONE);
            }
        } else {
            binding.episodesLoadingBar.setProgress(0);
            binding.episodesLoadingBar.setVisibility(View.GONE);
            binding.writerText.setVisibility(View.GONE);
            binding.infoRow.setVisibility(View.GONE);
        }
    }

    public void loadSourceLinks(AnimeDetailsModel data, MediaItem2 movie) {
        // Requests the streams for data.episodeId with the configured API key on
        // ResponseMapper.io. onError, onSubscribe and onComplete do nothing, so a failed request
        // leaves the screen as it is.
        android.support.v4.media.session.e.e(repository.api.getEpisodeStream(data.episodeId,
                        settingsManager.getSettings().apiKey)
                .subscribeOn(ResponseMapper.io)).subscribe(new PlaybackSourceObserver(this, data, movie) {
            @Override
            public void onComplete() {

            }

            public void onSubscribe(@NonNull Subscription compositeDisposables) {

            }

            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onNext(SeasonData results) {
                // With the setting at 1, the user picks a server. The names come from the first
                // episode's videos, one item per video: three videos give a three-item list, and a
                // null server becomes "null". StreamChoiceListener2 receives the full results.
                if (settingsManager.getSettings().getServerDialogSelection() == 1){
                    String[] urls = new String[results.getEpisodes().get(SerieDetailsActivity.NOOP_INDEX).getVideos().size()];
                    for(int count = 0; count < results.getEpisodes().get(SerieDetailsActivity.NOOP_INDEX).getVideos().size(); count++){
                        urls[count] = String.valueOf(results.getEpisodes().get(SerieDetailsActivity.NOOP_INDEX).getVideos().get(count).getServer());
                    }
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SerieDetailsActivity.this, R.style.MyAlertDialogTheme);
                    builder.setTitle(R.string.source_quality);
                    builder.setCancelable(true);
                    StreamChoiceListener2 listener2 = new StreamChoiceListener2(this, results, data, movie, 0);
                    builder.setItems(urls, listener2);
                    builder.show();
                }else{
                    // Without the chooser, only the first video is used, and the tests run in
                    // order: embed first, then supported hosts, then cast or the player. A video
                    // flagged for both embed and hosts goes to EmbedActivity.
                    if (results.getEpisodes().get(NOOP_INDEX).getVideos().get(NOOP_INDEX).getEmbed() == 1){

                        Intent intent = new Intent(SerieDetailsActivity.this, EmbedActivity.class);
                        // Transmitir informações necessárias para a próxima atividade (opcional)
                        intent.putExtra("link", results.getEpisodes().get(NOOP_INDEX).getVideos().get(NOOP_INDEX).getLink());

                        // Iniciar a atividade
                        SerieDetailsActivity.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(SerieDetailsActivity.this, intent);
                    }else {
                        if (results.getEpisodes().get(NOOP_INDEX).getVideos().get(NOOP_INDEX).getSupportedHosts() == 1){
                            StreamResolver streamResolver = new StreamResolver(SerieDetailsActivity.this);
                            // SerieLinkOpener is set as the callback before resolve is called, so
                            // the resolver's result has somewhere to go.
                            streamResolver.callback = new SerieLinkOpener(this, results);//Prepare listener
                            streamResolver.resolve(results.getEpisodes().get(NOOP_INDEX).getVideos().get(NOOP_INDEX).getLink());
                        }else {
                            // Reads the field kept by CastSessionListener; a null session goes
                            // straight to the player.
                            var currentCast = castSession;
                            if (currentCast != null && currentCast.c()) {
                                castStream(results, results.getEpisodes().get(NOOP_INDEX).getVideos().get(NOOP_INDEX).getLink());
                            } else {
                                launchPlayer(SerieDetailsActivity.this , data ,results, movie);
                            }
                        }
                    }
                }
            }
            // The episode name fills both title and subtitle, and the stream URL doubles as the
            // image URL. The session is looked up again from the shared CastContext rather than
            // taken from the field. The popup anchored on footerRow lets the user pick the queue
            // action.
            public void castStream(SeasonData results, String releaseSourceUrl) {
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, results.getEpisodes().get(NOOP_INDEX).getName());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, results.getEpisodes().get(NOOP_INDEX).getName());
                movieMetadata.addImage(new WebImage(0, 0, Uri.parse(releaseSourceUrl)));
                MediaInfo.Builder builder = new MediaInfo.Builder(releaseSourceUrl);
                builder.b(MediaInfo.STREAM_TYPE_BUFFERED);
                builder.c = movieMetadata;
                MediaInfo item = builder.build();
                var activity = SerieDetailsActivity.this;
                CastSession castSession = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();

                if (castSession != null && castSession.c()) {
                    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                    // Without a remote media client, nothing is cast and the method only logs.
                    if (remoteMediaClient == null) {
                        Logger2.tag("SerieDetailsActivity").info("showQueuePopup(): null RemoteMediaClient");
                        return;
                    }

                    CastQueueSettings settings = CastQueueSettings.getInstance(activity);
                    PopupMenu popupMenu = new PopupMenu(activity, binding.footerRow);
                    // A detached queue or an empty queue gets the detached menu; otherwise the
                    // add-to-queue menu is used.
                    popupMenu.getMenuInflater().inflate((settings.detached || settings.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());

                    popupMenu.setOnMenuItemClickListener(new zs(4, activity, item, remoteMediaClient));

                    popupMenu.show();
                } else {
                    Logger2.tag("SerieDetailsActivity").info("showQueuePopup(): not connected to a cast device");
                }
            }
        });

    }

    /**
     * Not cancelable, so it stays until one of its two buttons is pressed. onCreate and
     * onActivityResult show it whenever notifications are off.
     */
    public void showNotificationsDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SerieDetailsActivity.this);
        builder.setTitle("Notificações desativadas");

        // Atualize a mensagem do diálogo
        builder.setMessage("O app necessita das notificações ativas para informar sobre novidades. Por favor, ative as notificações para continuar.");

        // Botão 1: Abrir as configurações do aplicativo
        builder.setPositiveButton("Configurações", new OpenSettingsListener(this, 0));

        // Botão 2: Fechar o aplicativo
        builder.setNegativeButton("Fechar App", new CloseAppListener(this, 1));

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Plays the first video of the first episode. The episode id is parsed from a string: null or
     * non-numeric values throw; a null or non-numeric rating is read as 0. Null start or end
     * positions throw when unboxed. The episode number fills two slots.
     */
    public static void launchPlayer(SerieDetailsActivity serieDetailsActivity, AnimeDetailsModel details, SeasonData seasonData, MediaItem2 data) {
        // A null or non-numeric rating becomes 0 here, so it never blocks the launch.
        float movieRating = ViewUtils.parseRating( seasonData.getEpisodes().get(0).getRating());
        var mediaInfo = MediaInfo2.create(
                details.id,
                null,
                seasonData.getEpisodes().get(0).getVideos().get(0).getServer(),
                "1",
                details.getName(),
                seasonData.getEpisodes().get(0).getVideos().get(0).getLink(),
                seasonData.getEpisodes().get(0).getStillPath(),
                null,
                Integer.parseInt( seasonData.getEpisodes().get(0).getEpisodeId()),
                details.seasonId,
                String.valueOf( seasonData.getEpisodes().get(0).getEpisodeNumber()),
                details.posterPath,
                seasonData.getEpisodes().get(0).getName(),
                details.seasonName,
                Integer.valueOf(details.position),
                String.valueOf( seasonData.getEpisodes().get(0).getEpisodeNumber()),
                Integer.valueOf(details.getPremium()),
                seasonData.getEpisodes().get(0).getVideos().get(0).getHls(),
                details.getImdbId(),
                data.getExternalId(),
                seasonData.getEpisodes().get(0).getStartPosition().intValue(),
                seasonData.getEpisodes().get(0).getEndPosition().intValue(),
                serieDetailsActivity.profileId,
                data.getPosterPath(),
                movieRating,
                seasonData.getEpisodes().get(0).getVideos().get(0).getHeader(),
                seasonData.getEpisodes().get(0).getVideos().get(0).getUserAgent(),
                seasonData.getEpisodes().get(0).getVideos().get(0).getDrm());
        // The media info goes under "easyplex_media_key" and the serie under "movie", the same key
        // this activity reads in onCreate.
        final Intent intent = new Intent(serieDetailsActivity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", mediaInfo);
        intent.putExtra("movie", data);
        SerieDetailsActivity.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(serieDetailsActivity, intent);
    }

    /**
     * Same as launchPlayer, except that the given source replaces the first video's link and
     * getTmdbNumber fills both episode number slots instead of getEpisodeNumber. The same parse
     * and unboxing failures apply.
     */
    public static void launchPlayerWithSource(SerieDetailsActivity serieDetailsActivity, String source, AnimeDetailsModel serieDetails, SeasonData seasonData, MediaItem2 movie) {
        float movieRating = ViewUtils.parseRating(seasonData.getEpisodes().get(0).getRating());
        var mediaInfo = MediaInfo2.create(
                serieDetails.id,
                null,
                seasonData.getEpisodes().get(0).getVideos().get(0).getServer(),
                "1",
                serieDetails.getName(),
                source,
                seasonData.getEpisodes().get(0).getStillPath(),
                null,
                Integer.parseInt(seasonData.getEpisodes().get(0).getEpisodeId()),
                serieDetails.seasonId,
                String.valueOf(seasonData.getEpisodes().get(0).getTmdbNumber()),
                serieDetails.posterPath,
                seasonData.getEpisodes().get(0).getName(),
                serieDetails.seasonName,
                Integer.valueOf(serieDetails.position),
                String.valueOf(seasonData.getEpisodes().get(0).getTmdbNumber()),
                Integer.valueOf(serieDetails.getPremium()),
                seasonData.getEpisodes().get(0).getVideos().get(0).getHls(),
                serieDetails.getImdbId(),
                movie.getExternalId(),
                seasonData.getEpisodes().get(0).getStartPosition().intValue(),
                seasonData.getEpisodes().get(0).getEndPosition().intValue(),
                serieDetailsActivity.profileId,
                movie.getPosterPath(),
                movieRating,
                seasonData.getEpisodes().get(0).getVideos().get(0).getHeader(),
                seasonData.getEpisodes().get(0).getVideos().get(0).getUserAgent(),
                seasonData.getEpisodes().get(0).getVideos().get(0).getDrm());
        final Intent intent = new Intent(serieDetailsActivity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", mediaInfo);
        intent.putExtra("movie", movie);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(serieDetailsActivity, intent);
    }


    /**
     * The stream answer for one episode: the screen, the episode's history row and the serie, as
     * the server chooser and the resolver callbacks read them; castStream sends a link to the
     * connected cast device.
     */
    public abstract static class PlaybackSourceObserver implements ItemViewHolder<SeasonData> {
        public final SerieDetailsActivity activity;
        public final AnimeDetailsModel media;
        public final MediaItem2 item;

        public PlaybackSourceObserver(SerieDetailsActivity activity, AnimeDetailsModel media, MediaItem2 item) {
            this.activity = activity;
            this.media = media;
            this.item = item;
        }

        /**
         * The anonymous subclass in loadSourceLinks implements this and calls it from onNext once
         * a cast session is found.
         */
        public abstract void castStream(SeasonData results, String releaseSourceUrl);
    }
}
