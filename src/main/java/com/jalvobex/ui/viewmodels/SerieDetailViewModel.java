/*
 * Drives the series detail screen through AppContainer. loadSerieDetails posts a MediaItem2 into
 * serieDetails through a kind-4 TypedValuePoster and sends failures to logError.
 * removeFromWatchlist runs the deletion as a Completable that is not tracked. Only the detail
 * request is kept in compositeDisposable, so onCleared cancels it but not a removal already
 * started.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvobex.ui.manager.SettingsManager;

import app.rx.disposables.DisposableBag;

import io.reactivex.rxjava3.core.Completable;

import logging.Logger2;

import model.MediaItem2;
import model.NamedItem;

import reactive.PendingRequest;

import repository.AppContainer;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;

import ui.observers.TypedValuePoster;

/**
 * Loads one series into serieDetails and removes series from the local watchlist.
 */
public class SerieDetailViewModel extends ViewModel {
    public final DisposableBag compositeDisposable = new DisposableBag();
    public final AppContainer repository;
    public final SettingsManager settingsManager;
    public final MutableLiveData<MediaItem2> serieDetails = new MutableLiveData<>();

    public SerieDetailViewModel(AppContainer repository2, SettingsManager settingsManager2) {
        this.repository = repository2;
        this.settingsManager = settingsManager2;
    }

    /**
     * The error lambda calls this static helper with this. Only the throwable's message is
     * written, into the single %s of the format.
     */
    public static void logError(SerieDetailViewModel serieDetailViewModel, Throwable throwable) {
        Object[] args = {throwable.getMessage()};
        Logger2.log.error("In onError()%s", args);
    }

    /**
     * The series is requested in the settings' language (AppContainer.fetchByLanguage).
     */
    public final void loadSerieDetails(String id) {
        PendingRequest request = android.support.v4.media.session.e.e(this.repository.fetchByLanguage(id).runOn(ResponseMapper.scheduler));
        ConsumerPair handler = new ConsumerPair<>(new TypedValuePoster(this.serieDetails, 4), throwable -> logError(this, (Throwable) throwable));
        request.subscribe(handler);
        this.compositeDisposable.add(handler);
    }

    /**
     * Deletes the series row on the io scheduler.
     */
    public final void removeFromWatchlist(NamedItem namedItem) {
        Logger2.log.error("Serie Removed From Watchlist", new Object[0]);
        // fromAction defers removeSeries until subscription, and subscribeOn moves it onto
        // ResponseMapper.scheduler, so the deletion stays off the calling thread. The returned
        // Disposable is not stored.
        Completable.fromAction(() -> this.repository.removeSeries(namedItem)).subscribeOn(ResponseMapper.scheduler).subscribe();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }
}
