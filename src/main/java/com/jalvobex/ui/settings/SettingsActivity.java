/*
 * Settings screen: onCreate injects its fields, inflates the data-bound layout, gets
 * LoginViewModel and MoviesListViewModel from the injected factory, hides the signed-in views and
 * asks for the profile only when an access token exists. It then wires each row to a listener
 * class that gets this activity and a kind number, and fills the switches and labels from
 * preferences. The listeners work through the public fields, which is why some objects appear
 * under two names. Static helpers delete and measure the cache folder, and the nested observers
 * report server status and offer subtitle languages.
 */
package com.jalvobex.ui.settings;

import injection.InjectionHelper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.config.AppSettings;
import app.databinding.SettingsBinding;
import app.model.movie.ProfileState;
import app.ui.listeners.SettingsActionClickListener;
import app.ui.listeners.SettingsAuthObserver;
import app.ui.listeners.SettingsChoiceListener;
import app.ui.listeners.SettingsDialogClickListener;
import app.ui.listeners.SettingsExtensionsCheckListener;
import app.ui.listeners.SettingsFpsClickListener;
import app.ui.listeners.SettingsLogoutClickListener;
import app.ui.listeners.SettingsOptionClickListener;
import app.ui.listeners.SettingsPaymentClickListener;
import app.ui.listeners.SubscriptionObserver;
import app.ui.listeners.ToggleCheckListener;
import app.ui.listeners.WifiCheckListener;

import billing.BillingManager;

import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;

import external.Language;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import movies.MovieItem;

import observers.ItemViewHolder;

import repository.AdRepository;
import repository.AppContainer;
import repository.AuthRepository;
import repository.SplashLayoutBinding;

/**
 * The settings screen: the account card (sign in, profile, log out, VIP state and expiry), the
 * player options (aspect ratio, subtitle language, colour and size, autoplay, extensions, Wi-Fi
 * only), clearing the cache, history and my list, the signature and server status, the GDPR text
 * and the VIP pages. The work of each row is done by the listeners in app.ui.listeners.
 */
public class SettingsActivity extends AppCompatActivity {
    /** Read by the listeners when the class is first used; the value is not otherwise used. */
    public static final int requestCode = 0, STATE = 0, state = 0, CLASS_INIT = 0, DEFAULT_INDEX = 0;
    public static int initMarker;

    public String signature;
    /**
     * The observable flags on this object drive the layout through binding.setItem.
     */
    public ProfileState tokenStore;
    /**
     * Its token's access token decides whether the profile is requested.
     */
    public BillingManager tokenManager;
    /**
     * Both view models come from this injected factory, scoped to this activity.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Used for the profile request and, through its api, for the subtitle language list.
     */
    public AuthRepository helper;
    public SharedPreferences.Editor editor;
    /**
     * Source of the switch states and of the values in the current-setting labels.
     */
    public SharedPreferences preferences;
    public SettingsManager settingsManager;
    public AdRepository authManager;
    public SplashLayoutBinding splashLayoutBinding;
    public AppContainer mediaRepository;

    /** The same store as mediaRepository, under the name the clear-my-list button uses. */
    public AppContainer favoritesManager;
    /**
     * Set in onCreate to the same object as preferences.
     */
    public SharedPreferences prefs;
    public SettingsBinding binding;
    public LoginViewModel viewModel;
    /**
     * Set in onCreate to the same instance as viewModel.
     */
    public LoginViewModel authViewModel;
    public MoviesListViewModel moviesListViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate and before the lines below, which read the
        // injected fields.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        prefs = preferences;
        favoritesManager = mediaRepository;
        // ViewModelProvider hands back the same instances after a recreation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        authViewModel = viewModel;
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);

        // The screen state shows the account card and the options card.
        tokenStore.isSubscribed.set(Boolean.TRUE);
        tokenStore.isSelected.set(Boolean.TRUE);
        tokenStore.isFavorite.set(Boolean.TRUE);
        // The layout reads these observable flags, so later changes to them update the views.
        binding.setItem(tokenStore);

        // Signed out until the user request answers.
        binding.userName.setVisibility(android.view.View.GONE);
        binding.userEmail.setVisibility(android.view.View.GONE);
        binding.accountLayout.setVisibility(android.view.View.GONE);
        binding.logoutLayout.setVisibility(android.view.View.GONE);
        binding.premiumBadge.setVisibility(android.view.View.GONE);
        binding.premiumValidUntil.setVisibility(android.view.View.GONE);
        binding.premiumLayout.setVisibility(android.view.View.GONE);
        binding.premiumDivider.setVisibility(android.view.View.GONE);
        // Without an access token nothing is requested and the signed-in views stay hidden;
        // loginLayout is never hidden here, so a signed-out user sees the sign-in row.
        if (tokenManager.getToken().getAccessToken() != null) {
            // The request is given the io scheduler and the Android main-thread scheduler, and its
            // answer goes to SettingsAuthObserver with this activity.
            helper.getProfile().h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new SettingsAuthObserver(this));
        }

        // One listener class serves several rows and the kind number picks the action; for
        // SettingsActionClickListener, back is kind 3, suggest 1, about us 0 and the cache row 2.
        findViewById(R.id.backbutton).setOnClickListener(new SettingsActionClickListener(this, 3));
        binding.loginLayout.setOnClickListener(new SettingsDialogClickListener(this, 1));
        binding.accountLayout.setOnClickListener(new SettingsOptionClickListener(this, 2));
        binding.logoutLayout.setOnClickListener(new SettingsLogoutClickListener(this, 2));
        binding.upgradeLayout.setOnClickListener(new SettingsPaymentClickListener(this, 0));
        // The subscribe button, device management and the logout row share
        // SettingsLogoutClickListener as kinds 0, 1 and 2.
        findViewById(R.id.subcribe_button).setOnClickListener(new SettingsLogoutClickListener(this, 0));
        binding.premiumLayout.setOnClickListener(new SettingsOptionClickListener(this, 1));
        findViewById(R.id.supportvip).setOnClickListener(new SettingsFpsClickListener(this, 0));
        findViewById(R.id.menusetting).setOnClickListener(new SettingsDialogClickListener(this, 0));
        findViewById(R.id.myList).setOnClickListener(new SettingsOptionClickListener(this, 0));
        findViewById(R.id.suggest).setOnClickListener(new SettingsActionClickListener(this, 1));
        findViewById(R.id.aboutus).setOnClickListener(new SettingsActionClickListener(this, 0));
        findViewById(R.id.btnDeviceManagement).setOnClickListener(new SettingsLogoutClickListener(this, 1));
        findViewById(R.id.downloadsOptions).setOnClickListener(new SettingsPaymentClickListener(this, 1));
        findViewById(R.id.privacy_policy).setOnClickListener(new SettingsPaymentClickListener(this, 2));
        findViewById(R.id.player_aspect_ratio).setOnClickListener(new SettingsDialogClickListener(this, 3));
        // Fetches the languages for the settings' language on every tap; LanguagesCallback builds
        // the choice dialog when the answer arrives.
        findViewById(R.id.current_subs_default_linear).setOnClickListener(v ->
                helper.api.getLanguages(settingsManager.getSettings().language).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new LanguagesCallback(this)));
        findViewById(R.id.substitles_background).setOnClickListener(new SettingsOptionClickListener(this, 3));
        findViewById(R.id.substitle_size).setOnClickListener(new SettingsFpsClickListener(this, 2));
        findViewById(R.id.ClearMyList).setOnClickListener(new SettingsDialogClickListener(this, 2));
        findViewById(R.id.clearMyWatchHistory).setOnClickListener(new SettingsFpsClickListener(this, 1));
        findViewById(R.id.linearLayoutCleaCache).setOnClickListener(new SettingsActionClickListener(this, 2));

        // A key with no stored value shows its switch off.
        setSwitch(R.id.switch_push_extentions, "enable_extentions", new SettingsExtensionsCheckListener(this, 0));
        setSwitch(R.id.switch_codec_software, "enable_software_extentions", new SettingsExtensionsCheckListener(this, 1));
        setSwitch(R.id.wifi_switch, "wifi_check", new WifiCheckListener(this));
        setSwitch(R.id.autoplay_switch, "autoplay_check", new ToggleCheckListener(this, 0));

        // Each label shows the stored value or a default; with no "subs_size" stored, the size
        // label is formatted with "16f".
        binding.currentAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio), preferences.getString("player_aspect_ratio", "default")));
        binding.currentDefaultLang.setText(String.format(getString(R.string.current_default_lang2), preferences.getString("subs_default_lang", "English")));
        binding.subtitleSizeText.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        binding.subtitleColorText.setText(String.format(getString(R.string.current_color), preferences.getString("subs_background", "Transparent")));
        ((TextView) findViewById(R.id.cacehSize)).setText(getString(R.string.settings_cache_size, sizeOf(getCacheDir()) / 1024));
    }

    /** Shows the stored flag on a switch, then lets the listener store each change. */
    public final void setSwitch(int id, String key, CompoundButton.OnCheckedChangeListener listener) {
        // The id must point to a CompoundButton, since the lookup is typed that way.
        CompoundButton button = findViewById(id);
        button.setChecked(preferences.getBoolean(key, false));
        // Attached only after setChecked, so showing the stored value does not fire the listener
        // and write it back.
        button.setOnCheckedChangeListener(listener);
    }

    /** A VIP account checks whether its subscription has run out; an expired one is cancelled. */
    public static void handlePremium(SettingsActivity activity, MovieItem movie) {
        // The check starts first, then liveData7 is observed with this activity as owner, so
        // SubscriptionObserver kind 0 gets the answer while the screen is started; each call adds
        // one more observer.
        activity.authViewModel.checkSubscription();
        activity.authViewModel.liveData7.observe(activity, new SubscriptionObserver(activity, 0));
    }

    /** Deletes a file, or a folder with everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        // Children are deleted depth-first and the first failure returns false, leaving what
        // remains in place; for a folder holding sub/b.txt, b.txt goes first, then sub, then the
        // folder.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!deleteDir(new File(dir, child))) {
                    return false;
                }
            }
            return dir.delete();
        }
        // A null or missing path returns false.
        return dir != null && dir.isFile() && dir.delete();
    }

    /** Bytes taken by a file or folder. */
    public static long sizeOf(File file) {
        // Adds up file lengths recursively, folders adding nothing themselves; files of 3000 and
        // 2000 bytes give 5000, which onCreate shows as 5000 / 1024 = 4 with integer division.
        if (file.isDirectory()) {
            long size = 0;
            for (File child : file.listFiles()) {
                size += sizeOf(child);
            }
            return size;
        }
        // A path that does not exist has length 0.
        return file.length();
    }

    /** Reports whether the backend answers the settings request. */
    public static final class StatusObserver implements ItemViewHolder<AppSettings> {
        /**
         * Used as the toast's context.
         */
        public final SettingsActivity activity;

        public StatusObserver(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(AppSettings settings) {
            // Any answer, whatever it contains, counts as online.
            Toast.makeText(activity, R.string.settings_server_online, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable error) {
            // Any error counts as offline.
            Toast.makeText(activity, R.string.settings_server_offline, Toast.LENGTH_SHORT).show();
        }
    }

    /** Offers the languages the backend lists as the default subtitle language. */
    public static final class LanguagesCallback implements ItemViewHolder<List<Language>> {
        /**
         * val$c is the activity used as the dialog and toast context.
         */
        public final SettingsActivity val$c;

        public LanguagesCallback(SettingsActivity activity) {
            this.val$c = activity;
        }

        @Override
        public void onNext(List<Language> languages) {
            // Names keep the server's order, so an index in the dialog points at the same position
            // in this list.
            ArrayList<String> names = new ArrayList<>();
            for (Language language : languages) {
                names.add(language.getName());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(val$c, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.settings_default_subtitle_language);
            // Back or a tap outside closes the dialog without a choice.
            builder.setCancelable(true);
            // SettingsChoiceListener kind 1 gets the names list and this callback, so the tapped
            // index maps back to a name.
            builder.setItems(names.toArray(new String[0]), new SettingsChoiceListener(names, 1, this));
            builder.show();
        }

        @Override
        public void onError(Throwable error) {
            // Shows the same offline message as StatusObserver when the list cannot be fetched.
            Toast.makeText(val$c, R.string.settings_server_offline, Toast.LENGTH_SHORT).show();
        }
    }
}
