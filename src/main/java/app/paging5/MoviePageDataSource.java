/*
 * Page-keyed paging source that loads media pages for one category string through Retrofit, using
 * the page number as the key. Each load method builds a service, picks one of three endpoints from
 * the two flags, stores the request in call and enqueues it. The callback class it uses turns the
 * response into items and adjacent page keys: page 1 first, then key minus one backwards and key
 * plus one forwards.
 */
package app.paging5;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;

import api.ApiConfig;
import network2.ApiService;

import retrofit2.Call;

import app.response.PageResponse;

public final class MoviePageDataSource extends PageKeyedDataSource<Integer, MediaItem2> {
    public final String category;
    public final SettingsManager settingsManager;
    public final boolean isTvShows;
    public final boolean isSearch;
    /**
     * Holds only the most recently enqueued request; every load overwrites it.
     */
    public Call<PageResponse> call;

    public MoviePageDataSource(String pageMedia, SettingsManager settingsManager, boolean isTvShows, boolean isSearch){
        this.settingsManager = settingsManager;
        this.category = pageMedia;
        this.isTvShows = isTvShows;
        this.isSearch = isSearch;
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        // A new service instance is obtained on every load rather than kept in a field.
        ApiService service = (ApiService) ApiConfig.createService();
        // isSearch is checked first, so when both flags are true the search endpoint is used; the
        // same order repeats in loadBefore and loadAfter.
        if (isSearch) {
            call = service.getGenreMediaByName(
                    category,
                    settingsManager.getSettings().apiKey,
                    1
            );
        } else if (isTvShows) {
            call = service.getNetworkMediaByName(
                    category,
                    settingsManager.getSettings().apiKey,
                    1
            );
        } else {
            call = service.getNetworkMediaShow(
                    category,
                    settingsManager.getSettings().apiKey,
                    1
            );
        }
        // The initial request is always page 1, which InitialPageCallback relies on when it
        // reports 2 as the next key.
        call.enqueue(new InitialPageCallback(callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        ApiService service = (ApiService) ApiConfig.createService();
        if (isSearch) {
            call = service.getGenreMediaByName(
                    category,
                    settingsManager.getSettings().apiKey,
                    params.key
            );
        } else if (isTvShows) {
            call = service.getNetworkMediaByName(
                    category,
                    settingsManager.getSettings().apiKey,
                    params.key
            );
        } else {
            call = service.getNetworkMediaShow(
                    category,
                    settingsManager.getSettings().apiKey,
                    params.key
            );
        }
        // params.key is the page to fetch; PreviousPageCallback reports key minus one, or null at
        // page 1, as the next earlier key.
        call.enqueue(new PreviousPageCallback(callback, params));
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        ApiService service = (ApiService) ApiConfig.createService();
        if (isSearch) {
            call = service.getGenreMediaByName(
                    category,
                    settingsManager.getSettings().apiKey,
                    params.key
            );
        } else if (isTvShows) {
            call = service.getNetworkMediaByName(
                    category,
                    settingsManager.getSettings().apiKey,
                    params.key
            );
        } else {
            call = service.getNetworkMediaShow(
                    category,
                    settingsManager.getSettings().apiKey,
                    params.key
            );
        }
        // NextPageCallback reports key plus one, so key 3 leads to a request for page 4 next.
        call.enqueue(new NextPageCallback(callback, params));
    }
}
