package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;
import network2.ApiService;
import app.response.PageResponse;
import retrofit2.Call;

/**
 * Page-keyed source whose keys are the API's page numbers; the first load always starts from page
 * 1.
 */
public final class ApiPageDataSource2 extends PageKeyedDataSource<Integer, MediaItem2> {

    public final ApiService service;
    public final SettingsManager settings;

    public ApiPageDataSource2(ApiService service, SettingsManager settings) {
        this.service = service;
        this.settings = settings;
    }

    // Loads the page following params.key
    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                        @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> callback) {
        // The page requested is params.key as given; NextPageCallback works out the key that follows
        // it.
        Call<PageResponse> nextPage = this.service.getItemsPage(this.settings.getSettings().apiKey, params.key);
        nextPage.enqueue(new NextPageCallback(callback, params));
    }

    // Loads the page preceding params.key
    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                        @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> callback) {
        // Same request as g; only the callback differs, and PreviousPageCallback derives the
        // adjacent key from params.key.
        Call<PageResponse> nextPage = this.service.getItemsPage(this.settings.getSettings().apiKey, params.key);
        nextPage.enqueue(new PreviousPageCallback(callback, params));
    }

    // Loads the first page
    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                        @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, MediaItem2> callback) {
        // Page 1 is fixed here, so nothing in the initial params is read.
        Call<PageResponse> nextPage = this.service.getItemsPage(this.settings.getSettings().apiKey, 1);
        nextPage.enqueue(new InitialPageCallback(callback));
    }
}
