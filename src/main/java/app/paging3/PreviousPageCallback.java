/*
 * Retrofit callback for a before-load of a PageKeyedDataSource. On a successful response it passes
 * the page's items and the key of the page before to the paging LoadCallback. On a network failure
 * it delivers an empty list with a null key, which stops paging backwards.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import model.MediaItem2;
import app.response.PageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        // Only a 2xx response calls the callback here. Error statuses leave it uncalled.
        if (response.isSuccessful()) {
            // no previous page before page 1
            Integer key = ((Integer) this.params.key).intValue() > 1
                    ? android.support.v4.media.a_2.v((Integer) this.params.key, 1) : null;
            // For key 1 the key is null, so this page is delivered as the first one and no earlier
            // page is requested; for key 3 the key is a_2.v(3, 1).
            List<MediaItem2> items = response.body().getItems();
            this.callback.onResult(items, key);
        }

    }
}
