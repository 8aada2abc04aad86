/*
 * Retrofit callback for a forward movie page load that passes the results on and names the
 * following page as the next key.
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

public final class MovieLoadAfterCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Holds the key of the page that was requested, which is the base for the next key.
     */
    public final PageKeyedDataSource.LoadParams params;

    public MovieLoadAfterCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(
            Call<PageResponse> call,
            Response<PageResponse> response) {

        if (response.isSuccessful()) {
            List<MediaItem2> m = response.body().getResults();

            // The fetched key plus one: after page 2 arrives, the next loadAfter asks for page 3.
            Integer key = (Integer) params.key + 1;

            callback.onResult(m, key);
        } else {
            // A null next key ends forward paging, so one failed or non-2xx response stops any
            // further loads in this direction.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
