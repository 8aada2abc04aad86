/*
 * Runs account requests through AuthRepository and its api, each on ResponseMapper.scheduler. Each
 * request subscribes a ConsumerPair that posts the reply to one LiveData and routes errors to a
 * handler bound to this model. Every subscription is added to disposables, which onCleared clears.
 * Callers observe the holder matching their call: liveData3 for the profile, liveData4 and
 * liveData5 for the two cancellations, liveData7 for the expiration check and userFavorites for
 * favourites.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.rx.disposables.DisposableBag;

import logging.Logger2;

import app.media.AuthResponse;

import models.LoginResult;
import movies.MovieItem;

import ui.observers.LoginErrorHandler;
import ui.observers.LoginErrorReporter;
import ui.observers.MultiTypePoster;
import ui.observers.TypedValuePoster;
import ui.observers.ValuePoster;

import reactive.PendingRequest;

import repository.AuthRepository;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;

public class LoginViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final DisposableBag disposables = new DisposableBag();
    /**
     * No method here posts to liveData1, liveData2 or liveData6 directly.
     */
    public final MutableLiveData<AuthResponse> liveData1;
    public final MutableLiveData<AuthResponse> liveData2;
    public final MutableLiveData<MovieItem> liveData3;
    public final MutableLiveData<MovieItem> liveData4;
    public final MutableLiveData<MovieItem> liveData5;
    public final MutableLiveData<LoginResult> liveData6;
    public final MutableLiveData<AuthResponse> liveData7;
    /** The signed-in user's online favourites (My List), posted by fetchUserFavorites. */
    public final MutableLiveData<MovieItem> userFavorites = new MutableLiveData<>();
    /** Whether the settings screen found a signed-in user. */
    public final androidx.databinding.ObservableField<Boolean> loggedIn = new androidx.databinding.ObservableField<>(Boolean.FALSE);

    public LoginViewModel(AuthRepository authRepository2) {
        new MutableLiveData<>();
        this.liveData1 = new MutableLiveData<>();
        this.liveData2 = new MutableLiveData<>();
        this.liveData3 = new MutableLiveData<>();
        this.liveData4 = new MutableLiveData<>();
        this.liveData5 = new MutableLiveData<>();
        this.liveData6 = new MutableLiveData<>();
        this.liveData7 = new MutableLiveData<>();
        this.authRepository = authRepository2;
    }

    /**
     * Logs the throwable's message through Logger2 with an onError prefix; the model parameter is
     * accepted but not read.
     */
    public static void handleError(LoginViewModel loginViewModel, Throwable throwable) {
        Object[] args = {throwable.getMessage()};
        Logger2.log.error("In onError()%s", args);
    }

    public final void cancelSubscription() {
        // Goes through authRepository.api rather than a repository method, like the other
        // subscription calls; the reply lands in liveData4.
        PendingRequest request = android.support.v4.media.session.e.e(this.authRepository.api.cancelSubscription().runOn(ResponseMapper.scheduler));
        TypedValuePoster poster = new TypedValuePoster(this.liveData4, 2);
        LoginErrorReporter errorReporter = new LoginErrorReporter(this, 1);
        ConsumerPair handler = new ConsumerPair<>(poster, errorReporter);
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    public final void cancelPaypalSubscription() {
        // Same flow as cancelSubscription but for the PayPal cancel endpoint, with the reply
        // posted to liveData5.
        PendingRequest request = android.support.v4.media.session.e.e(this.authRepository.api.cancelPaypalSubscription().runOn(ResponseMapper.scheduler));
        TypedValuePoster poster = new TypedValuePoster(this.liveData5, 1);
        LoginErrorReporter errorReporter = new LoginErrorReporter(this, 0);
        ConsumerPair handler = new ConsumerPair<>(poster, errorReporter);
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    public final void loadProfile() {
        // Uses the repository's own getProfile rather than api; MultiTypePoster posts the
        // MovieItem to liveData3.
        PendingRequest request = android.support.v4.media.session.e.e(this.authRepository.getProfile().runOn(ResponseMapper.scheduler));
        MultiTypePoster poster = new MultiTypePoster(this.liveData3, 1);
        LoginErrorHandler errorHandler = new LoginErrorHandler(this, 0);
        ConsumerPair handler = new ConsumerPair<>(poster, errorHandler);
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    public final void checkSubscription() {
        // A ValuePoster posts the expiration check reply to liveData7.
        PendingRequest request = android.support.v4.media.session.e.e(this.authRepository.api.checkSubscriptionExpiration().runOn(ResponseMapper.scheduler));
        ValuePoster poster = new ValuePoster(this.liveData7, 0);
        LoginErrorReporter errorReporter = new LoginErrorReporter(this, 0);
        ConsumerPair handler = new ConsumerPair<>(poster, errorReporter);
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    /** Loads the signed-in user's online favourites into userFavorites. */
    public final void fetchUserFavorites() {
        // Each call adds another subscription to disposables; a later call does not cancel an
        // earlier one.
        PendingRequest request = android.support.v4.media.session.e.e(this.authRepository.api.getUserFavorites().runOn(ResponseMapper.scheduler));
        TypedValuePoster poster = new TypedValuePoster(this.userFavorites, 1);
        LoginErrorReporter errorReporter = new LoginErrorReporter(this, 0);
        ConsumerPair handler = new ConsumerPair<>(poster, errorReporter);
        request.subscribe(handler);
        this.disposables.add(handler);
    }

    @Override
    public final void onCleared() {
        // Clears every handler the request methods added, so none stays registered once the model
        // is cleared.
        super.onCleared();
        this.disposables.clear();
    }
}
