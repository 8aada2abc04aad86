/*
 * Confirmation screen shown after registration, with a toolbar and a continue button; the
 * toolbar's home action closes it.
 */
package com.jalvobex.ui.register;

import injection.InjectionHelper;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.ViewUtils;

import com.applovin.mediation.nativeAds.a_2;
import com.jalvobex.R;

import app.databinding.RegistrationSucessBinding;

public class RegistrationSucess extends AppCompatActivity {

    /**
     * Read only as the second argument to ViewUtils.configureWindow.
     */
    public static final int defaultCode = 0;

    public RegistrationSucessBinding binding;

    @Override
    public final void onCreate(final Bundle bundle) {
        InjectionHelper.inject(this);
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        ViewUtils.configureWindow(this, defaultCode, true);
        ViewUtils.applyInsets(this);
        ViewUtils.bindInputs(binding.toolbar, this);
        binding.continueButton.setOnClickListener(new a_2(this, 9));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The Up arrow finishes only this activity, and any other item shows its title in a short
        // toast.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), menuItem.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches still pass the item to the superclass and return its result, rather than
        // reporting the event as handled.
        return super.onOptionsItemSelected(menuItem);
    }
}
