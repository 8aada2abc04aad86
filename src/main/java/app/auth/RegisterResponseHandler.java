/*
 * Handles the result of a registration request for a RegisterActivity. On success it hands the
 * response to the activity's presenter, opens the RegistrationSucess screen and finishes the form.
 * On error it brings back the register button, hides the progress bar and, for HTTP errors, puts
 * the API's field messages on the matching inputs. Both paths change the activity's views through
 * its public binding, so Android requires them to run on the main thread.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.ActivityUtils;

import com.jalvobex.ui.register.RegisterActivity;
import com.jalvobex.ui.register.RegistrationSucess;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import model.RegisterErrorResponse;
import account.RegisterResponse;

import observers.ItemViewHolder;

import app.rx.disposables.Subscription;

/**
 * Lida com o registro do usuário
 */
public final class RegisterResponseHandler implements ItemViewHolder {

    /**
     * Kept for the handler's lifetime; every callback reads its presenter or binding.
     */
    public final RegisterActivity activity;

    public RegisterResponseHandler(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object response) {
        // A response of any other type throws ClassCastException here, before the presenter or
        // navigation runs.
        final RegisterResponse registerResponse = (RegisterResponse) response;

        activity.presenter.handleRegisterResponse(registerResponse);

        final Intent intent = new Intent(activity, RegistrationSucess.class);
        // The presenter has already seen the response. Finishing after the start removes the form
        // from the back stack, so Back from the success screen does not return to it.
        startActivity(activity, intent);

        activity.finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(final Throwable error) {
        // Reset before anything else so the user can retry after any failure, including non-HTTP
        // errors, which get no further message.
        activity.binding.registerButton.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);

        if (error instanceof HttpException) {

            final HttpException apiError = (HttpException) error;
            // The response can be null, so it is checked before the error body is read.
            final Response response = apiError.response();

            if (response != null) {
                final ResponseBody errorBody = response.errorBody();

                if (errorBody != null) {
                    try {
                        // deserializa erros especificos da api
                        final Gson gson = new Gson();
                        // string() reads the whole body, and an OkHttp body can be read only once.
                        // A read failure or malformed JSON falls to the catch below.
                        final RegisterErrorResponse responseError = (RegisterErrorResponse) gson.fromJson(errorBody.string(), RegisterErrorResponse.class);

                        if (responseError != null && responseError.getErrors() != null) {
                            // Only the first message of each field is shown, and only for the keys
                            // name, email and password. For {"email": ["taken", "invalid"]}, the
                            // email input gets "taken" and the same text is shown as an error.
                            for (Map.Entry<String, List<String>> errorList : responseError.getErrors().entrySet()) {

                                if (errorList.getValue() != null && !errorList.getValue().isEmpty()) {

                                    final String errorMessage = errorList.getValue().get(0);

                                    if (errorList.getKey().equals("name")) {
                                        activity.binding.nameInput.setError(errorMessage);
                                        ActivityUtils.showError(activity, errorMessage);

                                    } else if (errorList.getKey().equals("email")) {
                                        activity.binding.emailInput.setError(errorMessage);
                                        ActivityUtils.showError(activity, errorMessage);

                                    } else if (errorList.getKey().equals("password")) {
                                        activity.binding.passwordInput.setError(errorMessage);
                                        ActivityUtils.showError(activity, errorMessage);
                                    }
                                }
                            }

                        } else {
                            ActivityUtils.showError(activity, "API error or error details are null");
                        }

                    } catch (IOException | JsonParseException e) {
                        ActivityUtils.showError(activity, "Unexpected error");
                    }

                } else {
                    ActivityUtils.showError(activity, "Error body is null");
                }

            } else {
                ActivityUtils.showError(activity, "Response is null");
            }

            // Shown after every HTTP error branch, on top of the more specific messages.
            Toast.makeText(activity, "Erro ao registrar. Por favor, tente novamente.", Toast.LENGTH_SHORT).show();
        }
    }

    // inicia a activity registrando a chamada no log do SafeDK; intents nulas sao ignoradas
    public static void startActivity(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEvent(final Subscription subscription) {

    }
}
