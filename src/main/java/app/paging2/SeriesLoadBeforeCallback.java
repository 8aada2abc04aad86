/*
 * Retrofit callback for a backward series page load that passes the results on and works out the
 * key of the page before the fetched one.
 */
package app.paging2;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

import model.MediaItem2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.response.PageResponse;

public final class SeriesLoadBeforeCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Holds the key of the page that was requested; the previous key is derived from it.
     */
    public final PageKeyedDataSource.LoadParams params;

    public SeriesLoadBeforeCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<PageResponse> call,
                           Response<PageResponse> response) {

        if (response.isSuccessful()) {

            // Page 3 gives key 2. Page 1 or lower gives null, which tells the paging library there
            // is nothing further back.
            Integer key =
                    (Integer) this.params.key > 1
                            ? (Integer) this.params.key - 1
                            : null;

            List<MediaItem2> m = response.body().getResults();

            callback.onResult(m, key);
        }
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) { }
}
