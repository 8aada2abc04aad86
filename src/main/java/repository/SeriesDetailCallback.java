/*
 * Posts the outcome of a MovieItem request to a MutableLiveData as a ProfileUpdateResult, handled
 * as in MovieDetailCallback. Any reply with a body, which in Retrofit means a 2xx reply, posts
 * SUCCESS with that body. Every other case, including onFailure, posts an error without payload.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import network2.ProfileUpdateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import movies.MovieItem;

public final class SeriesDetailCallback implements Callback<MovieItem> {
    public final MutableLiveData liveData;

    public SeriesDetailCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<MovieItem> call, Response<MovieItem> response) {
        // A null body covers both empty and non-2xx replies. Both post an error result.
        if (response.body() == null) {
            liveData.setValue(ProfileUpdateResult.error(null));
            return;
        }

        MovieItem adScheduler = response.body();
        liveData.setValue(new ProfileUpdateResult(ProfileUpdateResult.ProfileUpdateStatus.SUCCESS, adScheduler));
    }

    @Override
    public final void onFailure(Call<MovieItem> call, Throwable t) {
        t.getMessage();
        liveData.setValue(ProfileUpdateResult.error(null));
    }
}
