/*
 * Turns a Retrofit MovieItem reply into a ProfileUpdateResult posted to the given MutableLiveData.
 * A 2xx reply with a body posts SUCCESS carrying that body. A non-2xx reply or a network failure
 * posts an error with no payload.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import network2.ProfileUpdateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import movies.MovieItem;

public final class EpisodeDetailCallback implements Callback<MovieItem> {
    public final MutableLiveData liveData;

    public EpisodeDetailCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<MovieItem> call, Response<MovieItem> response) {
        if (!response.isSuccessful()) {
            liveData.setValue(ProfileUpdateResult.error(null));
            return;
        }
        // A 2xx reply without a body, such as a 204, posts nothing, so observers keep their
        // previous value.
        if (response.body() == null) {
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
