/*
 * Login entry screen that decides, from server settings and stored session data, whether to
 * auto-login, re-check an existing session or show the email form. onCreate injects dependencies,
 * inflates the binding, sets up validation and picks one of those three start paths. verifyAccount
 * fetches the profile off the main thread and handles the reply on it. The reply either clears a
 * banned session, or saves the user and routes to phone verification, device management, profile
 * selection or the main screen, finishing this activity whenever it starts another. onDestroy
 * nulls binding, and the asynchronous callbacks check for that before touching views.
 */
package com.jalvobex.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.c_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jaredrummler.android.device.DeviceName;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.devices.UserDevicesManagement;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.users.PhoneAuthActivity;
import com.jalvobex.ui.users.UserProfiles;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.SettingsViewModel;
import com.safedk.android.utils.Logger;

import app.databinding.FormBinding2;

import app.rx.disposables.Subscription;

import ui.listeners.ViewClickHandler;

import injection.InjectionHelper;

import javax.inject.Inject;

import schedulers.ResponseMapper;

import movies.MovieItem;

import observers.SettingsObserver;

import observers.ItemViewHolder;

import repository.AuthRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import repository.AdRepository;
import billing.BillingManager;

import app.ui.AdConfig;
import app.ui.NetworkUtils;
import app.ui.ViewUtils;

public class LoginActivity
        extends AppCompatActivity
        implements Injectable {

    /**
     * Set in onCreate and nulled in onDestroy; the profile callbacks treat null as the activity
     * being gone.
     */
    public FormBinding2 binding;
    public AwesomeValidation validator;
    @Inject
    public SharedPreferences preferences;
    /**
     * Only assigned when the first_password_check flag is written.
     */
    public SharedPreferences.Editor preferencesEditor;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AdRepository accountStore;
    @Inject
    public BillingManager sessionManager;
    @Inject
    public SettingsManager settingsManager;
    @Inject
    public AuthRepository authRepository;
    public SettingsViewModel settingsViewModel;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any @Inject field is read below, so preferences,
        // settingsManager and the factory are set by then.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.c(this, R.layout.activity_login);


        LoginViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Kept in a field because the auto-login path below calls loadUser on it and observes its
        // settingsData.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);

        ViewUtils.setStatusBar(this, 0, true);
        ViewUtils.hideSystemUi(this);
        ViewUtils.loadLogo(binding.logoImage, this);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        // The email field must match Android's EMAIL_ADDRESS pattern.
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The password pattern needs at least one non-whitespace character, because \S+ must match
        // something; "   " fails while " pw" passes.
        validator.addValidation(this, R.id.til_password, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_password);

        // The flag is missing on the first launch and reads false, so it is set to true once;
        // later launches skip the write.
        if (!preferences.getBoolean("first_password_check", false)) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("first_password_check", true);
            preferencesEditor.apply();
        }

        // An auto-login value of 1 takes this path even when no token is stored.
        if (settingsManager.getSettings().getAutoLogin() == 1) {

            // The token is null when none is stored and is passed on unchanged to loadUser and the
            // observer.
            String token = preferences.getString(AdConfig.KEY_TOKEN, null);
            binding.loadingBar.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.emailLayout.setVisibility(View.GONE);
            settingsViewModel.loadUser(token);
            // SettingsObserver is given this activity and the token, and handles each settingsData
            // emission.
            settingsViewModel.settingsData.observe(this, new SettingsObserver(LoginActivity.this, token, 0));

        } else {
            // A stored session token means the account is re-checked instead of showing the form.
            if (sessionManager.getSession().getToken() != null) {
                verifyAccount();
            } else {
                binding.cancelButton.setVisibility(View.GONE);
                binding.emailLayout.setVisibility(View.VISIBLE);
            }
        }

        binding.submitButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 8));

        binding.passwordLayout.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 6));

        binding.formLayout.setOnClickListener(new ViewClickHandler(this, 6));

        binding.titleText.setOnClickListener(new androidx.mediarouter.app.a_2(this, 6));

        binding.actionButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 6));

    }

    /**
     * Puts the screen into its loading state, then requests the profile and routes on the reply;
     * it touches views before subscribing, so it must run on the main thread.
     */
    public final void verifyAccount() {
        binding.messageText.setVisibility(View.VISIBLE);
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.emailLayout.setVisibility(View.GONE);

        // The request runs on the CHECK_ACCOUNT scheduler and its results are delivered on the
        // main thread, where views may be changed.
        authRepository.getProfile()
                .subscribeOn(ResponseMapper.CHECK_ACCOUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemViewHolder() {
                    @Override
                    public final void onNext(Object o) {
                        // onSubscribe does not keep the Subscription, so a reply can arrive after
                        // onDestroy; a null binding means the activity is gone and nothing is
                        // done.
                        if (binding == null) {
                            return;
                        }
                        MovieItem movie = (MovieItem) o;
                        // Any status other than 1 counts as banned: the form comes back, and both
                        // the session and the stored account data are cleared.
                        if (movie.getStatus() != 1) {
                            Toast.makeText(LoginActivity.this, R.string.account_banned,
                                    Toast.LENGTH_SHORT).show();
                            binding.messageText.setVisibility(View.GONE);
                            binding.loadingBar.setVisibility(View.GONE);
                            binding.emailLayout.setVisibility(View.VISIBLE);
                            sessionManager.clear();
                            accountStore.clear();
                        } else {
                            binding.loadingBar.setVisibility(View.GONE);
                            binding.messageText.setVisibility(View.GONE);
                            // Saves id, name, email and premium flag before any routing decision.
                            accountStore.saveUser(movie.getId(), movie.getName(), movie.getEmail(), movie.getPremium());

                            if (settingsManager.getSettings().getDeviceLimitEnabled() == 1) {

                                NetworkUtils.getDeviceId(LoginActivity.this);
                                String deviceId = NetworkUtils.getDeviceId(LoginActivity.this);
                                // Without a usable device id the login flow stops here and the
                                // form is shown again
                                if (deviceId.equals("null")) {
                                    binding.emailLayout.setVisibility(View.VISIBLE);
                                    return;
                                }
                                // The device name is requested asynchronously and the result goes
                                // to c_2; this method carries on routing without waiting for it.
                                DeviceName.with(getApplicationContext())
                                        .request(new c_2(LoginActivity.this, 12));

                            }

                            // Routing order: the phone check first when enabled, then the device
                            // limit when enabled, then profiles when enabled, otherwise the main
                            // screen.
                            if (settingsManager.getSettings().getPhoneAuthEnabled() == 1) {

                                // A phone-verified value other than 1 sends the user to
                                // PhoneAuthActivity before any device or profile check.
                                if (movie.getPhoneVerified() != 1) {
                                    startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, PhoneAuthActivity.class));
                                    finish();
                                } else {
                                    if (settingsManager.getSettings().getDeviceLimitEnabled() == 1) {
                                        // The limit counts as exceeded only when the count is
                                        // strictly greater: with maxDevices 2, three devices open
                                        // device management and two devices continue.
                                        if (movie.getDevices().size() > settingsManager.getSettings().getMaxDevices()) {
                                            Toast.makeText(LoginActivity.this, R.string.max_devices, Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(LoginActivity.this, UserDevicesManagement.class);
                                            // The extra uses the same string as both name and
                                            // value.
                                            intent.putExtra("isDeviceLimitReached", "isDeviceLimitReached");
                                            startActivityLogged(LoginActivity.this, intent);
                                            finish();
                                        } else {

                                            if (settingsManager.getSettings().getProfilesEnabled() == 1) {
                                                // With profiles enabled, at least one profile opens
                                                // profile selection, and an empty list goes straight
                                                // to BaseActivity.
                                                if (!movie.getProfiles().isEmpty()) {
                                                    startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, UserProfiles.class));
                                                    finish();
                                                } else {
                                                    binding.loadingBar.setVisibility(View.GONE);
                                                    binding.messageText.setVisibility(View.GONE);
                                                    startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                                    finish();
                                                }
                                            } else {
                                                binding.loadingBar.setVisibility(View.GONE);
                                                binding.messageText.setVisibility(View.GONE);
                                                startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                                finish();
                                            }
                                        }

                                    } else {
                                        if (settingsManager.getSettings().getProfilesEnabled() == 1) {
                                            if (!movie.getProfiles().isEmpty()) {
                                                startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, UserProfiles.class));
                                                finish();
                                            } else {
                                                binding.loadingBar.setVisibility(View.GONE);
                                                binding.messageText.setVisibility(View.GONE);
                                                startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                                finish();
                                            }
                                        } else {
                                            binding.loadingBar.setVisibility(View.GONE);
                                            binding.messageText.setVisibility(View.GONE);
                                            startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                            finish();
                                        }
                                    }
                                }
                            } else {
                                // Without phone auth, the same device-limit and profile checks run
                                // as in the verified branch above.
                                if (settingsManager.getSettings().getDeviceLimitEnabled() == 1) {
                                    if (movie.getDevices().size() > settingsManager.getSettings().getMaxDevices()) {
                                        Toast.makeText(LoginActivity.this, R.string.max_devices, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(LoginActivity.this, UserDevicesManagement.class);
                                        intent.putExtra("isDeviceLimitReached", "isDeviceLimitReached");
                                        startActivityLogged(LoginActivity.this, intent);
                                        finish();
                                    } else {
                                        if (settingsManager.getSettings().getProfilesEnabled() == 1) {
                                            if (!movie.getProfiles().isEmpty()) {
                                                startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, UserProfiles.class));
                                                finish();
                                            } else {
                                                binding.loadingBar.setVisibility(View.GONE);
                                                binding.messageText.setVisibility(View.GONE);
                                                startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                                finish();
                                            }
                                        } else {
                                            binding.loadingBar.setVisibility(View.GONE);
                                            binding.messageText.setVisibility(View.GONE);
                                            startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                            finish();
                                        }
                                    }

                                } else {
                                    if (settingsManager.getSettings().getProfilesEnabled() == 1) {
                                        if (!movie.getProfiles().isEmpty()) {
                                            startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, UserProfiles.class));
                                            finish();
                                        } else {
                                            binding.loadingBar.setVisibility(View.GONE);
                                            binding.messageText.setVisibility(View.GONE);
                                            startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                            finish();
                                        }
                                    } else {
                                        binding.loadingBar.setVisibility(View.GONE);
                                        binding.messageText.setVisibility(View.GONE);
                                        startActivityLogged(LoginActivity.this, new Intent(LoginActivity.this, BaseActivity.class));
                                        finish();
                                    }
                                }

                            }


                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        if (binding == null) {
                            return;
                        }
                        binding.emailLayout.setVisibility(View.VISIBLE);
                        binding.loadingBar.setVisibility(View.GONE);
                        binding.messageText.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onComplete() {}

                    @Override
                    public final void onSubscribe(Subscription subscription) {}
                });
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        // The fixed log line is written before every call, even when the intent turns out to be
        // null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This null is what the verifyAccount callbacks check before touching views.
        binding = null;
    }
}
