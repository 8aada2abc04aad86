/*
 * Screen that lists the user's registered devices and decides whether the user may leave it.
 * onCreate injects dependencies, binds the layout, reads the optional limit extra and starts
 * loadDevices. loadDevices fetches the profile off the main thread, then on the main thread fills
 * the shared adapter and sets deviceState.isExpanded to whether the device count fits the allowed
 * maximum. onBackPressed combines that flag with limitReachedAction to choose between leaving
 * normally, opening BaseActivity or SplashActivity, or staying with a toast.
 */
package com.jalvobex.ui.devices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.GridLayoutManager;

import repository.EpisodeCallbacks;
import com.jaredrummler.android.device.DeviceName;
import databinding.ActivityDevicesManagementBinding;
import app.rx.disposables.Subscription;
import injection.InjectionHelper;
import schedulers.ResponseMapper;
import movies.MovieItem;
import observers.ItemViewHolder;
import uithread.UiSchedulers;
import app.model.movie.ProfileState;
import app.ui.GridSpacingDecoration;
import app.ui.NetworkUtils;
import app.ui.ViewUtils;

import com.applovin.impl.mediation.debugger.ui.testmode.d_2;
import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;

import repository.AuthRepository;

import javax.inject.Inject;

public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    @Inject
    public UserDevicesManager adapter;

    @Inject
    public ProfileState deviceState;

    @Inject
    public SettingsManager settingsManager;

    @Inject
    public AuthRepository viewModel;

    @Inject
    public EpisodeCallbacks deviceCache;

    public ActivityDevicesManagementBinding binding;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the raw "isDeviceLimitReached" intent extra; it is null when the screen was opened
     * without that extra, which makes back behave normally.
     */
    public String limitReachedAction;


    @Override
    public final void onBackPressed() {

        // Example: with the extra present and 4 devices against a maximum of 3, isExpanded is
        // false, so an extra equal to "isDeviceLimitReached" opens SplashActivity and any other
        // value only shows the toast; at 3 devices isExpanded is true and back opens BaseActivity.
        // Boolean.TRUE.equals treats a flag still null before loading as not true.
        if (limitReachedAction == null) {
            super.onBackPressed();
        } else if (Boolean.TRUE.equals(deviceState.isExpanded.get())) {
            Intent intent = new Intent(this, BaseActivity.class);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
            finish();
        } else if (limitReachedAction.equals("isDeviceLimitReached")) {
            Intent intent = new Intent(this, SplashActivity.class);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.delete_more_devices_to_coutinue), Toast.LENGTH_SHORT).show();
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs first because settingsManager is read a few lines below, before any other
        // setup.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_management);
        binding.maxDevicesText.setText(getString(R.string.maximum_devices_allowed_is) + settingsManager.getSettings().getMaxDevices());

        binding.setState(deviceState);

        Intent intent = getIntent();

        limitReachedAction = intent.getStringExtra("isDeviceLimitReached");

        // isLoaded is true only when the extra is exactly "isDeviceLimitReached"; a missing extra
        // or any other value gives false.
        deviceState.isLoaded.set(limitReachedAction != null && intent.getStringExtra("isDeviceLimitReached").equals("isDeviceLimitReached"));


        ViewUtils.setupView(binding.header.container, this);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(this, DEFAULT_VALUE)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);

        loadDevices();

        binding.actionButton.setOnClickListener(new d_2(this, 1));

        // DeviceDeletedCallback casts this listener to this d_2 type and its receiver to
        // UserDevicesManagement, so installing a different listener type would make that cast fail
        // after a delete.
        adapter.listener = new androidx.media3.exoplayer.trackselection.d_2(this, 4);

    }

    /**
     * Also called by DeviceDeletedCallback after a successful delete, so the list refreshes from
     * the server. The fetch runs on ResponseMapper.scheduler, and results arrive on the main
     * thread, where the adapter and the observable fields are updated.
     */
    public final void loadDevices() {
        viewModel.getProfile().subscribeOn(ResponseMapper.scheduler).observeOn(UiSchedulers.mainThread()).subscribe(new ItemViewHolder<MovieItem>() {
            @Override
            public void onSubscribe(Subscription d) {

            }

            @Override
            public void onNext(MovieItem detailItem) {

                if (settingsManager.getSettings().getDeviceCheckMode() == 1) {
                    NetworkUtils.getDeviceId(UserDevicesManagement.this);
                    // When device-check mode is 1 and the device id is the string "null", onNext
                    // returns here, leaving the adapter and isExpanded unchanged for this result.
                    if (NetworkUtils.getDeviceId(UserDevicesManagement.this).equals("null")) {
                        return;
                    }
                    Context context = UserDevicesManagement.this.getApplicationContext();
                    DeviceName.Request builder = DeviceName.with(
                            context.getApplicationContext());
                    builder.request(new r_2(UserDevicesManagement.this, 5));

                }


                // True when the count is at most the maximum: 2 devices with a limit of 2 give
                // true, while 3 give false.
                deviceState.isExpanded.set(detailItem.getDevices().size() > settingsManager.getSettings().getMaxDevices() ? false : true);

                // The adapter needs context for its holders' toasts. items stays null until this
                // first result, and getItemCount reports 0 until then.
                adapter.items = detailItem.getDevices();
                adapter.context = UserDevicesManagement.this;
                adapter.host = viewModel;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Logs the call through Logger.d, then starts the activity; a null intent is ignored.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
