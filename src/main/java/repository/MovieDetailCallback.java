/*
 * Posts a ProfileUpdateResult for a MovieItem request to a MutableLiveData. A reply with a body
 * posts SUCCESS carrying it. Any other reply, and a transport failure, post an error with no
 * payload. Unlike EpisodeDetailCallback, only the body is checked, so a 2xx reply with no body
 * also counts as an error.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import network2.ProfileUpdateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import movies.MovieItem;

public final class MovieDetailCallback implements Callback<MovieItem> {
    public final MutableLiveData liveData;

    public MovieDetailCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<MovieItem> call, Response<MovieItem> response) {
        // Retrofit leaves body() null on non-2xx replies. In that case an error that carries
        // no body is posted.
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
