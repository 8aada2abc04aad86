/*
 * Holds three references for the account screen: AuthRepository, AppContainer and SettingsManager,
 * each set once in the constructor. It keeps no LiveData and no subscriptions, so onCleared has
 * nothing to release.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.jalvobex.ui.manager.SettingsManager;

import repository.AppContainer;
import repository.AuthRepository;

/**
 * The account's view model in the graph: the account requests (AuthRepository), the catalogue
 * (AppContainer) and the settings.
 */
public class UserViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final AppContainer repository;
    public final SettingsManager settingsManager;

    public UserViewModel(AuthRepository authRepository2, AppContainer repository2, SettingsManager settingsManager2) {
        this.authRepository = authRepository2;
        this.repository = repository2;
        this.settingsManager = settingsManager2;
    }
}
