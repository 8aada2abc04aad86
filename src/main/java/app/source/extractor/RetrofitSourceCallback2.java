/*
 * Adapts a Retrofit call that returns VideoResponse to AnimeAdapterEvents: the url in the
 * response's result object becomes one "Normal" link. A missing body, a missing result, or a
 * transport failure all map to onFailure.
 */
package app.source.extractor;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import resolver.StreamResolver.AnimeAdapterEvents;
import versioning.StreamLink;

public final class RetrofitSourceCallback2 implements Callback<VideoResponse> {
    public final AnimeAdapterEvents callback;

    public RetrofitSourceCallback2(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
        ArrayList<StreamLink> links = new ArrayList<>();

        // Retrofit gives a null body for non-2xx responses, so this check also turns HTTP errors
        // into failures.
        if (response.body() != null && response.body().getResult() != null) {
            StreamLink streamLink = new StreamLink();
            streamLink.setQuality("Normal");
            streamLink.setUrl(response.body().getResult().getUrl());
            links.add(streamLink);
        }

        if (links.isEmpty()) {
            //failed
            callback.onFailure();
        } else {
            callback.onLinks(links, false);
        }
    }

    @Override
    public void onFailure(Call<VideoResponse> call, Throwable t) {
        callback.onFailure();
    }
}
