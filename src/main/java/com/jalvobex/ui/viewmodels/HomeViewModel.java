/*
 * Keeps the home screen's SeasonData holder and the AppContainer it was built with, and clears its
 * DisposableBag when the model is cleared.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.rx.disposables.DisposableBag;

import repository.AppContainer;

import seasons.SeasonData;

public class HomeViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Public and mutable, so other code posts to it and observes it directly.
     */
    public final MutableLiveData<SeasonData> homeLiveData;
    public final AppContainer repository;

    public HomeViewModel(AppContainer repository2) {
        new MutableLiveData<>();
        this.homeLiveData = new MutableLiveData<>();
        this.repository = repository2;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
