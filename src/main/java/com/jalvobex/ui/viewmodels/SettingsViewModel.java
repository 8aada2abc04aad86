/*
 * Fetches the remote settings through the primaryApi of SplashLayoutBinding, keyed by the apiKey
 * that SettingsManager already holds. The reply goes to a kind-6 ValuePoster that targets
 * settingsData. Failures go to logError, the subscription stays in disposables until onCleared,
 * and loadUser re-runs the same settings request.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvobex.ui.manager.SettingsManager;

import app.config.AppSettings;

import app.rx.disposables.DisposableBag;

import logging.Logger2;

import reactive.PendingRequest;

import repository.AppContainer;
import repository.SplashLayoutBinding;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;

import ui.observers.ValuePoster;

/**
 * Loads the remote settings (settings/{code}) into settingsData; its observers store them in
 * SettingsManager and act on them.
 */
public class SettingsViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final SplashLayoutBinding settingsRepository;
    public final AppContainer repository;
    public final SettingsManager settingsManager;
    public final MutableLiveData<AppSettings> settingsData = new MutableLiveData<>();

    public SettingsViewModel(SplashLayoutBinding settingsRepository2, AppContainer repository2, SettingsManager settingsManager2) {
        this.settingsRepository = settingsRepository2;
        this.repository = repository2;
        this.settingsManager = settingsManager2;
    }

    /**
     * The error lambda reaches this static helper with this. It logs only the throwable's message,
     * into the format's single %s.
     */
    public static void logError(SettingsViewModel settingsViewModel, Throwable throwable) {
        Object[] args = {throwable.getMessage()};
        Logger2.log.error("In onError()%s", args);
    }

    /**
     * Requests the settings with the code of the settings already stored.
     */
    public final void loadSettings() {
        // The key is read at call time, so once observers store a new settings object, the next
        // call already uses its apiKey.
        String code = this.settingsManager.getSettings().apiKey;
        PendingRequest request = android.support.v4.media.session.e.e(this.settingsRepository.primaryApi.getSettings(code).runOn(ResponseMapper.scheduler));
        ConsumerPair handler = new ConsumerPair<>(new ValuePoster(this.settingsData, 6), throwable -> logError(this, (Throwable) throwable));
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    /**
     * The signed-in start (auto login): refreshes the settings before the stored session, given to
     * the observer, is resumed.
     */
    public final void loadUser(String token) {
        // Delegates fully to loadSettings, so its result arrives through settingsData like any
        // direct settings load.
        loadSettings();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
