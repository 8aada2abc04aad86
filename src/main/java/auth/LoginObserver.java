/*
 * Handles the reply to the email sign-in. On success the RegisterResponse token goes to the
 * activity's session manager and the account check follows. On failure the loading bar is hidden
 * and the form shown again. Each field error in the server's JSON body is then set on the password
 * or email field, and the last message found is also shown as a toast.
 */
package auth;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalvobex.ui.login.LoginActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import account.RegisterResponse;

import app.ui.ActivityUtils;

import model.RegisterErrorResponse;

import observers.ItemViewHolder;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Answer to the email sign-in: a token is kept in the session store and the account is then
 * checked and routed (LoginActivity.verifyAccount); a refused sign-in shows the form again with the
 * server's message on its field.
 */
public final class LoginObserver implements ItemViewHolder {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The token is stored first, so it is already in the preferences when verifyAccount runs.
        activity.sessionManager.handleRegisterResponse((RegisterResponse) response);
        activity.verifyAccount();
    }

    @Override
    public void onError(Throwable error) {
        // The form comes back before any parsing, so it is restored whatever the error turns out
        // to be.
        activity.binding.loadingBar.setVisibility(View.GONE);
        activity.binding.emailLayout.setVisibility(View.VISIBLE);
        String message = null;
        // Only an HTTP error that has a response can carry field messages; a network failure or
        // any other exception goes straight to the generic error.
        if (error instanceof HttpException && ((HttpException) error).response() != null) {
            ResponseBody errorBody = ((HttpException) error).response().errorBody();
            if (errorBody != null) {
                try {
                    // The body stream can be read only once, here; an unreadable or non-JSON body
                    // ends in the catch and the generic error.
                    RegisterErrorResponse reply = new Gson().fromJson(errorBody.string(), RegisterErrorResponse.class);
                    if (reply != null && reply.getErrors() != null) {
                        // Each field that has messages gets its first one, and any key but
                        // "password" goes on the email field. With
                        // {"email":["taken"],"password":["too short"]} both fields show their
                        // message, and the toast shows whichever entry the map yields last.
                        for (Map.Entry<String, List<String>> field : reply.getErrors().entrySet()) {
                            if (field.getValue() == null || field.getValue().isEmpty()) {
                                continue;
                            }
                            message = field.getValue().get(0);
                            if (field.getKey().equals("password")) {
                                activity.binding.passwordLayout.setError(message);
                            } else {
                                activity.binding.emailLayout.setError(message);
                            }
                        }
                    }
                } catch (IOException | JsonParseException e) {
                    message = null;
                }
            }
        }
        if (message != null) {
            ActivityUtils.showToast(activity, message);
        } else {
            ActivityUtils.showError(activity);
        }
    }
}
