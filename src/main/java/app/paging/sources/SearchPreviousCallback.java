/*
 * Retrofit callback for a backward search load: it delivers the items of the Episode body together
 * with the key of the page before it.
 */
package app.paging.sources;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

import episodes.Episode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchPreviousCallback implements Callback<Episode> {

    /**
     * Holds the requested key that the previous key is computed from.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public SearchPreviousCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<Episode> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<Episode> call, Response<Episode> response) {
        if (response.isSuccessful()) {
            // Pages start at 1, so key 3 gives previous key 2, while key 1 gives null, which tells
            // Paging nothing lies before it.
            Integer previous = (Integer) params.key > 1 ? ((Integer) params.key) - 1 : null;
            Episode listResponse = response.body();

            List<Episode> list = listResponse.getItems();
            callback.onResult(list, previous);
        }
    }
}
