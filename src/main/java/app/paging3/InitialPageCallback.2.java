package app.paging3;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

import model.MediaItem2;
import app.response.PageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Completes the first load. The key handed over for the following page is always 2, whatever the
 * response holds.
 */
public final class InitialPageCallback implements Callback<PageResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        // Non-2xx responses and network failures never reach the callback.
        if (response.isSuccessful()) {
            List<MediaItem2> items = response.body().getItems();
            // the next page after the initial one is page 2
            this.callback.onResult(items, null, 2);
        }
    }
}
