/*
 * Loads player data through AppContainer. loadMedia and getMovieDetails send the same searchMovies
 * request with the given id and code, but post the reply into different LiveData through different
 * posters. Both hand failures to PlayerErrorHandler, and both keep their subscription in
 * compositeDisposable until onCleared.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.rx.disposables.DisposableBag;

import episodes.StreamItem;

import logging.Logger2;

import model.MediaItem2;

import reactive.PendingRequest;

import repository.AnimeRepository;
import repository.AppContainer;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;

import ui.observers.MultiTypePoster;
import ui.observers.PlayerErrorHandler;
import ui.observers.TypedValuePoster;

import videos.EpisodeItem;

/**
 * The player's data: the playing movie (movieLiveData), the episode streams and subtitles
 * (episodeLiveData), and the details shown in the media info panel (movieDetail, serieDetail).
 * The player starts its own episode and series requests through mediaRepository and adds them to
 * compositeDisposable.
 */
public class PlayerViewModel extends ViewModel {
    public final DisposableBag compositeDisposable = new DisposableBag();
    public final AppContainer mediaRepository;
    public final AnimeRepository mediaService;
    /**
     * movieLiveData and movieDetail share the MediaItem2 type, so an observer must watch the one
     * that matches the call made. A getMovieDetails result never reaches movieLiveData.
     */
    public final MutableLiveData<MediaItem2> movieLiveData = new MutableLiveData<>();
    public final MutableLiveData<StreamItem> episodeLiveData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeItem> serieDetail = new MutableLiveData<>();
    public final MutableLiveData<MediaItem2> movieDetail = new MutableLiveData<>();

    public PlayerViewModel(AppContainer mediaRepository2, AnimeRepository mediaService2) {
        this.mediaRepository = mediaRepository2;
        this.mediaService = mediaService2;
    }

    /**
     * Static, so the error consumers can call it with the view model passed in. Only the message
     * is logged.
     */
    public static void handleError(PlayerViewModel playerViewModel, Throwable throwable) {
        // The message goes into a one-element args array that matches the single %s in the format.
        Object[] args = {throwable.getMessage()};
        Logger2.log.error("In onError()%s", args);
    }

    /**
     * Loads the movie being played into movieLiveData.
     */
    public final void loadMedia(String id, String code) {
        PendingRequest request = android.support.v4.media.session.e.e(this.mediaRepository.searchMovies(id, code).runOn(ResponseMapper.scheduler));
        // A MultiTypePoster of kind 5 delivers into movieLiveData. getMovieDetails uses a
        // TypedValuePoster of kind 4 instead, so the two paths differ by poster type as well as by
        // target.
        ConsumerPair handler = new ConsumerPair<>(new MultiTypePoster(this.movieLiveData, 5), new PlayerErrorHandler(this, 0));
        request.subscribe(handler);
        this.compositeDisposable.add(handler);
    }

    /**
     * Loads the movie shown in the media info panel into movieDetail.
     */
    public final void getMovieDetails(String id, String code) {
        PendingRequest request = android.support.v4.media.session.e.e(this.mediaRepository.searchMovies(id, code).runOn(ResponseMapper.scheduler));
        ConsumerPair handler = new ConsumerPair<>(new TypedValuePoster(this.movieDetail, 4), new PlayerErrorHandler(this, 0));
        request.subscribe(handler);
        this.compositeDisposable.add(handler);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clearing disposes every request started by loadMedia and getMovieDetails, so a late
        // reply cannot post into a view model that is being destroyed.
        this.compositeDisposable.clear();
    }
}
