/*
 * Password reset screen with one email field, checked against Android's email pattern. onCreate
 * inflates the layout, gets LoginViewModel from the injected factory, sets up the validator and
 * attaches three click listeners, each built with this activity. When a session token already
 * exists, it starts BaseActivity and finishes. The injected DispatchingAndroidInjector is handed
 * out through getDispatchingAndroidInjector, and onDestroy nulls binding.
 */
package com.jalvobex.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.safedk.android.utils.Logger;

import dagger.android.DispatchingAndroidInjector;

import app.databinding.FormLayoutBinding;

import ui.listeners.ViewClickHandler;

import app.di2.AndroidInjectorProvider;

import javax.inject.Inject;

import observers.PasswordForgetClickListener;

import billing.BillingManager;

import app.ui.ViewUtils;

public class PasswordForget
        extends AppCompatActivity implements AndroidInjectorProvider {
    public LoginViewModel loginViewModel;
    public FormLayoutBinding binding;
    public AwesomeValidation validator;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public BillingManager sessionManager;
    @Inject
    public DispatchingAndroidInjector<Object> injector;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // viewModelFactory and sessionManager are read below, so their @Inject values must already
        // be set when this body runs.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.c(this, R.layout.activity_password_forget);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        ViewUtils.setStatusBar(this, 0, true);
        ViewUtils.hideSystemUi(this);
        ViewUtils.loadLogo(binding.logoImage, this);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        // Only the email field is validated on this screen.
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        // finish() does not end onCreate, so the listeners below are still attached before the
        // activity closes.
        if (sessionManager.getSession().getToken() != null) {
            startActivityLogged(this, new Intent(this, BaseActivity.class));
            finish();
        }

        binding.rootLayout.setOnClickListener(new PasswordForgetClickListener(this, 0));

        binding.iconImage.setOnClickListener(new ViewClickHandler(this, 7));

        binding.submitButton.setOnClickListener(new androidx.mediarouter.app.a_2(this, 7));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the activity is destroyed.
        binding = null;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        // Returns the injected injector to whatever calls this interface method.
        return injector;
    }
}
