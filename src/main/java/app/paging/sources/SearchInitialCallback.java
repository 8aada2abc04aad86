/*
 * Retrofit callback for the first page of a search. The response body is an Episode whose getItems
 * list becomes the page, with next key 2 and no previous key.
 */
package app.paging.sources;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import episodes.Episode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchInitialCallback implements Callback<Episode> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public SearchInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<Episode> call, Throwable t) {
        // Null keys on both sides stop Paging from loading in either direction, so a failed search
        // shows no results.
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(Call<Episode> call, Response<Episode> response) {
        // Non-2xx responses and failures deliver an empty page.
        if (response.isSuccessful()) {
            Episode response2 = response.body();
            List<Episode> items = response2.getItems();
            // Page 1 was just loaded, so the next key is 2; the null previous key stops backward
            // loading.
            callback.onResult(items, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
