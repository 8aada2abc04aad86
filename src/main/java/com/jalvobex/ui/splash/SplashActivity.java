/*
 * Splash screen that checks connectivity and picks what follows. onCreate injects dependencies,
 * binds the injected view model, stores the current connection state in it and calls
 * checkConnection. Without a connection it opens BaseActivity and finishes. With one it loads the
 * image, window flags and background, then takes one of three paths: a full-screen dialog naming
 * the app in appInfo when that field is set, closing the task with a toast when the VPN setting is
 * 1 and vpnConnected is true, or else a task scheduled after delayMillis.
 */
package com.jalvobex.ui.splash;

import injection.InjectionHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ListItemBaseBinding;
import app.model.movie.ProfileState;

import app.ui.AdConfig;
import util.CodeClickListener;
import util.SupportClickListener;
import app.ui.ViewUtils;

import com.applovin.impl.tx;
import com.bumptech.glide.Glide;
import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.safedk.android.utils.Logger;

import repository.SplashLayoutBinding;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsManager settingsManager;

    /**
     * Passed as the flags argument to applyWindowFlags in checkConnection.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Runs the delayed task from checkConnection on its own single thread rather than the main
     * thread.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public boolean vpnConnected;
    public SplashLayoutBinding layoutBinding;
    public ListItemBaseBinding splashBinding;
    @Inject
    public ProfileState viewModel;
    /**
     * When non-null, checkConnection shows the dialog and skips both the VPN check and the
     * scheduled task.
     */
    @Nullable public ApplicationInfo appInfo;
    public long delayMillis;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        splashBinding = DataBindingUtil.c(this, R.layout.activity_splash);

        String unitId = AdConfig.unitId;
        // The scheduled task in checkConnection waits this many milliseconds, here 500.
        delayMillis = 500;

        splashBinding.setItem(viewModel);
        // Connectivity is checked again inside checkConnection, so the two reads can differ if the
        // network changes in between.
        viewModel.isActive.f(ViewUtils.hasConnection(getApplicationContext()));
        checkConnection();

        splashBinding.footerLayout.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 17));
    }

    public final void checkConnection() {
        if (ViewUtils.hasConnection(getApplicationContext())) {
             ViewUtils.setupImage(splashBinding.itemImage, this);
             ViewUtils.applyWindowFlags(this, DEFAULT_FLAGS, true);

            Glide.with(getApplicationContext())
                    .load(R.drawable.app_background)
                    .into(splashBinding.thumbnail);

            // The appInfo check comes first, so it takes precedence over the VPN check.
            if (appInfo != null) {
                String appLabel = appInfo.loadLabel(getPackageManager()).toString();
                Dialog snifferDialog = new Dialog(this);
                snifferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                snifferDialog.setContentView(R.layout.dialog_sniffer);
                snifferDialog.setCancelable(true);

                WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, snifferDialog.getWindow());
                tx.a(snifferDialog, params);
                // These sizes are written into params, but the window only receives params after
                // show() below.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                snifferDialog.findViewById(R.id.bt_close).setOnClickListener(new androidx.mediarouter.app.a_2(this, 9));
                snifferDialog.findViewById(R.id.bt_getcode).setOnClickListener(new CodeClickListener(this, 0));

                TextView textView = snifferDialog.findViewById(R.id.app_sniffer_name);
                // The app label is placed in a fixed format; a label "Example" gives "Example
                // Detectado !".
                textView.setText(String.format("%s Detectado !", appLabel));

                snifferDialog.findViewById(R.id.bt_support).setOnClickListener(new SupportClickListener(this, 1));

                snifferDialog.show();
                snifferDialog.getWindow().setAttributes(params);
            }
            else if (settingsManager.getSettings().getVpn() == 1 && vpnConnected) {
                // finishAffinity closes this activity and those beneath it in the same task before
                // the toast appears.
                finishAffinity();
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            } else {
                // Fires once after delayMillis (500 ms) on the scheduler thread, not the main
                // thread.
                scheduler.schedule(new androidx.core.widget.c_2(this, 13), delayMillis, TimeUnit.MILLISECONDS);
            }
        } else {
            // Offline, the image, window flags and all checks are skipped and BaseActivity opens
            // directly.
            Intent intent = new Intent(this, BaseActivity.class);
            startActivityWithLog(this, intent);
            finish();
        }
    }

    /**
     * Logs a fixed debug message before the null check, so a null intent is logged and then
     * ignored without starting anything.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
