/*
 * Page-keyed source of movie items where each key is a page number, sent to the movie endpoint
 * together with the current language setting. loadInitial always requests page 1. loadBefore and
 * loadAfter request whatever key the paging library passes and leave the key arithmetic to their
 * callbacks. Calls are enqueued, so results arrive asynchronously through those callbacks.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import network2.ApiService;
import model.MediaItem2;

public final class MoviePageDataSource extends PageKeyedDataSource<Integer, MediaItem2> {

    public final ApiService api;

    public final SettingsManager settings;

    public MoviePageDataSource(ApiService api, SettingsManager settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {

        // The language is read again on every load, so a settings change affects later pages
        // fetched by this same source.
        String language = settings.getSettings().language;

        api.getMovies(language, 1).enqueue(new MovieInitialLoadCallback(callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull LoadCallback<Integer, MediaItem2> callback) {

        String language = settings.getSettings().language;

        api.getMovies(language, params.key).enqueue(
                new MovieLoadBeforeCallback(callback, params)
        );
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull LoadCallback<Integer, MediaItem2> callback) {

        String language = settings.getSettings().language;

        api.getMovies(language, params.key).enqueue(
                new MovieLoadAfterCallback(callback, params)
        );
    }
}
