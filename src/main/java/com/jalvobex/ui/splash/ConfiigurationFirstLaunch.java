/*
 * Decides which screen follows this one and hands off to it without staying on the back stack:
 * injected settings are read after the layout is inflated (adjusted for right-to-left locales), a
 * skip-login value of 1 opens BaseActivity and any other value opens LoginActivity, then the
 * activity finishes.
 */
package com.jalvobex.ui.splash;

import injection.InjectionHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import app.databinding.FirstLaunchBinding;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.safedk.android.utils.Logger;

import java.util.HashMap;

import javax.inject.Inject;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public FirstLaunchBinding binding;
    @Inject
    public SettingsManager settingsManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so settingsManager is already set when it is read
        // below.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.c(this, R.layout.activity_firstlaunch);
        if (android.view.View.LAYOUT_DIRECTION_RTL == getResources().getConfiguration().getLayoutDirection()) {
            ConstraintSet set= new ConstraintSet();
            set.clone( binding.rootLayout);
            int id = binding.textView.getId();
            ConstraintSet.Constraint constraint = set.getParameters(id);
            if (constraint != null) {
                ConstraintSet.Layout layout = constraint.layout;
                // In right-to-left layouts the text view's end is pinned to the parent
                // (ConstraintSet.PARENT_ID is 0), with any end-to-start link and end margin
                // removed.
                layout.endToEnd = 0;
                layout.endToStart = -1;
                layout.endMargin = 0;
            }
            // A bias of 0.5 centres the text view between its start and end anchors.
            set.getParameters(binding.textView.getId()).layout.horizontalBias= 0.5f;
            // Edits to the cloned set have no effect until applied back to the root layout.
            set.applyTo(binding.rootLayout);
            binding.textView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }


        // Only the exact value 1 skips login; for example 0 or 2 both open LoginActivity.
        Intent intent = (settingsManager.getSettings().getSkipLogin() == 1) ? new Intent(this, BaseActivity.class) : new Intent(this, LoginActivity.class);
        startActivityWithLog(this, intent);
        // Finishing here means pressing back on the next screen does not return to this one.
        finish();
    }

    /**
     * Logs a fixed debug message first, so a null intent is still logged but then silently
     * ignored.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
