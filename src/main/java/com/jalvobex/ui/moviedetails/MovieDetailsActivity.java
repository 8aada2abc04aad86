/*
 * Shows one movie's detail screen and decides what happens when the user plays or downloads it.
 * onCreate reads the movie from the intent and builds the ad objects that settings select.
 * setupAds then loads the movie through MovieDetailViewModel, and observers fill the screen.
 * onResume re-checks the screen, VPN, sniffer and root conditions and reloads watch progress
 * through loadMovieStatus. playMovie routes to a source picker, an embed page, a host resolver, an
 * external-player dialog, the built-in player or a cast queue popup. The ad methods and the
 * listener classes call each other in a loop, passing the movie and a flag that selects playMovie
 * or showDownloadsList as the step after the ad.
 */
package com.jalvobex.ui.moviedetails;

import app.util.DialogAnimator;
import injection.InjectionHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.r_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.source.n_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdConfig;
import app.ui.CastStyleCallback;
import app.ui.EpisodeTracker;
import app.ui.EpisodeViewModel;
import app.ui.GridSpacingDecoration;
import app.ui.MediaMenuHandler;
import app.ui.PermissionUtils;
import app.ui.ViewUtils;
import handlers.CloseAppListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.SearchScreenBindingBase;
import app.ui.handlers.StreamOptionClickListener;
import app.streams.DialogActionClickListener;
import app.streams.RelatedAdapter;
import app.external.VlcPlayerClickListener;
import app.slider.sum.AdChoiceClickListener;
import app.slider.sum.DialogActionListener;
import app.slider.sum.MovieDetailsDataObserver;
import app.slider.sum.MovieDetailsProgressObserver;
import handlers.OpenSettingsListener;
import app.slider.sum.QualityLoadCallback;
import app.slider.sum.SourceOptionClickListener;
import app.databinding.MovieDetailBinding;
import app.model.movie.ProfileState;
import app.media.MediaInfo2;
import app.media.WatchProgress;
import app.rx.disposables.DisposableBag;
import repository.AppContainer;
import repository.AuthRepository;
import repository.AnimeRepository;
import model.DownloadEntity;
import model.MediaItem2;
import model.AnimeDetailsModel;
import repository.AdRepository;
import billing.BillingManager;
import repository.EpisodeCallbacks;
import resolver.StreamResolver;
import videos.EpisodeItem;
import genres.Genre;
import logging.Logger2;
import app.rx.tasks.ObservableBuilder;
import schedulers.ResponseMapper;
import subscribers.ConsumerPair;
import cast.CastQueueSettings;
import reactive.PendingRequest;
import ui.listeners.ViewClickHandler;
import ui.observers.TypedValuePoster;
import util.playservices.PlayServicesChecker;
import download.ui.DownloadAdapter;

import com.applovin.impl.tx;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvobex.EasyPlexApp;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.zzas;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.rewarded.RewardedAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MovieDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    public SettingsManager settingsManager;
    public MovieDetailBinding binding;
    public MediaItem2 movie;
    public String subtitle;
    public RelatedAdapter playbackHelper;
    public BillingManager tokenManager;
    public ProfileState detailsData;
    public DownloadEntity profile;
    public AdRepository userSelection;
    public StreamResolver downloader;
    public EpisodeViewModel dataStore;
    public EpisodeCallbacks sessionStore;
    public AppContainer movieRepository;
    public MovieDetailViewModel movieViewModel;
    public LoginViewModel loginViewModel;
    public AuthRepository authRepository;
    public CountDownTimer countDownTimer;
    public SharedPreferences preferences;
    public boolean pendingAd = false;
    public String defaultAccountKey;
    public String accountKey;
    public CastContext castContext;
    public CastSession castSession;
    public n_2 castCallback;
    public zzas castExtras;
    public boolean isCastEnabled = false;
    /**
     * A single instance that onResume registers and onPause removes, so both calls must use this
     * same object.
     */
    public final CastSessionListener castListener = new CastSessionListener();
    public boolean isBusy;
    /**
     * When true and the VPN block setting is 1, both onCreate and onResume click the poster and
     * show the VPN message.
     */
    public boolean vpnBlocked;
    /**
     * When non-null, onResume shows the sniffer message and calls finishAffinity.
     */
    @Nullable
    public ApplicationInfo snifferApp;
    /**
     * When non-null, onResume closes the app, but only while root detection is enabled in
     * settings.
     */
    @Nullable
    public ApplicationInfo rootApp;
    public ViewModelProvider.Factory viewModelFactory;
    public MaxInterstitialAd interstitialAd;
    public RewardedAd zenvovelRewardedAd;
    /**
     * Shared MAX rewarded instance, created in onCreate only for the applovin and appnext
     * networks. For zenvovel it stays null, so showRewardedAd always falls back.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * Overwritten by InterstitialAdLoadListener on every Pangle load result, including a null one.
     */
    public PAGInterstitialAd pangleInterstitial;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public FirebaseRemoteConfig analytics;
    public AnimeRepository alternativeMovieRepository;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Applies a watch-progress record to the resume views. A null record hides all four views.
     * Otherwise the spinner is hidden, and the bar and remaining-time text are filled only when
     * the record matches the current user and this device. Visibility of the bar, text and buttons
     * depends only on position and user id. So a record from the same user on another device first
     * sets the bar to 0 and hides it, then shows it again.
     */
    public static void updateDownloadProgress(MovieDetailsActivity activity, WatchProgress progress) {
        if (progress != null) {

            activity.binding.secondaryProgress.setVisibility(View.GONE);

            if (progress.getPosition() != null
                && activity.userSelection.getUser().getId() != null
                && activity.userSelection.getUser().getId() == progress.getUserId()
                && progress.getDeviceId().equals(ViewUtils.getDeviceId(activity))
            ) {
                // For example, position 1800 and duration 7200 give 1800 * 100.0 / 7200 = 25.0.
                // The bar then shows 25, and the text shows the formatted 5400 that remain.
                double percentage = ((progress.getPosition() * 100.0) / progress.getDuration());
                activity.binding.genresText.setText(ViewUtils.formatDuration(progress.getDuration() - progress.getPosition(), true));
                activity.binding.primaryProgress.setProgress((int)percentage);
            }
            else {
                activity.binding.primaryProgress.setProgress(0);
                activity.binding.primaryProgress.setVisibility(View.GONE);
            }

            if (progress.getPosition() != null && activity.userSelection.getUserId() == progress.getUserId()) {
                activity.binding.primaryProgress.setVisibility(View.VISIBLE);
                activity.binding.genresText.setVisibility(View.VISIBLE);
                activity.binding.buttonsLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.primaryProgress.setVisibility(View.GONE);
                activity.binding.genresText.setVisibility(View.GONE);
                activity.binding.buttonsLayout.setVisibility(View.GONE);
            }
        }
        else {
            activity.binding.primaryProgress.setVisibility(View.GONE);
            activity.binding.genresText.setVisibility(View.GONE);
            activity.binding.buttonsLayout.setVisibility(View.GONE);
            activity.binding.secondaryProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Bottom sheet offering four players for one stream URL. Each option's listener receives the
     * dialog so it can close it. The dialog is not cancelable, so the user leaves it only through
     * the close button or an option.
     */
    public final void showStreamDialog(final MediaItem2 movie, final String streamUrl, final EpisodeItem video) {
        Dialog dialog = new Dialog(this);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        android.view.WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, lp);
        lp.gravity = android.view.Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // These sizes reach the window only through the setAttributes call that follows show.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webCast = dialog.findViewById(R.id.webCast);
        vlc.setOnClickListener(new VlcPlayerClickListener(this, streamUrl, movie, video, dialog, 2));
        mx.setOnClickListener(new DialogActionClickListener(this, streamUrl, movie, video, dialog, 1));
        webCast.setOnClickListener(new StreamOptionClickListener(dialog, movie, video, this, streamUrl));
        easyplex.setOnClickListener(new DialogActionListener(dialog, movie, video, this, streamUrl));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        View dismissButton = dialog.findViewById(R.id.bt_close);
        dismissButton.setOnClickListener(new DialogCancelListener(dialog, 6));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Both branches hand the event to the superclass. When a cast context exists, the main-thread
     * check runs first and throws if the event comes from another thread.
     */
    @Override
    public final boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        boolean result = false;

        if (this.castContext != null) {
            Logger logger = CastContext.l;
            boolean handled;
            Preconditions.checkMainThread("Must be called from the main thread.");
            handled = super.dispatchKeyEvent(event);
            if (handled) {
                result = true;
            }
        } else {
            result = super.dispatchKeyEvent(event);
        }

        return result;
    }

    /**
     * Must run after onCreate has created movieViewModel. The Unity interstitial loads only when
     * the helper check on userSelection returns 0, the same test that guards ad setup in onCreate.
     * The movie load and its observer (argument 1) are set up in every case.
     */
    public final void setupAds() {
        if (androidx.concurrent.futures.a_2.c(this.userSelection) == 0) {
            // This listener comes from the app.slider.sum package, not the UnityAdLoadListener in
            // this package that showUnityAd uses.
            UnityAds.load(this.settingsManager.getSettings().getUnityInterstitialPlacementId(), new app.slider.sum.UnityAdLoadListener(this));
        }
        this.movieViewModel.loadMovie(this.movie.getId());
        this.movieViewModel.movieLiveData.observe(this, new MovieDetailsDataObserver(this, 1));
    }

    /**
     * Request 1001 re-checks notifications when the user returns. A missing NotificationManager is
     * treated like disabled notifications, so the blocking dialog appears again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        android.app.NotificationManager notifications;
        // areNotificationsEnabled exists only from API 24 (N), so older devices skip the check.
        if (requestCode == 1001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notifications = (android.app.NotificationManager) EasyPlexApp.appContext.getSystemService("notification");
            if (notifications != null) {
                if (!notifications.areNotificationsEnabled()) {
                    showNotificationsDisabledDialog();
                }
            } else {
                showNotificationsDisabledDialog();
            }
        }
    }

    /**
     * Order matters. Injection fills the fields, the binding attaches detailsData, the movie comes
     * from the intent, ads and cast are set up, the view models are created, and only then do
     * setupAds and the profile load start.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any read of settingsManager, detailsData,
        // dataStore or preferences, which it supplies.
        InjectionHelper.inject(this);

        super.onCreate(savedInstanceState);

        ViewUtils.setupWindow(this);
        ViewUtils.applyStatusBar(this, 0, true);

        binding = DataBindingUtil.c(this, R.layout.item_movie_detail);
        playbackHelper = new RelatedAdapter(dataStore, settingsManager);
        binding.setItem(detailsData);
        // Marks the item as saveable only when the save setting equals 1.
        detailsData.isSaved.f(settingsManager.getSettings().getSaveEnabled() == 1);

        final Intent intent = getIntent();
        // From API 33 the extra is read through a helper. Older versions use getParcelableExtra
        // under the key "movie". onResume later calls movie.getId(), so the extra is required.
        movie = (MediaItem2) (Build.VERSION.SDK_INT >= 33 ? androidx.activity.j_2.g(intent) : intent.getParcelableExtra("movie"));

        if (settingsManager.getSettings().getVpnBlock() == 1
                && vpnBlocked) {
            binding.posterImage.performClick();
            ViewUtils.showToast(this.getApplicationContext(), getString(R.string.vpn_message));
        }

        // A hide-details value of 1 removes the header, tags and cast sections from view.
        if (settingsManager.getSettings().getHideDetails() == 1) {
            binding.linearHeader.setVisibility(View.GONE);
            binding.tagsLayout.setVisibility(View.GONE);
            binding.castLayout.setVisibility(View.GONE);
        }

        // The rewarded network string is compared with string resources, so an unrecognized value
        // creates no rewarded ad. The MAX interstitial is built whenever its unit id is non-empty,
        // whichever network is chosen.
        if (androidx.concurrent.futures.a_2.c(userSelection) == 0) {
            if (androidx.concurrent.futures.a_2.c(userSelection) == 0) {

                final String sdkId = settingsManager.getSettings().getRewardedNetwork();
                if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                    interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
                    interstitialAd.loadAd();
                }

                if (getString(R.string.zenvovel).equals(sdkId)) {
                    zenvovelRewardedAd = new RewardedAd(this, settingsManager.getSettings().getZenvovelRewardedUnitId());
                    zenvovelRewardedAd.loadAd();
                }
                else if (getString(R.string.applovin).equals(sdkId)) {
                    rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
                    rewardedAd.loadAd();
                }
                else if (getString(R.string.appnext).equals(sdkId)) {
                    // The appnext option also uses the MAX rewarded unit, then initializes appnext
                    // with both of its ids.
                    rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
                    rewardedAd.loadAd();
                    ViewUtils.initAppnext(this, settingsManager.getSettings().getAppnextPrimaryId(), settingsManager.getSettings().getAppnextSecondaryId(), settingsManager);
                }
            }
        }

        // castContext exists only when Play services is available. onPause and onResume repeat
        // this check before they use it.
        if (PlayServicesChecker.isAvailable(this)) {
            castCallback = new n_2(this, 11);
            castContext = CastContext.f(this);
        }

        // Both view models have to exist before setupAds and loadProfile below use them.
        movieViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // Shows the loading bar and hides the content until the observers receive data.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.linearHeader.setVisibility(View.GONE);

        setupAds();

        loginViewModel.loadProfile();

        // The profile result goes to MovieDetailsProgressObserver with argument 1. loadMovieStatus
        // uses the same class with argument 0 for watch progress.
        loginViewModel.liveData3.observe(this, new MovieDetailsProgressObserver(this, 1));

        // Runs the same notification check as onActivityResult, each time the activity is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) EasyPlexApp.appContext.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                if (!notificationManager.areNotificationsEnabled()) {
                    showNotificationsDisabledDialog();
                }

            } else {
                showNotificationsDisabledDialog();
            }
        }

        // While private DNS is on, a non-cancelable dialog appears whose only button opens
        // settings.
        if (PermissionUtils.isPrivateDnsEnabled(MovieDetailsActivity.this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.custom_dialog_layout, null);
            builder.setView(dialogView)
                    .setTitle("Aviso!")
                    .setPositiveButton("Abrir Configurações", new OpenSettingsListener(this, 0))
                    .setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Drops the ad and movie references and sets binding to null before super.onDestroy. The
     * native ad is destroyed only when one was stored.
     */
    @Override
    public final void onDestroy() {

        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }

        if (rewardedAd != null) {
            rewardedAd = null;
        }

        if (movie != null) {
            movie = null; // Limpar referência
        }

        // Glide.get returns the app-wide instance, so clearing its memory cache also drops images
        // cached for other screens.
        com.bumptech.glide.Glide settings = com.bumptech.glide.Glide.get(this);
        settings.clearMemory();
        binding = null;
        super.onDestroy();
    }

    /**
     * Reverses both registrations made in onResume, using the same castCallback and castListener
     * objects.
     */
    @Override
    public final void onPause() {
        if (PlayServicesChecker.isAvailable(this)) {
            castContext.removeCastStateListener(castCallback);
            castContext.d().e(castListener, CastSession.class);
        }

        super.onPause();
    }

    /**
     * Runs on every return to the screen. It reapplies the screen setting, re-registers the cast
     * listeners, repeats the VPN, sniffer and root checks, and reloads watch progress.
     */
    @Override
    public final void onResume() {
        ViewUtils.applyScreenSetting(this, settingsManager.getSettings().getScreenSetting());
        if (PlayServicesChecker.isAvailable(this)) {
            castContext.addCastStateListener(castCallback);

            castContext.d().a(castListener, CastSession.class);

            // Fills castSession from the cast context only when no listener callback has set it
            // yet. requireNonNull throws if CastContext.e() returns null.
            if (castSession == null) {
                CastContext ctx = CastContext.e();
                castSession = Objects.requireNonNull(ctx).d().c();
            }
        }

        if (settingsManager.getSettings().getVpnBlock() == 1
                && vpnBlocked) {
            binding.posterImage.performClick();
            ViewUtils.showToast(this.getApplicationContext(), getString(R.string.vpn_message));
        }

        // finishAffinity does not stop this method, so the root check and loadMovieStatus below
        // still run in this call.
        if (snifferApp != null) {
            ViewUtils.showToast(this.getApplicationContext(), getString(R.string.sniffer_message));
            finishAffinity();
        }

        // Both root checks close the app only while root detection is on in settings.
        if (settingsManager.getSettings().getRootDetection() == 1 && (rootApp != null || ViewUtils.isRooted())) {
            ViewUtils.showToast(this.getApplicationContext(), getString(R.string.root_warning));
            finishAffinity();
        }

        // Reloaded on every resume, so returning from the player refreshes the resume bar.
        loadMovieStatus(movie.getId());

        super.onResume();
    }

    /**
     * Loads with a fixed slot id string. InterstitialAdLoadListener then shows the ad or falls
     * back, and carries playNow through as showAfterAd.
     */
    public final void showPangleInterstitial(MediaItem2 movie, boolean playNow) {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd("YOUR_PANGLE_SLOT_ID", request, new InterstitialAdLoadListener(movie, this, playNow));
    }

    /**
     * When the shared ad is not ready, the method draws 0 to 9, and on 8 or 9 it calls itself
     * again. Each call draws anew, so the chain ends once Pangle or Unity is picked or the ad
     * becomes ready. With a null rewardedAd only the draw ends it.
     */
    public final void showRewardedAd(MediaItem2 movie, boolean playNow) {
        // Verificar se o rewardedAd já está carregado
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd(); // Exibir o anúncio apenas se estiver carregado
        } else {
            // Escolher aleatoriamente entre as opções de anúncio com bases em porcentagens
            int adType = (int) (Math.random() * 10.0); // Gera um número entre 0 e 9

            if (adType < 4) { // 40% para Pangle
                showPangleInterstitial(movie, playNow);
            } else if (adType < 8) { // 40% para Unity
                showUnityAd(movie, playNow);
            } else { // 20% para MaxRewardedAd
                showRewardedAd(movie, playNow);
            }
        }

        // Runs after the branch above, whichever path it took, and replaces the listener on the
        // shared ad with one for this movie and flag.
        if (rewardedAd != null) {
            rewardedAd.setListener(new MaxRewardedListener(movie, this, playNow));
        }
    }

    /**
     * Shows only the year of a yyyy-MM-dd date: "2021-07-30" becomes "2021", and null or blank
     * clears the text. A malformed date makes parse throw ParseException to the caller.
     */
    public final void setReleaseYear(final String rawDate) throws ParseException {
        if (rawDate != null && !rawDate.trim().isEmpty()) {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat output = new SimpleDateFormat("yyyy");

            // When the stored value equals defaultAccountKey, including when the key is absent and
            // the default comes back, finishAffinity is called, but the year is still set below.
            final String accountId = preferences.getString(accountKey, defaultAccountKey);
            if (accountId.equals(defaultAccountKey)) {
                finishAffinity();
            }
            Date date = input.parse(rawDate); // Converte a string para data
            String year = output.format(date); // Formata a data apenas com o ano

            binding.ratingText.setText(year); // Exibe o ano no local desejado
        } else {
            binding.ratingText.setText("");
        }
    }

    /**
     * Lists download sources for one item in a single-column grid inside a non-cancelable bottom
     * dialog.
     */
    public final void showDownloadsList(MediaItem2 item) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_downloads_list);
        dialog.setCancelable(false);
        android.view.WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, lp);
        lp.gravity = android.view.Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_servers);
        TextView movietitle = dialog.findViewById(R.id.movietitle);
        DownloadAdapter adapter = new DownloadAdapter();
        movietitle.setText(item.getTitle());

        // A separate-downloads setting of 1 uses getDownloads; any other value reuses the playable
        // videos list.
        final List<EpisodeItem> servers = settingsManager.getSettings().getSeparateDownloads() == 1 ? item.getDownloads() : item.getVideos();

        // The adapter's fields are assigned directly, with profile as the current download and
        // movieRepository as the manager.
        adapter.items = servers;
        adapter.currentDownload = profile;
        adapter.context = this;
        adapter.downloadInfo = item;
        adapter.manager = movieRepository;
        adapter.settingsManager = settingsManager;
        adapter.notifyDataSetChanged();

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(this, 0)));
        recyclerView.setAdapter(adapter);
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        View dismissButton = dialog.findViewById(R.id.bt_close);
        DialogAnimator.showDialogWithClick(dialog, 8, dismissButton, lp);
    }

    /**
     * Attaches a watch-progress source for the movie. Offline resume reads from movieRepository,
     * and otherwise a network request runs. Integer.parseInt throws NumberFormatException on a
     * non-numeric id.
     */
    @SuppressLint("SetTextI18n")
    public final void loadMovieStatus(String movieId) {

        binding.secondaryProgress.setVisibility(View.VISIBLE);
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The main-account path looks up by movie id alone; the other path adds an account id.
            if (preferences.getBoolean("main_account", false)) {
                this.movieRepository.observeById(Integer.parseInt(movieId)).observe(this,
                        new SearchScreenBindingBase(6, this));
            } else {
                // Uses the profile id when profile selection is 1 and the user id otherwise,
                // matching the owner id written in openPlayerActivity.
                Integer accountId = settingsManager.getSettings().getProfileSelection() == 1
                        ? userSelection.getProfile().getId()
                        : userSelection.getUser().getId();

                movieRepository.seasonDao.observeByProfile(Integer.parseInt(movieId), accountId)
                        .observe(this, new MovieDetailsDataObserver(this, 0));
            }
        } else {
            binding.secondaryProgress.setVisibility(View.VISIBLE);
            final MovieDetailViewModel viewModel = this.movieViewModel;
            final String apiCode = viewModel.settingsManager.getSettings().apiCode;
            // The credits search runs on ResponseMapper.scheduler, with the settings' apiCode.
            final PendingRequest request = android.support.v4.media.session.e.e(
                    viewModel.repository.searchCredits(movieId, apiCode).runOn(ResponseMapper.scheduler));
            final MutableLiveData<WatchProgress> statusLiveData = viewModel.statusLiveData;
            // Successful results go into statusLiveData, and errors go to the r_2 handler built on
            // the view model.
            final TypedValuePoster poster = new TypedValuePoster(statusLiveData, 3);
            final r_2 errorHandler = new r_2(viewModel, 20);
            final ConsumerPair consumer = new ConsumerPair<>(poster, errorHandler);
            request.subscribe(consumer);
            // Keeps the subscriber in the view model's disposables instead of in this activity.
            viewModel.disposables.add(consumer);
            // The observer with argument 0 applies each posted status value.
            movieViewModel.statusLiveData.observe(this, new MovieDetailsProgressObserver(this, 0));
        }
    }

    /**
     * With server-dialog selection on, the user picks from every video, and
     * SourceOptionClickListener acts on the choice. Otherwise only the first video is used, and an
     * empty list throws IndexOutOfBoundsException.
     */
    public final void playMovie(final MediaItem2 movie) {

        if (this.settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] multiSourceArrayList = new String[movie.getVideos().size()];
            for (int i = 0; i < movie.getVideos().size(); i++) {
                // With show-language set to 1, an entry reads as server plus language, for example
                // "Server A - en". Otherwise it shows the server alone.
                multiSourceArrayList[i] = this.settingsManager.getSettings().getShowLanguage() == 1
                        ? movie.getVideos().get(i).getServer() + " - " + movie.getVideos().get(i).getLang()
                        : movie.getVideos().get(i).getServer();
            }
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);
            builder.setTitle(this.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(multiSourceArrayList,
                    new SourceOptionClickListener(this, movie, 0));
            builder.show();
        } else {

            // Header and user agent go into AdConfig's static fields only when non-empty. An empty
            // value keeps whatever an earlier movie set.
            if (movie.getVideos().get(0).getHeader() != null && !movie.getVideos().get(0).getHeader().isEmpty()) {
                AdConfig.header = movie.getVideos().get(0).getHeader();
            }

            if (movie.getVideos().get(0).getUserAgent() != null && !movie.getVideos().get(0).getUserAgent().isEmpty()) {
                AdConfig.userAgent = movie.getVideos().get(0).getUserAgent();
            }

            // The checks run in order: embed 1 opens EmbedActivity, otherwise supported hosts 1
            // resolves the link, and otherwise the link plays directly.
            if (movie.getVideos().get(0).getEmbed() == 1) {
                final String videoLink = movie.getVideos().get(0).getLink();
                final Intent intent = new Intent(MovieDetailsActivity.this, EmbedActivity.class);
                intent.putExtra("link", videoLink);
                MovieDetailsActivity.startActivityLogged(MovieDetailsActivity.this, intent);
            } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                EpisodeItem video = movie.getVideos().get(0);
                // The callback is set before resolve so that the result has a receiver for this
                // movie and video.
                downloader.callback = new QualityLoadCallback(this, movie, 0, video);
                downloader.resolve(video.getLink());

            } else {
                final Session session = this.castSession;
                // Plays locally when there is no cast session or c() returns false; otherwise it
                // opens the cast queue popup.
                if ((session == null) || !session.c()) {

                    // External players 1 offers the player choice dialog, and any other value
                    // opens the built-in player.
                    if (settingsManager.getSettings().getExternalPlayers() == 1) {
                        showStreamDialog(movie, movie.getVideos().get(0).getLink(), movie.getVideos().get(0));
                    } else {
                        final String videoUrl = movie.getVideos().get(0).getLink();

                        openPlayerActivity(movie, videoUrl, movie.getVideos().get(0));
                    }
                }
                else {
                    final String videoUrl = movie.getVideos().get(0).getLink();

                    showCastQueuePopup(movie, videoUrl);
                }
            }
        }
    }

    /**
     * Offers going pro or watching ads. AdChoiceClickListener receives movie, playNow and the
     * dialog so the ad chain can end in playback or downloads.
     */
    public final void showSubscribeDialog(final MediaItem2 movie, boolean playNow) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());

        tx.a(dialog, lp);
        lp.gravity = android.view.Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        View gopro = dialog.findViewById(R.id.text_view_go_pro);
        gopro.setOnClickListener(new ViewClickHandler(this, 8));
        View adsPlay = dialog.findViewById(R.id.view_watch_ads_to_play);
        adsPlay.setOnClickListener(new AdChoiceClickListener(this, movie, playNow, dialog));
        View dismissButton = dialog.findViewById(R.id.bt_close);
        dismissButton.setOnClickListener(new DialogDismissListener2(dialog, 7));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Not cancelable, so the user must either open settings or close the app.
     */
    public final void showNotificationsDisabledDialog() {
        androidx.appcompat.app.AlertDialog.Builder anotherBuilder = new
                androidx.appcompat.app.AlertDialog.Builder(this);
        anotherBuilder.setTitle("Notificações desativadas");
        anotherBuilder.setMessage("O app necessita das notificações ativas para informar sobre novidades. Por favor, ative as notificações para continuar.");
        anotherBuilder.setPositiveButton("Configurações", new OpenSettingsListener(this, 0));
        anotherBuilder.setNegativeButton("Fechar App", new CloseAppListener(this, 2));
        anotherBuilder.setCancelable(false);
        anotherBuilder.show();
    }

    /**
     * Builds cast MediaInfo for the movie and, only while a session passes c() and has a media
     * client, applies a caption style and opens an add-to-queue menu anchored on the header.
     */
    public final void showCastQueuePopup(final MediaItem2 movie, final String videoUrl) {

        // this.subtitle holds the last genre name that openPlayerActivity wrote, or null before
        // any playback.
        final String subtitle = this.subtitle;
        LinearLayout container = binding.linearHeader;
        // Type 1 is MediaMetadata.MEDIA_TYPE_MOVIE, and the two keys are the framework's title and
        // subtitle metadata keys.
        final MediaMetadata mediaMetadata = new MediaMetadata(1);
        mediaMetadata.s("com.google.android.gms.cast.metadata.TITLE", movie.getTitle());
        mediaMetadata.s("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
        mediaMetadata.o(new WebImage(0, 0, Uri.parse(movie.getPosterPath())));
        final ArrayList<MediaTrack> tracks = new ArrayList<>();
        for (int i = 0; i < movie.getSubtitles().size(); i++) {
            // Track ids start at 1, so the third subtitle gets id 3.
            final MediaTrack.Builder trackBuilder = new MediaTrack.Builder(i + 1);
            trackBuilder.e = movie.getSubtitles().get(i).getLang();
            trackBuilder.b(1);
            trackBuilder.c = movie.getSubtitles().get(i).getLink();
            // Every track gets the en-US language tag and the SubRip MIME type, whatever its lang
            // label.
            trackBuilder.f = "en-US";
            trackBuilder.d = "application/x-subrip";

            tracks.add(trackBuilder.a());
        }
        final MediaInfo.Builder infoBuilder = new MediaInfo.Builder(videoUrl);
        infoBuilder.b(-1);
        infoBuilder.c = mediaMetadata;
        infoBuilder.e = tracks;
        final MediaInfo mediaInfo = infoBuilder.a();

        // The session is looked up again from the cast context instead of read from the
        // castSession field.
        final CastContext context = CastContext.f(this);
        final CastSession session = context.d().c();
        if (session != null && session.c()) {
            final RemoteMediaClient client = session.l();
            if (client == null) {
                Logger2.LogSink("TAG").log("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            final TextTrackStyle trackStyle = new TextTrackStyle();
            trackStyle.h = -16776961;
            trackStyle.l = -16711936;
            trackStyle.g = -65536;
            trackStyle.j = -256;
            client.F(trackStyle).setResultCallback(new CastStyleCallback());

            final CastQueueSettings queueSettings = CastQueueSettings.getInstance(MovieDetailsActivity.this);
            final PopupMenu popupMenu = new PopupMenu(MovieDetailsActivity.this, container);

            // A detached queue or an empty one selects the detached menu; otherwise the
            // add-to-queue menu is used.
            final int menuResId = queueSettings.detached || queueSettings.getCount() == 0
                    ? R.menu.detached_popup_add_to_queue
                    : R.menu.popup_add_to_queue;
            popupMenu.getMenuInflater().inflate(menuResId, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new MediaMenuHandler(this, mediaInfo, client, videoUrl, movie));
            popupMenu.show();
        } else {
            Logger2.LogSink("TAG").log("showQueuePopup(): not connected to a cast device");
        }
    }

    /**
     * Starts the built-in player, then records the movie in history in the background.
     */
    public final void openPlayerActivity(MediaItem2 movie, String streamUrl, EpisodeItem episodeChosen) {
        // Falls back to an empty server name when no episode is given.
        String subtitle = episodeChosen == null ? "" : episodeChosen.getServer();
        final String episodeTitle = this.subtitle;
        // With simple player off, episodeChosen must be non-null or these getters throw. With it
        // on, season 0, episode 1 and null ids are sent.
        final String uniqueid = this.settingsManager.getSettings().getSimplePlayer() == 1 ? null : episodeChosen.getUniqueId();
        final String contentTitle = this.settingsManager.getSettings().getSimplePlayer() == 1 ? null : episodeChosen.getContentTitle();
        final int season = this.settingsManager.getSettings().getSimplePlayer() == 1 ? 0 : episodeChosen.getSeason();
        final int episode = this.settingsManager.getSettings().getSimplePlayer() == 1 ? 1 : episodeChosen.getEpisode();

        final Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaInfo2.create(movie.getId(), null,
                subtitle, "0", movie.getTitle(), streamUrl, movie.getBackdropPath(),
                null, null, null,null,
                null,null, null,null,
                null, movie.getPremium(), episode, movie.getImdbExternalId(),
                movie.getPosterPath(), movie.getHasRecap(),movie.getSkiprecapStartIn(),
                episodeTitle, null, movie.getVoteAverage(), uniqueid, contentTitle, season));
        intent.putExtra("movie", movie);
        // The player starts before the history record is built, so a failure below does not block
        // playback.
        startActivityLogged(this, intent);

        // Keeps only the last genre. For example, genres [Action, Drama] leave "Drama" in
        // this.subtitle, which later calls read as the episode title and cast subtitle. An empty
        // list leaves the previous value.
        for (final Genre i : movie.getGenres()) {
            this.subtitle = i.getName();
        }
        final AdRepository adRepository = this.userSelection;
        final AppContainer movieRepository = this.movieRepository;
        String genre = this.subtitle;
        final EpisodeCallbacks sessionStore = this.sessionStore;

        final SettingsManager settingsManager = this.settingsManager;
        // Repeats the last-genre choice into the local variable, starting from this.subtitle, so
        // empty genres keep that value.
        for (final Genre i : movie.getGenres()) {
            genre = i.getName();
        }

        final AnimeDetailsModel movieDb = new AnimeDetailsModel(movie.getId(),
                movie.getId(), movie.getBackdropPath(), movie.getTitle(),
                movie.getBackdropPath(), null);
        // getProfile() must be non-null here. profileId is set only when the profile has an id.
        if (adRepository.getProfile().getId() != null) {
            movieDb.profileId = String.valueOf(adRepository.getProfile().getId());
        }
        movieDb.setUserId(adRepository.getUserId());
        // Owner id follows the same profile-or-user rule as loadMovieStatus.
        movieDb.setOwnerId(settingsManager.getSettings().getProfileSelection() == 1
                ? adRepository.getProfile().getId()
                : adRepository.getUser().getId());
        movieDb.mediaType = "0";
        movieDb.setPosterPath(movie.getPosterPath());
        movieDb.setBackdropPath(movie.getBackdropPath());
        movieDb.setMediaId(movie.getId());
        movieDb.imdbExternalId = movie.getImdbExternalId();
        movieDb.setPremium(movie.getPremium());
        movieDb.setHasRecap(movie.getHasRecap());
        movieDb.setSkipRecapStartIn(movie.getSkiprecapStartIn());
        movieDb.genreName = genre;
        movieDb.email = sessionStore.getUserData().getEmail();

        final DisposableBag bag = EpisodeTracker.analyticsLogger;
        final androidx.fragment.app.f task = new androidx.fragment.app.f(6, movieRepository, movieDb);
        // The save runs on ResponseMapper.scheduler with no result handler. Its subscription is
        // kept in EpisodeTracker.analyticsLogger.
        bag.add(new ObservableBuilder(task).subscribeOn(ResponseMapper.scheduler).subscribe());
    }

    /**
     * Writes a fixed log line through the SafeDK logger, then starts the activity. A null intent
     * is logged but not started.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        {
            if (intent == null) {
                return;
            }

            context.startActivity(intent);
        }
    }

    /**
     * Loads the reward placement, and this package's UnityAdLoadListener shows it once it has
     * loaded.
     */
    public final void showUnityAd(MediaItem2 movie, boolean playNow) {
        UnityAds.load(settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(movie, this, playNow));
    }

    /**
     * Keeps castSession in step with the cast framework. It sets the field on start or resume and
     * clears it on end, refreshing the options menu each time. A failed start shows a toast, and
     * the other callbacks do nothing.
     */
    public final class CastSessionListener implements SessionManagerListener {

        @Override
        public final void onSessionEnded(Session ses, int error) {
            CastSession session = (CastSession) ses;

            // The identity check stops the end of an older session from clearing a newer one.
            if (session == castSession) {
                castSession = null;
            }

            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionEnding(Session ses) {
            CastSession session = (CastSession) ses;
        }

        @Override
        public final void onSessionResumeFailed(Session ses, int error) {
            CastSession session = (CastSession) ses;
        }

        @Override
        public final void onSessionResumed(Session ses, boolean wasSuspended) {
            CastSession session = (CastSession) ses;
            castSession = session;

            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(Session ses, final String sessionId) {
            CastSession session = (CastSession) ses;
        }

        @Override
        public final void onSessionStartFailed(Session ses, int error) {
            CastSession session = (CastSession) ses;
            ViewUtils.showToast(getApplicationContext(), getString(R.string.unable_cast));
        }

        @Override
        public final void onSessionStarted(Session ses, String sessionId) {
            CastSession session = (CastSession) ses;
            castSession = session;

            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStarting(Session ses) {
            CastSession session = (CastSession) ses;
        }

        @Override
        public final void onSessionSuspended(Session ses, int reason) {
            CastSession session = (CastSession) ses;
        }

    }
}
