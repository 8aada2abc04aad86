/*
 * Supplies Paging with pages from ApiService.getAnimesByRating, keyed by page number from 1. Each
 * load reads the current language from settings and enqueues an asynchronous call. A separate
 * callback object then hands the page and the adjacent key back to Paging.
 */
package app.paging.sources;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;
import network2.ApiService;

public final class CategoryFeedDataSource extends PageKeyedDataSource<Integer, MediaItem2> {

    public final SettingsManager settingsManager;

    public final ApiService apiService;

    public CategoryFeedDataSource(ApiService apiService, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        // The key passed to loadAfter is the page to fetch; CategoryFeedNextCallback derives the
        // key that follows it.
        apiService.getAnimesByRating(settingsManager.getSettings().language, params.key).enqueue(
                new CategoryFeedNextCallback(callback, params));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        apiService.getAnimesByRating(settingsManager.getSettings().language, params.key).enqueue(
                new CategoryFeedPreviousCallback(callback, params));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        // The requested size and placeholder flags in params are ignored; the first load always
        // asks for page 1.
        apiService.getAnimesByRating(settingsManager.getSettings().language, 1).enqueue(
                new CategoryFeedInitialCallback(callback));
    }
}
