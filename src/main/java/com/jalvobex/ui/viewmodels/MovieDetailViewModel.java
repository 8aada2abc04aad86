/*
 * Serves the movie detail screen. loadMovie reads the API key from the current settings, searches
 * through the AppContainer on ResponseMapper.scheduler and posts the result to movieLiveData.
 * removeFromList runs a removal task for a media item on the same scheduler. Both methods add
 * their subscriptions to disposables, which onCleared clears, and logError logs a throwable's
 * message and then the throwable.
 */
package com.jalvobex.ui.viewmodels;

import androidx.core.view.c_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.ui.callbacks.DispatchCallback;

import com.jalvobex.ui.manager.SettingsManager;

import app.rx.disposables.DisposableBag;

import logging.Logger2;

import app.media.WatchProgress;

import model.MediaItem2;

import ui.observers.ValuePoster;

import app.rx.tasks.ObservableBuilder;

import reactive.PendingRequest;

import repository.AppContainer;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;
import app.rx.core.TaskHandle;

public class MovieDetailViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final AppContainer repository;
    public final SettingsManager settingsManager;
    public final MutableLiveData<WatchProgress> statusLiveData;
    public final MutableLiveData<MediaItem2> movieLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(AppContainer repository2, SettingsManager settingsManager2) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.statusLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        builder.build();
        this.repository = repository2;
        this.settingsManager = settingsManager2;
    }

    /**
     * Logs the error with its message.
     */
    public static void logError(MovieDetailViewModel movieDetailViewModel, Throwable throwable) {
        Object[] args = {throwable.getMessage()};
        Logger2.Target logger = Logger2.log;
        logger.error("In onError()%s", args);
        // Logs twice: first the formatted message text, then the throwable itself through
        // logError.
        logger.logError(throwable);
    }

    public final void loadMovie(String str) {
        // The key is read at call time, so a changed key applies to the next loadMovie.
        String apiKey = this.settingsManager.getSettings().apiKey;
        PendingRequest request = android.support.v4.media.session.e.e(this.repository.searchMovies(str, apiKey).runOn(ResponseMapper.scheduler));
        // ValuePoster posts the search reply to movieLiveData.
        ValuePoster poster = new ValuePoster(this.movieLiveData, 2);
        c_2 errorHandler = new c_2(this, 14);
        ConsumerPair handler = new ConsumerPair<>(poster, errorHandler);
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    public final void removeFromList(MediaItem2 mediaItem) {
        // The line is logged at error level before the removal task starts, so it is written
        // whether or not the removal later succeeds.
        Logger2.log.error("Filme Removido de sua lista", new Object[0]);
        // DispatchCallback carries this model and the item into the task body that
        // ObservableBuilder runs; the work is scheduled on ResponseMapper.scheduler and started at
        // once.
        DispatchCallback repositoryCall = new DispatchCallback(9, this, mediaItem);
        ObservableBuilder onSubscribeFunction = new ObservableBuilder(repositoryCall);
        TaskHandle s = onSubscribeFunction.scheduleOn(ResponseMapper.scheduler).start();
        // The returned handle joins disposables, so onCleared clears it with the other requests.
        this.disposables.add(s);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
