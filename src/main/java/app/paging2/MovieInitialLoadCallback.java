/*
 * Retrofit callback for the first movie page that passes the results to the paging library's
 * initial-load callback.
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
 * Handles the page-1 response; unsuccessful responses and failures deliver an empty page.
 */
public final class MovieInitialLoadCallback implements Callback<PageResponse> {

    /**
     * The paging library expects one onResult per load, and every path in this class makes exactly
     * one such call.
     */
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MovieInitialLoadCallback(
            PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<PageResponse> call,
                           Response<PageResponse> response) {

        if (response.isSuccessful()) {
            List<MediaItem2> m = response.body().getResults();

            // A null previous key means nothing comes before page 1; next key 2 makes the first
            // loadAfter request page 2.
            callback.onResult(m, null, 2);
        } else {
            // Null keys on both sides stop paging in both directions, so after an error the list
            // stays empty with no further loads.
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
