/*
 * Retrofit callback for an after-load of a PageKeyedDataSource. It turns the response into the
 * list and next key handed to the paging LoadCallback. A null adjacent key tells the paging
 * library there are no more pages after this one, so the empty results passed on failure also end
 * forward paging.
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

public final class NextPageCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public NextPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        this.callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        // Only a 2xx response delivers items. Failures and error statuses deliver an empty page.
        if (response.isSuccessful()) {
            List<MediaItem2> items = response.body().getItems();
            // The key is whatever a_2.e returns for the requested key and 1; it becomes the key
            // for the following loadAfter call.
            Integer key = android.support.v4.media.a_2.e((Integer) this.params.key, 1);
            this.callback.onResult(items, key);

        } else {
            this.callback.onResult(Collections.emptyList(), null);
        }
    }
}
