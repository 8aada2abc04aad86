/*
 * Holds the anime detail state for its screen. search runs the repository's fetchWithSettings for
 * the given string on ResponseMapper.scheduler, posts the result to animeLiveData and hands errors
 * to a handler bound to this model. Each subscription goes into disposables, which onCleared
 * clears when the model is destroyed. query and seasonLiveData are plain holders that callers
 * write and observe.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.source.n_2;
import androidx.paging.PagedList;

import com.applovin.impl.sdk.nativeAd.c_2;

import app.rx.disposables.DisposableBag;

import model.MediaItem2;

import reactive.PendingRequest;

import repository.AnimeRepository;

import schedulers.ResponseMapper;

import subscribers.ConsumerPair;

public class AnimeViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final MutableLiveData<MediaItem2> animeLiveData = new MutableLiveData<>();
    /**
     * The season picked on the anime episodes tab (EpisodesFragment); its pages follow it.
     */
    public final MutableLiveData<String> seasonLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> query;
    /**
     * Small pages without placeholders: 4 items per page, prefetch distance 4, initial load hint
     * 5.
     */
    public final PagedList.Config pagedListConfig;
    public final AnimeRepository repository;

    public AnimeViewModel(AnimeRepository repository2) {
        new MutableLiveData<>();
        this.query = new MutableLiveData<>();
        new MutableLiveData<>();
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
        PagedList.Config.Builder builder2 = new PagedList.Config.Builder();
        builder2.setEnablePlaceholders(false);
        builder2.setPageSize(4);
        builder2.setPrefetchDistance(4);
        builder2.setInitialLoadSizeHint(5);
        this.pagedListConfig = builder2.build();
        this.repository = repository2;
    }

    public final void search(String str) {
        // The request is set to run on ResponseMapper.scheduler before subscribing; the handler
        // pairs the poster for animeLiveData with the error callback.
        PendingRequest request = android.support.v4.media.session.e.e(repository.fetchWithSettings(str).runOn(ResponseMapper.scheduler));
        n_2 poster = new n_2(this.animeLiveData, 18);
        c_2 errorHandler = new c_2(this, 12);
        ConsumerPair handler = new ConsumerPair<>(poster, errorHandler);
        request.subscribe(handler);
        // Registering the handler lets onCleared clear it along with every other request search
        // started; repeated calls each add their own.
        disposables.add(handler);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
