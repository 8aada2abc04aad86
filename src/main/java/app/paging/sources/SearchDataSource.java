/*
 * Supplies Paging with Episode items for one search query, keyed by page number from 1. Each load
 * fetches the service from ApiConfig, reads the current language from settings, and enqueues
 * getAnimeSeasons with the query, the language and the page. The callbacks unwrap the items and
 * compute the adjacent keys.
 */
package app.paging.sources;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import episodes.Episode;
import api.ApiConfig;
import network2.ApiService;

public final class SearchDataSource extends PageKeyedDataSource<Integer, Episode> {

    /**
     * Fixed for the lifetime of this source, so a different query needs a new factory and a new
     * source.
     */
    public final String query;
    public final SettingsManager settingsManager;

    public SearchDataSource(String query, SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
        this.query = query;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
        // The service is looked up on every load rather than stored, and is cast to ApiService.
        ApiService service = (ApiService) ApiConfig.getApiService();

        // The key passed to loadAfter is the page to fetch; SearchNextCallback derives the key
        // that follows it.
        service.getAnimeSeasons(query, settingsManager.getSettings().language, params.key).enqueue(
                new SearchNextCallback(callback, params));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
        ApiService service = (ApiService) ApiConfig.getApiService();

        service.getAnimeSeasons(query, settingsManager.getSettings().language, params.key).enqueue(
                new SearchPreviousCallback(callback, params));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Episode> callback) {
        ApiService service = (ApiService) ApiConfig.getApiService();

        // The first load always asks for page 1, whatever the params say.
        service.getAnimeSeasons(query, settingsManager.getSettings().language, 1).enqueue(
                new SearchInitialCallback(callback));
    }
}
