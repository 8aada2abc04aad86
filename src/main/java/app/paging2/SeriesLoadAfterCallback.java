/*
 * Retrofit callback for a forward series page load that passes the fetched results and the
 * following page key to the paging library.
 */
package app.paging2;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import model.MediaItem2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.response.PageResponse;

/**
 * Adds one to the fetched key; paging forward ends only on a failure or non-2xx response.
 */
public final class SeriesLoadAfterCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Holds the key of the page that was requested, which is the base for the next key.
     */
    public final PageKeyedDataSource.LoadParams params;

    public SeriesLoadAfterCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(
            Call<PageResponse> call,
            Response<PageResponse> response) {

        if (response.isSuccessful()) {
            List<MediaItem2> m = response.body().getResults();

            // After page 4 arrives, the next loadAfter requests page 5.
            Integer key = (Integer) params.key + 1;

            callback.onResult(m, key);
        } else {
            // A null next key tells the paging library there is nothing more to load forward, and
            // every path here calls onResult exactly once.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
