/*
 * Retrofit callback for the first page: it hands the body's results to Paging with no previous key
 * and 2 as the next key.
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

public final class ShowFeedInitialCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ShowFeedInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
        // Null keys on both sides tell Paging there is nothing more in either direction, so a
        // failure leaves the list empty.
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        // Non-2xx responses and failures deliver an empty page.
        if (response.isSuccessful()) {
            PageResponse pageResponse = response.body();

            List<MediaItem2> data = pageResponse.getResults();
            // Page 1 was just loaded, so the next key is 2, and the null previous key stops
            // backward loading.
            callback.onResult(data, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
