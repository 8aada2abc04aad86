/*
 * Posts a ProfileUpdateResult for a RegisterResponse request, as MovieListCallback does. A 2xx
 * status posts SUCCESS with the body. Any other status posts an error carrying response.body(),
 * which Retrofit leaves null for non-2xx replies. A call failure posts an error with null.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import network2.ProfileUpdateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import account.RegisterResponse;

public final class SeriesListCallback implements Callback<RegisterResponse> {
    public final MutableLiveData liveData;

    public SeriesListCallback(MutableLiveData liveData2) {
        liveData = liveData2;
    }

    @Override
    public final void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
        if (response.isSuccessful()) {
            liveData.setValue(new ProfileUpdateResult(ProfileUpdateResult.ProfileUpdateStatus.SUCCESS, response.body()));
        } else {
            liveData.setValue(ProfileUpdateResult.error(response.body()));
        }
    }

    @Override
    public final void onFailure(Call<RegisterResponse> call, Throwable t) {
        t.getMessage();
        liveData.setValue(ProfileUpdateResult.error(null));
    }
}
