/*
 * Retrofit callback for forward page loads: a successful response passes the body's items to the
 * paging callback together with the next page key, which the paging library uses for the following
 * loadAfter.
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
 * Failures and unsuccessful responses deliver an empty page with no next key.
 */
public final class NextPageCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public NextPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        if(response.isSuccessful()) {
            List<MediaItem2> movies = response.body().getItems();
            // The key is the page just fetched, so key 3 gives next key 4; the key is issued
            // whatever number of items came back.
            Integer adjacentPage = (Integer) params.key + 1;
            callback.onResult(movies, adjacentPage);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
