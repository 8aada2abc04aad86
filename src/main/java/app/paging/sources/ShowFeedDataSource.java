/*
 * Supplies Paging with media pages keyed by page number from 1, reading the current language from
 * settings for each load. The first page comes from getLatestAnimes, and every later or earlier
 * page comes from getAnimesByYear. A dedicated callback object returns each page and its adjacent
 * key to Paging.
 */
package app.paging.sources;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;
import network2.ApiService;

public final class ShowFeedDataSource extends PageKeyedDataSource<Integer, MediaItem2> {

    public final SettingsManager settingsManager;

    public final ApiService apiService;

    public ShowFeedDataSource(ApiService apiService, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        // The key passed to loadAfter is the page to fetch; ShowFeedNextCallback derives the key
        // that follows it.
        apiService.getAnimesByYear(settingsManager.getSettings().language, params.key).enqueue(
                new ShowFeedNextCallback(callback, params));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        apiService.getAnimesByYear(settingsManager.getSettings().language, params.key).enqueue(
                new ShowFeedPreviousCallback(callback, params));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        // Only this first load uses getLatestAnimes, and it always asks for page 1 whatever the
        // params say.
        apiService.getLatestAnimes(settingsManager.getSettings().language, 1).enqueue(
                new ShowFeedInitialCallback(callback));
    }
}
