/*
 * Keeps LiveData lists in step with local tables: watch history for the account and for the
 * current profile, the movie table, and the loaded history. Each table stream is started in the
 * constructor through follow, which posts every emitted list. The clear methods run deletes on the
 * io scheduler, and those tables' streams then emit the new contents. Stream subscriptions and
 * pending deletes share one DisposableBag, so resetPaging or onCleared stops them all at once.
 */
package com.jalvobex.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.rx.disposables.DisposableBag;

import completable.ActionCompletable;

import io.reactivex.rxjava3.core.Flowable;

import logging.Logger2;

import reactive.PendingRequest;

import repository.AdRepository;
import repository.AppContainer;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;

import ui.observers.MoviesRefreshRunnable;

/**
 * The local lists of the signed-in account: its watch history (movies for the account,
 * profileMovies for the current profile) and the offline favourites (favoriteMovies,
 * favoriteAnimes), each following its table; and the clearing of those tables.
 */
public class MoviesListViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final AppContainer container;
    /**
     * mediaRepository is the same object as container, and appRepository starts as accountManager.
     */
    public final AppContainer mediaRepository;
    public final AdRepository accountManager;
    public AdRepository appRepository;
    public SharedPreferences sharedPreferences;
    public final MutableLiveData<List> movies = new MutableLiveData<>();
    public final MutableLiveData<List> profileMovies = new MutableLiveData<>();
    public final MutableLiveData<List> favoriteMovies = new MutableLiveData<>();
    public final MutableLiveData<List> favoriteAnimes = new MutableLiveData<>();
    public final MutableLiveData<List> moviesLiveData = new MutableLiveData<>();

    public MoviesListViewModel(AppContainer container2, AdRepository accountManager2, SharedPreferences sharedPreferences2) {
        this.container = container2;
        this.mediaRepository = container2;
        this.accountManager = accountManager2;
        this.appRepository = accountManager2;
        this.sharedPreferences = sharedPreferences2;
        // defer reads the user id at subscription time, and an exception there reaches the error
        // handler as onError instead of escaping the constructor.
        follow(Flowable.defer(() -> container2.watchlistDao.observeByUserMainId(accountManager2.getUser().getId())), this.movies);
        follow(Flowable.defer(() -> container2.watchlistDao.observeByUserProfile(accountManager2.getProfile().getId())), this.profileMovies);
        // Favourites and loaded history are followed without defer, since no id is read.
        follow(container2.movieDao.observeAll(), this.favoriteMovies);
        follow(container2.database.loadHistory(), this.favoriteAnimes);
    }

    /**
     * Posts each list the table query emits, read on the io scheduler, until onCleared.
     */
    private void follow(Flowable source, MutableLiveData<List> target) {
        PendingRequest request = PendingRequest.from(source.toObservable()).runOn(ResponseMapper.scheduler);
        // postValue hands lists from the background thread to the main thread. An error is only
        // logged, and after it that stream ends, so the list keeps its last value.
        ConsumerPair handler = new ConsumerPair<>(list -> target.postValue((List) list), throwable -> Logger2.log.error("In onError()%s", new Object[]{((Throwable) throwable).getMessage()}));
        request.subscribe(handler);
        // Kept in the bag so that clearing it stops following the table.
        this.disposables.add(handler);
    }

    /**
     * Deletes the watch history of the current profile, or of the account when it is used as the
     * main account.
     */
    public final void clearHistory() {
        // With "main_account" unset or false, the current profile's history is cleared; with it
        // true, the account's.
        boolean profile = !this.container.preferences.getBoolean("main_account", false);
        // The delete is added to the bag, so resetPaging or onCleared before it runs cancels it.
        this.disposables.add(new ActionCompletable(new MoviesRefreshRunnable(this, profile)).subscribeOn(ResponseMapper.io).subscribe());
    }

    /**
     * Deletes the stored resume positions.
     */
    public final void clearCache() {
        this.disposables.add(new ActionCompletable(() -> this.container.seasonDao.refresh()).subscribeOn(ResponseMapper.io).subscribe());
    }

    /**
     * Deletes the offline favourite movies.
     */
    public final void clearData() {
        this.disposables.add(new ActionCompletable(() -> this.container.movieDao.deleteAll()).subscribeOn(ResponseMapper.io).subscribe());
    }

    /**
     * Stops following the tables (signing out).
     */
    public final void resetPaging() {
        // Also cancels clears still pending; nothing follows the tables again afterwards, and the
        // lists keep their last values.
        this.disposables.clear();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
