/*
 * Backs the search screen with two requests built on AppContainer's api. Both run through the
 * shared load helper, which posts the result to a LiveData and logs any failure. The apiKey of the
 * stored settings is read fresh on each call, and every subscription is held in disposables until
 * onCleared.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.response.PageResponse;

import app.rx.disposables.DisposableBag;

import logging.Logger2;

import reactive.PendingRequest;

import repository.AppContainer;

import schedulers.ResponseMapper;

import seasons.SeasonData;

import subscribers.ConsumerPair;

/**
 * The search screen's data: the suggested titles (media/suggestedcontent/{code}) and the results
 * of a query (search/{query}/{code}).
 */
public class SearchViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final AppContainer repository;
    public final MutableLiveData<SeasonData> suggestions = new MutableLiveData<>();
    public final MutableLiveData<PageResponse> searchResults = new MutableLiveData<>();

    public SearchViewModel(AppContainer repository2) {
        this.repository = repository2;
    }

    public final void loadSuggestions() {
        String code = this.repository.settingsManager.getSettings().apiKey;
        load(this.repository.api.getSuggestedMovie(code), this.suggestions);
    }

    public final void search(String query) {
        String code = this.repository.settingsManager.getSettings().apiKey;
        load(this.repository.api.search(query, code), this.searchResults);
    }

    /**
     * Generic, so one helper serves both result types. postValue lets the reply be delivered from
     * any thread. With overlapping searches, searchResults keeps whichever reply was posted last.
     */
    private <T> void load(PendingRequest<T> source, MutableLiveData<T> target) {
        PendingRequest<T> request = android.support.v4.media.session.e.e(source.runOn(ResponseMapper.scheduler));
        ConsumerPair<T> handler = new ConsumerPair<>(target::postValue, throwable -> Logger2.log.error("In onError()%s", new Object[]{throwable.getMessage()}));
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
