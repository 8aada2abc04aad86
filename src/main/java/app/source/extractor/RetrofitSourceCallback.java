/*
 * Handles a Retrofit response for an ApiResponse. A successful response with a body contributes
 * its URL as one "Normal" link through Preconditions.addLink. Added links go to onLinks with
 * false. An error status, a missing body, a rejected URL or a network failure ends in onEmpty.
 */
package app.source.extractor;

import java.util.ArrayList;

import app.util.stream.Preconditions;
import resolver.StreamResolver.AnimeAdapterEvents;
import app.source.extractor.ApiResponse;
import versioning.StreamLink;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetrofitSourceCallback implements Callback<ApiResponse> {
    public final AnimeAdapterEvents callback;

    public RetrofitSourceCallback(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ArrayList<StreamLink> arrayList = new ArrayList<>();
        ApiResponse apiResponse;
        // The body is read only after isSuccessful and is null-checked before use, so either case
        // falls through to an empty list.
        if (response.isSuccessful() && (apiResponse = response.body()) != null) {
            Preconditions.addLink(apiResponse.getUrl(), "Normal", arrayList);
        }
        if (!arrayList.isEmpty()) {
            callback.onLinks(arrayList, false);
        } else {
            callback.onEmpty();
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        callback.onEmpty();
    }
}
