/*
 * Retrofit callback that turns the reply to a MovieItem call into a ProfileUpdateResult and sets
 * it on the given live data.
 */
package auth;

import androidx.lifecycle.MutableLiveData;

import movies.MovieItem;
import network2.ProfileUpdateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the answer of an account or avatar update into a live data as a ProfileUpdateResult:
 * SUCCESS with the user for a 2xx reply, ERROR otherwise.
 */
public final class LiveDataCallback implements Callback<MovieItem> {
    public final MutableLiveData liveData;

    public LiveDataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<MovieItem> call, Response<MovieItem> response) {
        ProfileUpdateResult.ProfileUpdateStatus status = response.isSuccessful()
                ? ProfileUpdateResult.ProfileUpdateStatus.SUCCESS : ProfileUpdateResult.ProfileUpdateStatus.ERROR;
        // The body is passed even for an error reply, where Retrofit's body() is null; setValue
        // must run on the main thread, which Retrofit's default Android callback executor
        // provides.
        liveData.setValue(new ProfileUpdateResult<>(status, response.body()));
    }

    @Override
    public void onFailure(Call<MovieItem> call, Throwable t) {
        // A network or conversion failure also yields ERROR, with a null payload.
        liveData.setValue(new ProfileUpdateResult<MovieItem>(ProfileUpdateResult.ProfileUpdateStatus.ERROR, null));
    }
}
