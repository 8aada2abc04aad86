/*
 * Holds the networks screen's state. A request through AppContainer's api fills networks through a
 * MultiTypePoster, and failures are only logged. Every subscription goes into disposables, which
 * onCleared empties, so no result arrives after the model is gone.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.rx.disposables.DisposableBag;

import genres.GenresResponse;

import logging.Logger2;

import reactive.PendingRequest;

import repository.AppContainer;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;

import ui.observers.MultiTypePoster;

/**
 * Loads the list of networks into networks. selectedNetwork holds the id of the network whose
 * titles are paged (ViewModelPagingFunction kind 2) with pagingConfig.
 */
public class NetworksViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final AppContainer appContainer;
    public final MutableLiveData<GenresResponse> networks = new MutableLiveData<>();
    public final MutableLiveData<String> selectedNetwork = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;

    public NetworksViewModel(AppContainer appContainer2) {
        this.appContainer = appContainer2;
        // Page size, prefetch distance and initial load hint are all 12, with placeholders off.
        // The first load asks for 12 items, and the next page is requested once the reader is
        // within 12 items of the end.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.pagingConfig = builder.build();
    }

    public final void loadNetworks() {
        // The apiKey of the stored settings is read on each call, so a settings change takes
        // effect on the next load.
        String code = this.appContainer.settingsManager.getSettings().apiKey;
        PendingRequest request = android.support.v4.media.session.e.e(this.appContainer.api.getNetworks(code).runOn(ResponseMapper.scheduler));
        ConsumerPair handler = new ConsumerPair<>(new MultiTypePoster(this.networks, 0), throwable -> Logger2.log.error("In onError()%s", new Object[]{((Throwable) throwable).getMessage()}));
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
