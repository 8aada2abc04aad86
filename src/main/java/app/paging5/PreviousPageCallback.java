/*
 * Retrofit callback for backward page loads: a successful response passes the body's items to the
 * paging callback with the key of the page before the one just fetched.
 */
package app.paging5;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import model.MediaItem2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.response.PageResponse;

/**
 * Failures end the previous pages with an empty result; unsuccessful responses are dropped without calling the callback.
 */
public final class PreviousPageCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public PreviousPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        if(response.isSuccessful()) {
            // Computed from the requested key: key 3 gives 2, while key 1 gives null, which tells
            // the paging library no earlier page exists.
            Integer previousPage = (Integer) params.key > 1 ? (Integer) params.key - 1 : null;
            List<MediaItem2> movies = response.body().getItems();
            callback.onResult(movies, previousPage);
        }
    }
}
