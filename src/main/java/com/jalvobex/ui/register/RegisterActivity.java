/*
 * Sign-up screen that binds its layout, sets up validation for the name, email and password
 * fields, and attaches click listeners to the register and login buttons. Injection runs before
 * super.onCreate, and destroying the screen clears Glide's in-memory image cache.
 */
package com.jalvobex.ui.register;

import injection.InjectionHelper;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ResumeInsertAdapter;

import app.ui.ViewUtils;

import com.applovin.impl.mediation.debugger.ui.testmode.c_2;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.jalvobex.R;
import com.jalvobex.R.ViewIds;
import com.jalvobex.di.Injectable;

import repository.AuthRepository;

import javax.inject.Inject;

import billing.BillingManager;

public class RegisterActivity extends AppCompatActivity implements Injectable {
	public static final int defaultCode = 0;

	@Inject
	public ViewModelProvider.Factory viewModelFactory;

	@Inject
	public AuthRepository sessionManager;

	@Inject
	public BillingManager presenter;

	public ResumeInsertAdapter binding;
	public AwesomeValidation validation;

	@Override
	public final void onCreate(final Bundle bundle) {
		InjectionHelper.inject(this);
		super.onCreate(bundle);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
		ViewUtils.configureWindow(this, defaultCode, true);
		ViewUtils.applyInsets(this);
		validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
		// The name must contain at least one non-whitespace character, and the email is checked
		// against the platform's address pattern.
		validation.addValidation(this, ViewIds.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
		validation.addValidation(this, ViewIds.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
		// The password class lists ASCII letters, digits, the punctuation shown, space, tab, CR,
		// LF, form feed and a trailing hyphen; the + needs at least one such character, so an
		// empty password fails.
		validation.addValidation(this, ViewIds.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);
		ViewUtils.bindInputs(binding.toolbar, this);
		binding.registerButton.setOnClickListener(new c_2(this, 11));
		binding.loginButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 14));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Glide.get returns the process-wide instance, so this frees memory-cached bitmaps for
		// every screen, not just this one.
		com.bumptech.glide.Glide.get(this).clearMemory();
	}
}
