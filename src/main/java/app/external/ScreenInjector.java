/*
 * Hosts the downloads screen. It inflates the layout, sets up the toolbar, a two-tab ViewPager2
 * fed by DownloadPagerAdapter and its tab mediator, asks for storage write permission when needed,
 * and starts the DownloadSettings controller. The download view model and the dialog view model
 * come from a ViewModelProvider scoped to this fragment. onStart subscribes to dialog events and
 * to a Flowable built over the download directory and keeps both in disposables, which onStop and
 * onDetach clear. The options menu routes pause-all and resume-all to the controller.
 */
package app.external;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewUtils;
import app.ui.callbacks.DownloadSettings;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.regex.Pattern;

import urls.UrlPatterns;
import dialogs.ErrorDialogFactory;
import app.dialogs.PermissionDeniedDialog;
import downloads.DownloadDirectoryProvider;
import downloads.DownloadDirectory;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;

public class ScreenInjector extends Fragment implements Injectable {
    public DownloadDaoImpl viewModel;
    public DownloadDirectory downloadsSource;
    public DownloadSettings downloadController;
    public ErrorDialogFactory aboutDialog;
    public PermissionDeniedDialog permDeniedDialog;
    public ErrorDialogFactory.DialogViewModel errorViewModel;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ImageView logoImage;
    public ViewPager2 viewPager;
    /**
     * Holds the subscriptions made in onStart. clear() is used instead of dispose() so the same
     * container still accepts new subscriptions on the next onStart.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registration happens in a field initializer because AndroidX requires
     * registerForActivityResult before the fragment is created; the callback object receives the
     * Boolean grant result.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new com.applovin.impl.sdk.nativeAd.c_2(this, 5));
    public static final int defaultTabIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context rContext = requireActivity();
        requireActivity();
        Pattern urlPattern = UrlPatterns.URL_PATTERN;
        rContext.setTheme(R.style.AppTheme_Translucent_Dark);
        View rootView = inflater.inflate(R.layout.activity_main_download, container, false);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        requireActivity().getWindow().setFlags(1024, 1024);
        ViewUtils.applyFullScreen(requireActivity());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        this.viewModel = viewModelProvider.get(DownloadDaoImpl.class);
        this.errorViewModel = viewModelProvider.get(ErrorDialogFactory.DialogViewModel.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Dialogs are looked up by tag, so instances restored after the fragment is recreated are
        // picked up instead of being left untracked.
        this.aboutDialog = (ErrorDialogFactory) childFragmentManager.findFragmentByTag("about_dialog");
        this.permDeniedDialog = (PermissionDeniedDialog) childFragmentManager.findFragmentByTag("perm_denied_dialog");
        // The request is launched only when checkSelfPermission does not return PERMISSION_GRANTED
        // (0) and no perm_denied_dialog already exists, so the user is not asked again while that
        // dialog is present.
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && this.permDeniedDialog == null) {
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        this.downloadsSource = DownloadDirectoryProvider.getInstance(requireActivity());
        this.downloadController = DownloadSettings.getInstance(requireActivity());
        this.toolbar = (Toolbar)rootView.findViewById(R.id.toolbar);
        this.tabLayout = (TabLayout)rootView.findViewById(R.id.download_list_tabs);
        this.viewPager = (ViewPager2)rootView.findViewById(R.id.download_list_viewpager);
        this.logoImage = (ImageView) rootView.findViewById(R.id.logo_image_top);
        // Each click on the open_browser view starts BrowserActivity.
        rootView.findViewById(R.id.open_browser).setOnClickListener(v -> startActivity(new android.content.Intent(requireContext(), com.jalvobex.ui.downloadmanager.ui.browser.BrowserActivity.class)));
        this.toolbar.setTitle((CharSequence) null);
        // Toolbar elevation is removed only on single-pane layouts, where isTwoPane is false.
        if (!requireActivity().getResources().getBoolean(R.bool.isTwoPane)) {
            this.toolbar.setElevation(0.0f);
        }
        ((AppCompatActivity)requireActivity()).setSupportActionBar(this.toolbar);
        ((AppCompatActivity)requireActivity()).getSupportActionBar().show();
        DownloadDaoImpl downloadViewModel = this.viewModel;
        // Each time the view is created, the shared view model's filter is cleared and its loading
        // state is set to true.
        downloadViewModel.currentFilter = null;
        downloadViewModel.loadingState.set(true);
        DownloadPagerAdapter downloadsExampleCollectionAdapter = new DownloadPagerAdapter(requireActivity());
        this.viewPager.setAdapter(downloadsExampleCollectionAdapter);
        // An offscreen limit of 2 keeps both pages of the two-page adapter alive while the other
        // one is shown.
        this.viewPager.setOffscreenPageLimit(2);
        // attach() builds one tab per adapter page and keeps tab selection and page position in
        // step.
        new TabLayoutMediator(this.tabLayout, this.viewPager, new androidx.core.content.f(10)).attach();
        FragmentActivity activity2 = requireActivity();
        ViewUtils.loadLogo(this.logoImage, activity2);
        // The controller is started last, after the view model, permission request and pager are
        // set up.
        this.downloadController.start();
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Subscriptions added in each onStart are also released here.
        this.disposables.clear();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.disposables.clear();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.pause_all_menu) {
            // pause
            this.downloadController.pauseAll();
        } else if (id == R.id.resume_all_menu) {
            this.downloadController.resumeAll(false);
        }
        // Every item, including unrecognised ids, is reported as handled because true is always
        // returned.
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The menu is emptied on every prepare, so nothing inflated earlier stays visible; then
        // the pause-all and resume-all items are put in.
        menu.clear();
        requireActivity().getMenuInflater().inflate(R.menu.download_list, menu);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Dialog events are subscribed on each start and the subscription is added to disposables,
        // which onStop clears, so a stopped fragment receives no events.
        Disposable disposable = this.errorViewModel.events.subscribe(new androidx.media3.exoplayer.source.n_2(this, 8));
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(disposable);
        // invalidateOptionsMenu makes the activity call onPrepareOptionsMenu again, rebuilding the
        // pause and resume items.
        requireActivity().invalidateOptionsMenu();

        DownloadDirectory downloadDirectory = this.downloadsSource;
        androidx.core.view.inputmethod.CallbackDispatcher callbackDispatcher = new androidx.core.view.inputmethod.CallbackDispatcher(downloadDirectory, 4);
        // With LATEST, when values arrive faster than the subscriber consumes them, only the
        // newest pending value is kept and older ones are dropped.
        BackpressureStrategy mode = BackpressureStrategy.LATEST;
        int bufferSize = Flowable.bufferSize();

        if (mode == null) throw new NullPointerException("mode is null");

        FlowableCreate source = new FlowableCreate<>(callbackDispatcher, mode);


        // Errors from this stream go to RxJava's global error handler; the subscription lasts
        // until the next onStop clears it.
        Disposable subscription = source.subscribe(new r_2(this, 9), Functions.ON_ERROR_MISSING);
        compositeDisposable.add(subscription);
    }
}
