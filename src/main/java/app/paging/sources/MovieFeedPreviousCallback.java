/*
 * Retrofit callback for a backward load: it delivers the fetched page together with the key of the
 * page before it.
 */
package app.paging.sources;

import androidx.paging.PageKeyedDataSource;

import java.util.List;
import java.util.Objects;

import model.MediaItem2;
import app.response.PageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MovieFeedPreviousCallback implements Callback<PageResponse> {

    /**
     * Holds the requested key that the previous key is computed from.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MovieFeedPreviousCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        if (response.isSuccessful()) {
            // Pages start at 1, so key 2 gives previous key 1, while key 1 gives null, which tells
            // Paging nothing lies before it.
            Integer previous = (Integer) params.key > 1 ? ((Integer) params.key) - 1 : null;
            PageResponse listResponse = response.body();
            // A null body throws NullPointerException here.
            Objects.requireNonNull(listResponse);

            List<MediaItem2> list = listResponse.getResults();
            callback.onResult(list, previous);
        }
    }
}
