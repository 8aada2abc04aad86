/*
 * Hands the result of a first-page Retrofit request to the paging library's initial-load callback.
 * A successful response gives the body's items with no previous key and page 2 as the next key. A
 * failure gives an empty list with both keys null, so no further pages are requested in either
 * direction.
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
 * Passes page 1's items along with 2 as the adjacent key. Failures and unsuccessful responses pass
 * on an empty page.
 */
public final class InitialPageCallback implements Callback<PageResponse> {

     public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        if(response.isSuccessful()) {
            List<MediaItem2> initList = response.body().getItems();
            // Fixed at 2 because loadInitial always requests page 1.
            Integer adjacentPage = 2;
            callback.onResult(initList, null, adjacentPage);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
