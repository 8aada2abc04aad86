/*
 * Builds and drives the home screen. onCreateView inflates the binding, gives each horizontal card
 * row a layout manager and a MovieCardAdapter, and attaches the drawer header, toolbar, cast
 * button, optional slider WebView, ads and refresh control; when the network is connected it calls
 * loadHomeContent. loadHomeContent fetches home data through HomeViewModel's repository into
 * homeLiveData, picks which movie list to observe, requests the profile and, at most once per
 * instance, runs a verification whose outcome goes to SharedPreferences through prefsEditor. Both
 * binding and drawerHeaderBinding are created in onCreateView and must exist before
 * loadHomeContent runs, since it reads and rewires views in both.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.GridItemBinding4;
import app.databinding.MainDrawerBinding;
import app.model.movie.ProfileState;
import app.seasons.ScrollToolbarListener;
import app.source.extractor.PlayerState;
import app.stream.dialogs.PagingController;
import app.streams.AppConfigStore;
import app.streams.CastDialogController;
import app.streams.MovieCardAdapter;

import app.ui.EpisodeViewModel;
import app.ui.GridSpacingDecoration;
import app.ui.LicenseState;
import app.ui.NetworkUtils;
import app.ui.PermissionUtils;
import app.ui.ViewUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.HomeViewModel;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;
import com.jalvobex.ui.viewmodels.SettingsViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.x3_2;

import repository.AnimeRepository;
import repository.AppContainer;
import repository.AuthRepository;

import schedulers.ResponseMapper;

import banner.BannerLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import seasons.SeasonData;

import repository.AdRepository;
import billing.BillingManager;

import observers.ItemViewHolder;
import reactive.PendingRequest;

import ui.observers.TypedValuePoster;

import subscribers.ConsumerPair;

import handlers.OpenSettingsListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

public class HomeFragment2 extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    public PagingController pagingController;
    public MovieCardAdapter seriesAdapter;
    public CastDialogController concatAdapter;
    public BannerLoader bannerLoader;
    public ProfileState drawerState;
    public SharedPreferences preferences;
    public Handler handler;
    /**
     * loadHomeContent shows the scroll view and hides the loading bar only while this is true;
     * onCreateView sets it to false before either load call.
     */
    public boolean shouldShowOverlay;
    public AnimeRepository apiRepository;
    public GridItemBinding4 drawerHeaderBinding;
    public AppContainer homeRepository;
    public AdRepository subscriptionManager;
    public AuthRepository authRepository;
    public LoginViewModel loginViewModel;
    public AppConfigStore sliderRepository;
    public MainDrawerBinding binding;
    public EpisodeViewModel imageLoader;
    public BillingManager billingManager;
    /**
     * Counts runs of the visibility runnable in onCreateView. It is never reset, so a view
     * recreated on the same instance finds it already at 3; the first run then raises it to 4 and
     * is not reposted.
     */
    public int retryCount = 0;
    public MovieCardAdapter newReleasesAdapter;
    public MovieCardAdapter upcomingAdapter;
    public MovieCardAdapter popularAdapter;
    public MovieCardAdapter trendingAdapter;
    public MovieCardAdapter featuredAdapter;
    public MovieCardAdapter topRatedAdapter;
    public MovieCardAdapter genreAdapter;
    public MovieCardAdapter actorAdapter;
    public MovieCardAdapter recentAdapter;
    public MovieCardAdapter kidsAdapter;
    /**
     * Guards the verification request in loadHomeContent so it is subscribed at most once per
     * fragment instance, however often loadHomeContent runs.
     */
    public boolean hasSubscribed = false;
    public GoogleSignInClient googleSignInClient;
    public String cachedEmail;
    public String cachedPhone;
    public String cachedName;
    public String cachedToken;
    public SharedPreferences appPreferences;
    /**
     * Receives the verification outcome in loadHomeContent; each put is followed by apply(), which
     * updates the in-memory preferences at once and writes to disk asynchronously.
     */
    public SharedPreferences.Editor prefsEditor;
    public ViewModelProvider.Factory viewModelFactory;
    public HomeViewModel homeViewModel;
    public SettingsViewModel settingsViewModel;
    public MoviesListViewModel moviesListViewModel;
    public LicenseState licenseState;
    public SettingsManager settingsManager;

    static {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        builder.build();
    }

    public HomeFragment2() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Decodes a fixed Base64 literal into the preference key for the verification flag. It is
     * recomputed on every call with the platform default charset, so the puts in onResult and
     * onError address the same key.
     */
    public static String getStorageKey() {
        byte[] raw = android.util.Base64.decode("TEVHSVQ=".getBytes(
                StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        return new String(raw);
    }

    @SuppressLint("SetTextI18n")
    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflated without attaching to container; the fragment manager attaches the returned
        // root. Every later step reads views from this binding, so it has to come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null);

        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // Case 0 shows the banner, the progress layout and a menu icon that opens the
                // payment page. Case 1 keeps only the progress layout. Case 2 and any other value
                // hide all three. The switch is re-evaluated on each run.
                switch (androidx.concurrent.futures.a_2.c(subscriptionManager)) {
                    case 0:
                        binding.bannerLayout.setVisibility(View.VISIBLE);
                        binding.progressLayout.setVisibility(View.VISIBLE);
                        binding.menuIcon.setVisibility(View.VISIBLE);
                        binding.menuIcon.setImageResource(R.drawable.removeads);
                        binding.menuIcon.setOnClickListener(new PaymentClickListener(HomeFragment2.this));
                        break;
                    case 1:
                        binding.progressLayout.setVisibility(View.VISIBLE);
                        binding.bannerLayout.setVisibility(View.GONE);
                        binding.menuIcon.setVisibility(View.GONE);
                        break;
                    case 2:
                    default:
                        binding.menuIcon.setVisibility(View.GONE);
                        binding.bannerLayout.setVisibility(View.GONE);
                        binding.progressLayout.setVisibility(View.GONE);
                        break;
                }

                // Three runs in total. The first run raises retryCount to 1 and reposts. The
                // second, one second later, raises it to 2 and reposts. The third raises it to 3
                // and stops, about two seconds after the first.
                retryCount++;
                if (retryCount < 3) {
                    handler.postDelayed(this, 1000); // 1 second delay per retry
                }
            }
        };
        // A Handler built without a Looper binds to the calling thread's Looper, here the main
        // thread, so the runnable touches views on the thread that owns them.
        handler = new Handler();
        // Posting queues the first run instead of running it inline, so it happens only after
        // onCreateView has returned.
        handler.post(runnable);

        binding.toolbar.setViewModel(drawerState);
        // drawerState, imageLoader and settingsManager are read here without a null check, so they
        // must already be injected; each flag is true only when its setting is exactly 1.
        drawerState.isEnabled.set(settingsManager.getSettings().getLoginMode() == 1);
        imageLoader.isLoading.set(settingsManager.getSettings().getCardMode() == 1);

        binding.topRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Only topRecycler gets spacing: 10 dp converted to pixels, with 10 as the first
        // decoration argument. Every other row passes 0 dp and differs only in that first
        // argument, which is 3 for popularRecycler and 1 elsewhere.
        binding.topRecycler.addItemDecoration(new GridSpacingDecoration(10, ViewUtils.dpToPx(requireActivity(), 10)));
        binding.recommendedRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recommendedRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.mainRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.mainRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));

        binding.newRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.newRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));

        binding.popularRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.popularRecycler.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)));


        binding.similarRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.similarRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));


        binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.episodesRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));

        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.upcomingRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));


        binding.moviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.moviesRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));

        binding.seasonsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.seasonsRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));


        binding.carouselRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.carouselRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));

        binding.genreRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.genreRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));

        binding.castRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.castRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));

        binding.trendingRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.trendingRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));


        // Inflated against navigationView for its layout params but not attached; addHeaderView
        // attaches it. loadHomeContent and both payment listeners read titleText and subtitleText
        // from this header.
        drawerHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_drawer_header, binding.navigationView, false, null);
        NavigationView navigationView = binding.navigationView;
        navigationView.addHeaderView(drawerHeaderBinding.getRoot());
        // All ViewModels come from this fragment's ViewModelProvider with viewModelFactory, so
        // they outlive a recreated view for as long as the fragment lives.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);

        settingsViewModel.loadSettings();
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // A second request for MoviesListViewModel from the same owner returns the instance
        // created above.
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);

        // Two observers are attached to settingsData, this one and a second DataObserver further
        // down. Both run on every emission, in the order they were added.
        settingsViewModel.settingsData.observe(getViewLifecycleOwner(), new DataObserver(this, 0));

        // The slider appears only when the setting is exactly 1. Otherwise searchLayout becomes
        // INVISIBLE, which, unlike GONE, keeps its space in the layout.
        if (settingsManager.getSettings().getSliderEnabled() == 1) {
            binding.searchLayout.setVisibility(View.VISIBLE);

            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);


            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // http and https links open outside the app through ACTION_VIEW, and returning
                    // true stops the WebView from loading them itself; any other URL, or null,
                    // returns false and the WebView loads it.
                    if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    return false;
                }
            });
            binding.webView.loadUrl("https://content.app.example/ct/slider_home.php");
        } else {
            binding.searchLayout.setVisibility(View.INVISIBLE);
        }


        settingsViewModel.settingsData.observe(getViewLifecycleOwner(), new DataObserver(this, 0));
        setHasOptionsMenu(true);
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        ViewUtils.setupToolbar(activity, binding.toolbar.toolbar, binding.appBar);
        ViewUtils.setupBackButton(binding.toolbar.iconImage, requireActivity());
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.toolbar.castButton);

        // Initialize scroll listener
        ScrollToolbarListener scrollListener = new ScrollToolbarListener(binding.scrollView, binding.toolbar.toolbar, 1);
        // Registered on the view tree observer, which fires on scroll changes anywhere in the
        // tree.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // Content stays hidden behind the loading bar until loadHomeContent reveals it. It does so
        // only on a supported device with shouldShowOverlay true, and without a network it is not
        // called here at all.
        binding.scrollView.setVisibility(View.GONE);
        binding.loadingBar.setVisibility(View.VISIBLE);


        bannerLoader = new BannerLoader(homeRepository, sliderRepository);
        // concatAdapter must exist before registerAdapterDataObserver below and before
        // onDestroyView, which both use it.
        concatAdapter = new CastDialogController();
        pagingController= new PagingController(
                homeRepository, subscriptionManager, settingsManager, billingManager,
                requireActivity(), apiRepository, preferences
        );

        shouldShowOverlay = false;

        x3_2.r_2 logLevel = x3_2.r_2.VERBOSE;
        x3_2.r_2 visualLevel = x3_2.r_2.NONE;

        // Both level values are written to x3_2's static fields before y receives the context and
        // O receives the app id string.
        x3_2.g = logLevel;
        x3_2.f_3 = visualLevel;

        x3_2.y(this.getContext());

        x3_2.O("YOUR_ONESIGNAL_APP_ID");

        // Ads are requested only when a_2.c returns 0, the same value for which the runnable above
        // shows the banner and the payment icon.
        if (androidx.concurrent.futures.a_2.c(subscriptionManager) == 0) {

            // An interstitial is loaded only for a non-null, non-empty unit id; getContext is cast
            // to Activity, so the fragment must be attached.
            if (settingsManager.getSettings().getInterstitialUnitId() != null && !settingsManager.getSettings().getInterstitialUnitId().isEmpty()) {
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getInterstitialUnitId(), (Activity) this.getContext());
                interstitialAd.loadAd();
            }

            ViewUtils.loadStartupAds((Activity) this.getContext(), settingsManager.getSettings().getStartupAdUnit(), settingsManager.getSettings().getStartupAdNetwork(), settingsManager);
        }


        if (NetworkUtils.isNetworkConnected(requireActivity())) {

            // With a connection, loadHomeContent runs here and again further down, after the
            // adapters and click listeners exist. The second pass sets infoRow's listener again,
            // replacing this one.
            loadHomeContent();
            drawerHeaderBinding.infoRow.setOnClickListener(new DrawerClickListener(this, 0));

        }

        binding.refreshLayout.setOnRefreshListener(new androidx.media3.exoplayer.trackselection.d_2(this, 9));

        // Configure the refreshing colors
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));

        // onResume runs the same check; showSettingsPrompt adds no second prompt while one is
        // still showing.
        if(PermissionUtils.isPrivateDnsEnabled(getActivity())) {
            showSettingsPrompt();
        }

        // Field names do not follow the rows they fill. popularAdapter feeds genreRecycler,
        // trendingAdapter feeds castRecycler, recentAdapter feeds trendingRecycler, genreAdapter
        // feeds moviesRecycler and actorAdapter feeds seasonsRecycler; topRecycler, newRecycler
        // and popularRecycler get no adapter here.
        newReleasesAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
               requireContext());
        binding.recommendedRecycler.setAdapter(newReleasesAdapter);

        seriesAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.mainRecycler.setAdapter(seriesAdapter);

        featuredAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.similarRecycler.setAdapter(featuredAdapter);

        topRatedAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.episodesRecycler.setAdapter(topRatedAdapter);

        upcomingAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.upcomingRecycler.setAdapter(upcomingAdapter);


        genreAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.moviesRecycler.setAdapter(genreAdapter);

        actorAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.seasonsRecycler.setAdapter(actorAdapter);


        popularAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.genreRecycler.setAdapter(popularAdapter);

        trendingAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.castRecycler.setAdapter(trendingAdapter);

        recentAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.trendingRecycler.setAdapter(recentAdapter);


        kidsAdapter = new MovieCardAdapter(
                settingsManager,
                imageLoader,
                requireContext());
        binding.carouselRecycler.setAdapter(kidsAdapter);


        // Each listener receives this fragment and an int, and the same listener class is reused
        // on several views with different ints.
        binding.footerText.setOnClickListener(new ActionClickListener(this, 2));
        binding.headerText.setOnClickListener(new FrameClickListener(this, 1));
        binding.subtitleText.setOnClickListener(new DrawerClickListener(this, 2));
        binding.errorText.setOnClickListener(new IconClickListener(this, 1));
        binding.statusText.setOnClickListener(new TextClickListener(this, 2));
        binding.sortText.setOnClickListener(new ActionClickListener(this, 1));
        binding.countText.setOnClickListener(new FrameClickListener(this, 2));
        binding.genresText.setOnClickListener(new ButtonClickListener(this, 2));
        binding.yearText.setOnClickListener(new DrawerClickListener(this, 3));
        binding.ratingText.setOnClickListener(new IconClickListener(this, 2));
        binding.noteText.setOnClickListener(new TextClickListener(this, 3));
        binding.titleText.setOnClickListener(new ButtonClickListener(this, 1));

        // Paired with the unregister in onDestroyView, which fetches the observer from
        // pageIndicator the same way.
        concatAdapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());

        if (NetworkUtils.isNetworkConnected(requireActivity())) {
            loadHomeContent();
            // Replaces the DrawerClickListener that the first connected branch above set on
            // infoRow.
            drawerHeaderBinding.infoRow.setOnClickListener(new TextClickListener(this, 0));
        }

        // Configure Google Sign In
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.q);
        builder.a.add(GoogleSignInOptions.r);
        GoogleSignInOptions gso = builder.build();
        googleSignInClient = new GoogleSignInClient(requireActivity(), gso);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView while binding still holds the old views, so
        // pageIndicator's observer can be looked up and removed from concatAdapter, which outlives
        // the view.
        concatAdapter.unregisterAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the menu item with id 0 as checked each time the fragment resumes.
        binding.navigationView.setCheckedItem(0);
        // Checked on every resume, so after the user comes back from the settings screen the
        // prompt appears again if the check still holds.
        if(PermissionUtils.isPrivateDnsEnabled(getActivity())) {
            showSettingsPrompt();
        }
    }
    public final void loadHomeContent() {
        // Content is hidden for the whole reload; only the branch near the end of this method
        // shows it again.
        binding.scrollView.setVisibility(View.GONE);
        drawerHeaderBinding.actionRow.setOnClickListener(new ButtonClickListener(this, 4));
        // Without a session user, the toolbar header and most drawer rows are hidden and
        // subtitleText is cleared, so a payment click then sends an empty name; only titleRow is
        // made visible.
        if(billingManager.getSession().getUser() == null) {
            binding.toolbar.headerLayout.setVisibility(View.GONE);
            drawerHeaderBinding.infoRow.setVisibility(View.GONE);
            drawerHeaderBinding.titleRow.setVisibility(View.VISIBLE);
            drawerHeaderBinding.subtitleText.setVisibility(View.GONE);
            drawerHeaderBinding.titleText.setVisibility(View.GONE);

            drawerHeaderBinding.titleText.setVisibility(View.GONE);

            drawerHeaderBinding.footerRow.setVisibility(View.GONE);

            drawerHeaderBinding.posterImage.setVisibility(View.GONE);

            drawerHeaderBinding.subtitleText.setText("");

            drawerHeaderBinding.actionRow.setVisibility(View.GONE);
        } else {
            binding.toolbar.headerLayout.setVisibility(View.VISIBLE);
        }
        drawerHeaderBinding.actionRow.setOnClickListener(new ActionClickListener(this, 3));
        io.reactivex.rxjava3.core.Scheduler scheduler = ResponseMapper.DEFAULT_SCHEDULER;
        // Built from the repository's API with the home query from settings, subscribed on
        // DEFAULT_SCHEDULER and delivered to a ConsumerPair whose first consumer writes each
        // result into homeLiveData.
        PendingRequest<SeasonData> homeContent = homeViewModel.repository.api.getHomeContent(homeViewModel.repository.settingsManager.getSettings().getHomeQuery());
        PendingRequest homeRequest = android.support.v4.media.session.e.e(homeContent.subscribeOn(scheduler));
        ConsumerPair homeObserver = new ConsumerPair<>(new TypedValuePoster(homeViewModel.homeLiveData, 0), new r_2(homeViewModel, 19));
        homeRequest.subscribe(homeObserver);
        // Adding the subscriber to homeViewModel.disposables ties its disposal to the ViewModel's
        // disposables rather than to this view.
        homeViewModel.disposables.add(homeObserver);
        // Each loadHomeContent call adds another HomeDataObserver under the view lifecycle owner;
        // all of them are removed when that view is destroyed.
        homeViewModel.homeLiveData.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 0));

        // Example: login mode 1, a profile on the account and main_account unset (read as false)
        // selects profileMovies. Setting main_account to true, or any other login mode, selects
        // movies. With actionsHidden at 1 the row is hidden and neither list is observed.
        boolean shouldFetchEpisodes = settingsManager.getSettings().getActionsHidden() != 1;

        if (shouldFetchEpisodes) {
            (settingsManager.getSettings().getLoginMode() == 1 && subscriptionManager.getAccount().getProfile() != null
                    && !preferences.getBoolean("main_account", false)
                    ? moviesListViewModel.profileMovies : moviesListViewModel.movies)
                    .observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
            binding.closeIcon.setOnClickListener(new ButtonClickListener(this, 3));
        } else {
            binding.actionsLayout.setVisibility(View.GONE);
        }

        // typeMatches is computed once per loadHomeContent call by comparing licenseState.type
        // with a decoded fixed string. A type set later by the verification callback shows up only
        // after the next call.
        licenseState.typeMatches.set(Objects.equals(licenseState.type.get(), new String(android.util.Base64.decode("UmVndWxhciBMaWNlbnNl".getBytes(
                StandardCharsets.UTF_8), android.util.Base64.DEFAULT))));
        if (settingsManager.getSettings().getIconEnabled() == 1) {
            FragmentActivity activity = requireActivity();
            // Glide is bound to the activity's lifecycle; AUTOMATIC lets it choose which of the
            // source and transformed images to keep in its disk cache.
            com.bumptech.glide.Glide
                    .with(activity)
                    .load(settingsManager.getSettings().getIconUrl())
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.favoriteIcon);

            binding.favoriteIcon.setOnClickListener(new IconClickListener(this, 3));
        } else {
            binding.favoriteIcon.setVisibility(View.GONE);
        }

        // Runs on BACKGROUND_SCHEDULER and reports on the main thread to PaymentStatusSubscriber.
        // That subscriber holds this fragment, and PaymentLinkClickListener reads the fragment
        // from it.
        authRepository.getProfile()
                .subscribeOn(ResponseMapper.BACKGROUND_SCHEDULER)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PaymentStatusSubscriber(this));

        // On an unsupported device this whole block is skipped: the notice frame, the
        // verification, the titleRow and footerRow listeners and the reveal of the content. The
        // loading bar then stays.
        if (ViewUtils.isDeviceSupported(requireContext())) {

            //Duration Frame
            if (settingsManager.getSettings().getNoticeEnabled() == 1) {
                binding.leftFrame.setVisibility(View.VISIBLE);
                binding.durationText.setText(settingsManager.getSettings().getNoticeText());

                binding.leftFrame.setOnClickListener(new FrameClickListener(this, 0));

                binding.playButton.setOnClickListener(new ButtonClickListener(this, 0));

            } else {
                binding.leftFrame.setVisibility(View.GONE);
                if (hasSubscribed == false) {
                    // Runs only when the notice is disabled and hasSubscribed is false; verify
                    // gets homeRepository.verifyToken, works on DEFAULT_SCHEDULER and reports on
                    // the main thread.
                    homeRepository.scheduler.verify(homeRepository.verifyToken).subscribeOn(scheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ItemViewHolder<PlayerState>() {

                        @Override
                        public final void onResult(PlayerState playerState) {
                            // The status code is compared with a number parsed from a decoded
                            // Base64 literal. On a match, the flag under getStorageKey gets one
                            // decoded value, the returned key is stored under "brx" and
                            // licenseState.type takes the returned type. Any other code stores the
                            // other decoded value.
                            int code = playerState.getStatus().getCode();
                            int defaultIndex = HomeFragment2.DEFAULT_INDEX;
                            if (code == Integer.parseInt(new String(android.util.Base64.decode("Mjg0NjI3OTk=".getBytes(
                                    StandardCharsets.UTF_8), android.util.Base64.DEFAULT)))) {

                                prefsEditor.putString(getStorageKey(), new String(android.util.Base64.decode("MQ==".getBytes(
                                        StandardCharsets.UTF_8), android.util.Base64.DEFAULT))).apply();

                                prefsEditor.putString("brx", playerState.getKey()).apply();

                                licenseState.type.set(playerState.getType());
                            } else {
                                prefsEditor.putString(getStorageKey(), new String(android.util.Base64.decode("MA==".getBytes(
                                        StandardCharsets.UTF_8), android.util.Base64.DEFAULT))).apply();
                            }
                        }

                        @Override
                        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public final void onError(Throwable throwable) {
                            // An error stores the same value as a non-matching code, so a failed
                            // request and a rejected one leave the same flag.
                            prefsEditor.putString(getStorageKey(), new String(android.util.Base64.decode("MA==".getBytes(
                                    StandardCharsets.UTF_8), android.util.Base64.DEFAULT))).apply();
                        }

                        @Override
                        public final void onComplete() {
                        }
                    });

                    // Set as soon as the request is subscribed, not when it answers, so a failed
                    // request is not retried by later loadHomeContent calls on this instance.
                    hasSubscribed = true;
                }
            }

            drawerHeaderBinding.titleRow.setOnClickListener(new DrawerClickListener(this, 1));

            drawerHeaderBinding.footerRow.setOnClickListener(new IconClickListener(this, 0));
            if (shouldShowOverlay) {
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.loadingBar.setVisibility(View.GONE);
            }
        }

        // This is the listener actionRow keeps: it replaces the ButtonClickListener and
        // ActionClickListener set earlier in this method.
        drawerHeaderBinding.actionRow.setOnClickListener(new TextClickListener(this, 1));

        binding.toolbar.headerLayout.setOnClickListener(new ActionClickListener(this, 0));
    }
    private AlertDialog settingsPrompt;

    public final void showSettingsPrompt() {
        // A prompt that is still showing is kept and no new one is built; a dismissed one is
        // replaced.
        if (settingsPrompt != null && settingsPrompt.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies the container.
        View customView = inflater.inflate(R.layout.custom_dialog_layout, null);

        // Not cancelable, so back presses and outside taps do not close it; only the positive
        // button, handled by OpenSettingsListener, does.
        builder.setView(customView)
                .setTitle("Aviso!")
                .setPositiveButton("Abrir Configurações", new OpenSettingsListener(this, 1))
                .setCancelable(false);

        AlertDialog dialog = builder.create();
        // Kept so the next call can tell whether this dialog is still showing.
        settingsPrompt = dialog;
        dialog.show();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
