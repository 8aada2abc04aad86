/*
 * Loads pages of MediaItem2 for one category from the remote API, keyed by page number starting at
 * 1. loadInitial fetches page 1 and gives the paging library 2 as the next key. loadAfter fetches
 * the requested key and returns key + 1. loadBefore fetches the requested key and returns key - 1,
 * stopping at page 1. Every request is enqueued through Retrofit, so results reach the paging
 * library through the callbacks, not through return values.
 */
package paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import model.MediaItem2;

import api.ApiConfig;
import network2.ApiService;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.response.PageResponse;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, MediaItem2> {
    public final String category;

    public MediaPageDataSource(String category) {
        this.category = category;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, MediaItem2> loadCallback) {
        // Each of the three loads casts the client from ApiConfig to ApiService and sends the
        // category and page number as the request.
        ApiService api = (ApiService) ApiConfig.getClient();
        Integer key = loadParams.key;
        api.getCollectionMediaShow(this.category, key).enqueue(new Callback<PageResponse>() {
            @Override
            public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                // An unsuccessful HTTP status, like a failure, delivers an empty last page.
                if (response.isSuccessful()) {
                    // The next key is the requested page plus one: after page 3 loads, the library
                    // is told to ask for page 4.
                    loadCallback.onResult(((PageResponse) response.body()).getData(), Integer.valueOf(((Integer) loadParams.key).intValue() + 1));
                } else {
                    loadCallback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public final void onFailure(Call<PageResponse> call, Throwable t) {
                loadCallback.onResult(Collections.emptyList(), null);
            }
        });
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, MediaItem2> loadCallback) {
        ApiService api = (ApiService) ApiConfig.getClient();
        Integer key = loadParams.key;
        api.getCollectionMediaShow(this.category, key).enqueue(new Callback<PageResponse>() {
            @Override
            public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                if (response.isSuccessful()) {
                    // The previous key stops at page 1. Key 3 gives 2, key 2 gives 1, and key 1
                    // gives null, which tells the paging library that nothing comes before.
                    Integer prevKey = ((Integer) loadParams.key).intValue() > 1 ? ((Integer) loadParams.key).intValue() - 1 : null;
                    loadCallback.onResult(((PageResponse) response.body()).getData(), prevKey);
                }
            }

            @Override
            public final void onFailure(Call<PageResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull final LoadInitialCallback<Integer, MediaItem2> loadInitialCallback) {
        ApiService api = (ApiService) ApiConfig.getClient();
        // The first load always asks for page 1, whatever the initial load params hold.
        Integer i = 1;
        api.getCollectionMediaShow(this.category, i).enqueue(new Callback<PageResponse>() {
            @Override
            public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                if (response.isSuccessful()) {
                    // A null previous key marks page 1 as the start, and 2 is the key that
                    // loadAfter is handed next.
                    loadInitialCallback.onResult(((PageResponse) response.body()).getData(), null, 2);
                } else {
                    // An unsuccessful status gives the same result as onFailure below: an empty
                    // list with both keys null. The paging library then requests no more pages in
                    // either direction.
                    loadInitialCallback.onResult(Collections.emptyList(), null, null);
                }
            }

            @Override
            public final void onFailure(Call<PageResponse> call, Throwable t) {
                loadInitialCallback.onResult(Collections.emptyList(), null, null);
            }
        });
    }
}
