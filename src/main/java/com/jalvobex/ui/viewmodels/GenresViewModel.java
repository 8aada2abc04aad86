/*
 * Backs the genre screens. The constructor builds every paged list once with LivePagedListBuilder,
 * each from its own data source factory over the shared ApiService and SettingsManager. The genre
 * list itself is fetched through the AppContainer. Several public fields are aliases of others, so
 * screens observing different names share the same LiveData instance. loadGenres posts to
 * genresLiveData through a subscription kept in disposables and cleared by onCleared, while
 * genreTitles pages titles for whatever string is in genreQuery.
 */
package com.jalvobex.ui.viewmodels;

import android.support.v4.media.session.e;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.source.n_2;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.paging3.ApiFeedDataSourceFactory;
import app.paging3.ApiPageDataSourceFactory;
import app.paging3.ApiPageDataSourceFactory2;
import app.paging3.ApiRangeDataSourceFactory;
import app.paging3.ApiSearchDataSourceFactory;

import com.jalvobex.ui.manager.SettingsManager;

import app.rx.disposables.DisposableBag;

import genres.GenresResponse;

import app.player.listeners.GenresPagingFunction;

import network2.ApiService;

import ui.observers.MultiTypePoster;

import app.paging2.MoviePageDataSourceFactory;
import app.paging2.PagedItemSourceAFactory;
import app.paging2.PagedItemSourceBFactory;
import app.paging2.PagedItemSourceCFactory;
import app.paging2.PagedItemSourceDFactory;
import app.paging2.SeriesPageDataSourceFactory;
import app.paging2.SeriesSortSourceFactory;

import reactive.PendingRequest;

import repository.AppContainer;

import schedulers.ResponseMapper;

import app.paging.sources.AnimeByYearSourceFactory;
import app.paging.sources.AnimeByYearSourceFactory2;
import app.paging.sources.CategoryFeedSourceFactory;
import app.paging.sources.MovieFeedSourceFactory;
import app.paging.sources.ShowFeedSourceFactory;

import subscribers.ConsumerPair;

public class GenresViewModel extends ViewModel {
    public final LiveData animeByYearList;
    public final LiveData animeByYearList2;
    public final LiveData apiFeedList;
    public final LiveData apiPage2List;
    public final LiveData apiPageList;
    public final LiveData apiRangeList;
    public final LiveData apiSearchList;
    public final LiveData categoryFeedList;
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Written by loadGenres; genres and genresData below are this same object, so a post here
     * reaches observers of all three names.
     */
    public final MutableLiveData<GenresResponse> genresLiveData = new MutableLiveData<>();
    public final LiveData movieFeedList;
    public final LiveData moviePagedList;
    public final LiveData pagedItemBList;
    public final LiveData pagedItemCList;
    public final LiveData pagedItemDList;
    /**
     * The 12-item config without placeholders that the model keeps; pagingConfig refers to the
     * same object.
     */
    public final PagedList.Config pagedListConfig;
    public final LiveData seriesPagedList;
    public final LiveData showFeedList;

    public final AppContainer repository;
    /**
     * Drives genreTitles: each new value switches the result to the paged list built for that
     * value.
     */
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    /** The genre list under the names the genre screens observe. */
    public final MutableLiveData<GenresResponse> genres = genresLiveData;
    public final MutableLiveData<GenresResponse> genresData = genresLiveData;
    /** Id of the picked genre; GenreMoviesPagedListFactory pages its titles. */
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    /**
     * Same instance as selectedGenreId; writing through either name updates observers of both.
     */
    public final MutableLiveData<String> selectedGenre = selectedGenreId;
    /**
     * container and appContainer both hold the constructor's AppContainer, the same object as
     * repository.
     */
    public final AppContainer container;
    public final AppContainer appContainer;
    public final PagedList.Config pagingConfig;
    /** The movie lists under the sort the movie genres screens pick. */
    public final LiveData allGenres;
    public final LiveData latestAdded;
    public final LiveData byRating;
    public final LiveData byYear;
    public final LiveData byViews;
    /** The series lists under the sort the series genres screen picks. */
    public final LiveData allGenresLive;
    public final LiveData latestLive;
    public final LiveData ratingLive;
    public final LiveData yearLive;
    public final LiveData viewsLive;

    /**
     * The parameter named appContainer is the ApiService. Every source factory takes it together
     * with settingsService, while the AppContainer is only kept for loadGenres.
     */
    public GenresViewModel(AppContainer repository2, ApiService appContainer, SettingsManager settingsService) {
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.pagedListConfig = builder.build();
        PagedList.Config.Builder builder2 = new PagedList.Config.Builder();
        builder2.setEnablePlaceholders(false);
        builder2.setPageSize(12);
        builder2.setPrefetchDistance(12);
        builder2.setInitialLoadSizeHint(12);
        builder2.build();
        this.repository = repository2;
        this.container = repository2;
        this.appContainer = repository2;
        this.pagingConfig = this.pagedListConfig;
        MoviePageDataSourceFactory moviePageDataSourceFactory = new MoviePageDataSourceFactory(appContainer, settingsService);
        PagedItemSourceDFactory pagedItemSourceDFactory = new PagedItemSourceDFactory(appContainer, settingsService);
        PagedItemSourceCFactory pagedItemSourceCFactory = new PagedItemSourceCFactory(appContainer, settingsService);
        SeriesPageDataSourceFactory seriesPageDataSourceFactory = new SeriesPageDataSourceFactory(appContainer, settingsService);
        PagedItemSourceBFactory pagedItemSourceBFactory = new PagedItemSourceBFactory(appContainer, settingsService);
        new PagedItemSourceAFactory(appContainer, settingsService);
        ApiRangeDataSourceFactory apiRangeDataSourceFactory = new ApiRangeDataSourceFactory(appContainer, settingsService);
        ApiPageDataSourceFactory apiPageDataSourceFactory = new ApiPageDataSourceFactory(appContainer, settingsService);
        ApiSearchDataSourceFactory apiSearchDataSourceFactory = new ApiSearchDataSourceFactory(appContainer, settingsService);
        ApiPageDataSourceFactory2 apiPageDataSourceFactory2 = new ApiPageDataSourceFactory2(appContainer, settingsService);
        ApiFeedDataSourceFactory apiFeedDataSourceFactory = new ApiFeedDataSourceFactory(appContainer, settingsService);
        MovieFeedSourceFactory movieFeedSourceFactory = new MovieFeedSourceFactory(appContainer, settingsService);
        CategoryFeedSourceFactory categoryFeedSourceFactory = new CategoryFeedSourceFactory(appContainer, settingsService);
        ShowFeedSourceFactory showFeedSourceFactory = new ShowFeedSourceFactory(appContainer, settingsService);
        AnimeByYearSourceFactory2 animeByYearSourceFactory2 = new AnimeByYearSourceFactory2(appContainer, settingsService);
        AnimeByYearSourceFactory animeByYearSourceFactory = new AnimeByYearSourceFactory(appContainer, settingsService);
        PagedList.Config.Builder builder3 = new PagedList.Config.Builder();
        builder3.setEnablePlaceholders(false);
        builder3.setPageSize(12);
        builder3.setPrefetchDistance(12);
        builder3.setInitialLoadSizeHint(12);
        // build and build2 are separate but equal configs: 12 items per page, prefetch 12, initial
        // load hint 12, no placeholders. Because placeholders are off, each list only grows as
        // pages arrive.
        PagedList.Config build = builder3.build();
        PagedList.Config.Builder builder4 = new PagedList.Config.Builder();
        builder4.setEnablePlaceholders(false);
        builder4.setPageSize(12);
        builder4.setPrefetchDistance(12);
        builder4.setInitialLoadSizeHint(12);
        PagedList.Config build2 = builder4.build();
        new LivePagedListBuilder(pagedItemSourceBFactory, build).build();
        // Each LivePagedListBuilder result is a LiveData that asks its factory for a data source
        // once it becomes active. The lists are built only here, so every observer of one field
        // shares the same pages.
        apiPageList = new LivePagedListBuilder(apiPageDataSourceFactory, build2).build();
        apiSearchList = new LivePagedListBuilder(apiSearchDataSourceFactory, build2).build();
        apiRangeList = new LivePagedListBuilder(apiRangeDataSourceFactory, build2).build();
        apiPage2List = new LivePagedListBuilder(apiPageDataSourceFactory2, build2).build();
        apiFeedList = new LivePagedListBuilder(apiFeedDataSourceFactory, build2).build();
        movieFeedList = new LivePagedListBuilder(movieFeedSourceFactory, build2).build();
        categoryFeedList = new LivePagedListBuilder(categoryFeedSourceFactory, build2).build();
        showFeedList = new LivePagedListBuilder(showFeedSourceFactory, build2).build();
        animeByYearList2 = new LivePagedListBuilder(animeByYearSourceFactory2, build2).build();
        animeByYearList = new LivePagedListBuilder(animeByYearSourceFactory, build2).build();
        pagedItemBList = new LivePagedListBuilder(pagedItemSourceBFactory, build2).build();
        new LivePagedListBuilder(pagedItemSourceBFactory, build2).build();
        pagedItemCList = new LivePagedListBuilder(pagedItemSourceCFactory, build).build();
        pagedItemDList = new LivePagedListBuilder(pagedItemSourceDFactory, build).build();
        moviePagedList = new LivePagedListBuilder(moviePageDataSourceFactory, build).build();
        seriesPagedList = new LivePagedListBuilder(seriesPageDataSourceFactory, build).build();
        // These are aliases, not copies: the movie sort fields reuse the lists above, so byRating
        // and apiSearchList, for example, share one paged list and its source.
        allGenres = apiPageList;
        latestAdded = apiFeedList;
        byRating = apiSearchList;
        byYear = apiRangeList;
        byViews = apiPage2List;
        allGenresLive = seriesPagedList;
        // The series latest, rating and year lists use one factory class that differs only by the
        // ApiService method reference it is given. views reuses pagedItemCList and all genres
        // reuses seriesPagedList.
        latestLive = new LivePagedListBuilder(new SeriesSortSourceFactory(appContainer, settingsService, ApiService::getLatestSeries), build).build();
        ratingLive = new LivePagedListBuilder(new SeriesSortSourceFactory(appContainer, settingsService, ApiService::getSeriesByRating), build).build();
        yearLive = new LivePagedListBuilder(new SeriesSortSourceFactory(appContainer, settingsService, ApiService::getSeriesByYear), build).build();
        viewsLive = pagedItemCList;
    }

    public final void loadGenres() {
        // Calls the AppContainer's fetchSettings on ResponseMapper.scheduler; the reply is posted
        // to genresLiveData, and errors go to a handler bound to this model.
        PendingRequest request = e.e(this.repository.fetchSettings().runOn(ResponseMapper.scheduler));
        MultiTypePoster poster = new MultiTypePoster(this.genresLiveData, 0);
        n_2 errorHandler = new n_2(this, 19);
        ConsumerPair handler = new ConsumerPair<>(poster, errorHandler);
        request.subscribe(handler);
        // Kept in disposables so onCleared can clear it; calling loadGenres again adds another
        // independent subscription.
        this.disposables.add(handler);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    /**
     * Each call builds a new switchMap result over genreQuery, so one result should be observed
     * rather than one created per use. Each new genreQuery value is passed to a
     * GenresPagingFunction bound to this model, and the LiveData it returns becomes the observed
     * source. The cast relies on switchMap's result being a MediatorLiveData, as androidx builds
     * it.
     */
    public final MediatorLiveData genreTitles() {
        return (MediatorLiveData) Transformations.switchMap(this.genreQuery, new GenresPagingFunction(this, 1));
    }
}
