/*
 * Swaps a new fragment into the container for each bottom navigation item, and on creation checks
 * for an update and asks for ad consent. Connectivity comes from NetworkChangeReceiver, which is
 * pointed at this activity: it fills networkDialog and flips viewModel.networkAvailable, and the
 * change callback then posts showNetworkDialog to show or dismiss the dialog. The cast state
 * listener is attached only between onResume and onPause. An intent carrying the shutdown action
 * finishes the activity, whether that intent creates it or arrives later.
 */
package com.jalvobex.ui.base;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.databinding.MainContainerBinding;
import app.di2.AndroidInjectorProvider;
import app.download.DownloadClickListener;
import app.external.ScreenInjector;
import app.home.HomeFragment2;

import billing.BillingManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.receiver.NetworkChangeReceiver;
import com.zenvovel.ads.ConsentDialogController;
import com.zenvovel.ads.consent.ConsentManager;
import com.zenvovel.ads.consent.models.ConsentData;

import dagger.android.DispatchingAndroidInjector;

import app.filter.BrowseFragment;

import repository.AdRepository;
import app.model.movie.ProfileState;

import network.NetworkListener;

import ui.search.SearchFragment;

/**
 * The home screen the other screens return to. It hosts home, search, browse, my list and
 * downloads behind the bottom navigation, offers the app update when the remote settings name a
 * newer version, and shows the no-connection dialog that NetworkChangeReceiver prepares.
 */
public class BaseActivity extends AppCompatActivity implements AndroidInjectorProvider, NetworkListener {
    public static final int CAST_STATE = 0;
    /** Sent by the download notification to close the app. */
    public static final String ACTION_SHUTDOWN_APP = "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP";

    public ProfileState tokenStore;
    public NetworkChangeReceiver networkChangeReceiver;
    @Nullable
    public ApplicationInfo applicationInfo;
    @Nullable
    public ApplicationInfo debugApplicationInfo;
    public boolean isDebug;
    public BillingManager networkClient;
    public AdRepository repository;
    public SettingsManager settingsManager;
    public DispatchingAndroidInjector<Object> androidInjector;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public ViewModelProvider.Factory viewModelMap;

    public SharedPreferences preferences;
    public MainContainerBinding binding;
    public final ScreenState viewModel = new ScreenState();
    public Dialog networkDialog;
    /**
     * Null whenever no connection dialog is on screen; showNetworkDialog uses it so the dialog is
     * never shown twice.
     */
    public Dialog shownNetworkDialog;
    public Dialog updateDialog;
    public CastContext castContext;
    public CastStateListener castStateListener;
    public IntroductoryOverlay introductoryOverlay;

    /** Connectivity as NetworkChangeReceiver last reported it. */
    public static final class ScreenState {
        /**
         * Starts as available, so no dialog appears until the receiver reports a drop.
         */
        public final ObservableBoolean networkAvailable = new ObservableBoolean(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application fills the injected fields while super.onCreate runs.
        super.onCreate(savedInstanceState);
        // This check runs before the layout is set and before the receiver is registered, and
        // onDestroy relies on binding still being null here to skip unregistering.
        if (ACTION_SHUTDOWN_APP.equals(getIntent().getAction())) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            showScreen(item.getItemId());
            return true;
        });
        // After recreation the fragment manager restores the previous screen, so home is put in
        // only on a fresh start.
        if (savedInstanceState == null) {
            showScreen(R.id.navigation_home);
        }

        castStateListener = new androidx.media3.exoplayer.trackselection.d_2(this, 0);
        castContext = CastContext.getSharedInstance(this);

        // The receiver fills networkDialog and clears the flag; the dialog is shown once
        // onReceive has returned.
        viewModel.networkAvailable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.getRoot().post(BaseActivity.this::showNetworkDialog);
            }
        });
        // The reference must be in place before registering, because the sticky connectivity
        // broadcast can be delivered right after registerReceiver.
        networkChangeReceiver.activityRef = this;
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Both run on every creation, recreation included, so the update offer can appear again
        // after a configuration change.
        checkForUpdate();
        askAdConsent();
    }

    /**
     * When Zenvovel serves the ads of a user who sees ads, its consent dialog asks here, before
     * the screens request those ads, until the user has answered (the answer stays in the SDK's
     * preferences, where its ad requests read it).
     */
    public void askAdConsent() {
        String zenvovel = getString(R.string.zenvovel);
        // Consent can be asked only when the repository check yields zero and either the rewarded
        // or the regular ad network setting equals the zenvovel string; any other network returns
        // here.
        if (androidx.concurrent.futures.a_2.c(repository) != 0
                || !(zenvovel.equals(settingsManager.getSettings().getRewardedNetwork())
                || zenvovel.equals(settingsManager.getSettings().getAdNetwork()))) {
            return;
        }
        ConsentData consent = ConsentManager.INSTANCE.get(this);
        // A missing record, or one without a granted answer, means the user has not replied yet,
        // so the dialog comes back on each creation until they do.
        if (consent == null || consent.getGranted() == null) {
            new ConsentDialogController(this).show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity already exists, the shutdown intent arrives here and closes it the
        // same way onCreate does.
        if (ACTION_SHUTDOWN_APP.equals(intent.getAction())) {
            finish();
        }
    }

    /** Puts the screen of a bottom navigation item in the fragment container. */
    public void showScreen(int itemId) {
        // A new fragment is made on every selection, so reselecting an item rebuilds that screen;
        // any id not listed, home included, gives HomeFragment2.
        Fragment fragment;
        if (itemId == R.id.navigation_search) {
            fragment = new SearchFragment();
        } else if (itemId == R.id.navigation_browse) {
            fragment = new BrowseFragment();
        } else if (itemId == R.id.navigation_my_list) {
            fragment = new app.favourites.BrowseFragment();
        } else if (itemId == R.id.navigation_downloads) {
            fragment = new ScreenInjector();
        } else {
            fragment = new HomeFragment2();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Shows the dialog that the receiver built while the connection is down, and dismisses the
     * shown one when it is back (the receiver may have replaced the field in between).
     */
    public void showNetworkDialog() {
        // Runs on every change of the flag, so it handles both directions: false shows the
        // receiver's dialog, and a later true dismisses that same dialog.
        if (viewModel.networkAvailable.get()) {
            if (shownNetworkDialog != null) {
                shownNetworkDialog.dismiss();
                shownNetworkDialog = null;
            }
        } else if (shownNetworkDialog == null && networkDialog != null && !isFinishing()) {
            shownNetworkDialog = networkDialog;
            // The layout is set at show time, on the dialog object the receiver supplied.
            networkDialog.setContentView(R.layout.dialog_no_connection);
            networkDialog.show();
        }
    }

    /**
     * Offers the update when the remote settings name a version other than the installed one.
     * The update button downloads the package, or opens the update link.
     */
    public void checkForUpdate() {
        String latestVersion = settingsManager.getSettings().getLatestVersionSetting();
        // Without a version in the remote settings, no update is offered.
        if (latestVersion == null || latestVersion.isEmpty()) {
            return;
        }
        String installedVersion;
        try {
            installedVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Only the version strings are compared, so remote 2.1 against installed 2.0, or any other
        // difference, opens the dialog.
        if (latestVersion.equals(installedVersion)) {
            return;
        }
        updateDialog = new Dialog(this);
        updateDialog.requestWindowFeature(1);
        updateDialog.setContentView(R.layout.dialog_update);
        // A forced update cannot be put off.
        boolean forced = settingsManager.getSettings().getForceUpdateSetting() == 1;
        updateDialog.setCancelable(!forced);
        String title = settingsManager.getSettings().getUpdateTitleSetting();
        if (title != null) {
            ((TextView) updateDialog.findViewById(R.id.update_title)).setText(title);
        }
        ((TextView) updateDialog.findViewById(R.id.update_notes)).setText(settingsManager.getSettings().getReleaseNotesSetting());
        TextView statusView = updateDialog.findViewById(R.id.update_status);
        LinearLayout buttonsPanel = updateDialog.findViewById(R.id.update_buttons);
        LinearLayout progressPanel = updateDialog.findViewById(R.id.update_progress_panel);
        LinearLayout notesPanel = updateDialog.findViewById(R.id.update_notes_panel);
        ProgressBar progressBar = updateDialog.findViewById(R.id.update_progress);
        updateDialog.findViewById(R.id.bt_update).setOnClickListener(new DownloadClickListener(this, statusView, buttonsPanel, progressPanel, notesPanel, progressBar));
        View laterButton = updateDialog.findViewById(R.id.bt_later);
        // A forced update hides the later button and, through setCancelable(false), also blocks
        // dismissal by back or by an outside tap.
        laterButton.setVisibility(forced ? View.GONE : View.VISIBLE);
        laterButton.setOnClickListener(v -> updateDialog.dismiss());
        updateDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the listener hears cast state changes only while
        // the activity is in the foreground.
        castContext.addCastStateListener(castStateListener);
    }

    @Override
    public void onPause() {
        castContext.removeCastStateListener(castStateListener);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // binding is null only when onCreate returned early for the shutdown action; the receiver
        // was never registered then, and unregistering it would throw.
        if (binding != null) {
            unregisterReceiver(networkChangeReceiver);
            // Clearing the reference lets the destroyed activity be released even if the receiver
            // object lives on.
            networkChangeReceiver.activityRef = null;
        }
        if (shownNetworkDialog != null) {
            shownNetworkDialog.dismiss();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public DispatchingAndroidInjector getDispatchingAndroidInjector() {
        return androidInjector;
    }
}
