/*
 * Posts a ProfileUpdateResult for a RegisterResponse request. A 2xx reply posts SUCCESS with the
 * body, which may be null. A non-2xx reply posts an error carrying response.body(), which Retrofit
 * leaves null for such replies. A call failure posts an error with null.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import network2.ProfileUpdateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import account.RegisterResponse;

public final class MovieListCallback implements Callback<RegisterResponse> {
    public final MutableLiveData liveData;

    public MovieListCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
        if (response.isSuccessful()) {
            liveData.setValue(new ProfileUpdateResult(ProfileUpdateResult.ProfileUpdateStatus.SUCCESS, response.body()));
        } else {
            RegisterResponse registerResponse = response.body();
            response.message();
            liveData.setValue(ProfileUpdateResult.error(registerResponse));
        }
    }

    @Override
    public final void onFailure(Call<RegisterResponse> call, Throwable t) {
        t.getMessage();
        liveData.setValue(ProfileUpdateResult.error(null));
    }
}
