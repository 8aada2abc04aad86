/*
 * Retrofit callback for a forward load: it delivers the fetched page together with the key of the
 * page after it.
 */
package app.paging.sources;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import model.MediaItem2;
import app.response.PageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryFeedNextCallback implements Callback<PageResponse> {

    /**
     * Kept so that onResponse can read the key of the page that was requested.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public CategoryFeedNextCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        // A null next key tells Paging to stop appending, so one failed request ends forward
        // paging.
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        // Only 2xx responses are passed on; failures and other codes deliver an empty page.
        if (response.isSuccessful()) {
            PageResponse listResponse = response.body();

            List<MediaItem2> list = listResponse.getResults();
            // The raw-typed key needs a cast before adding; after loading page 2, this yields next
            // key 3.
            Integer requestKey = (Integer) params.key + 1;
            callback.onResult(list, requestKey);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
