/*
 * Carries an authentication response that Gson fills from the JSON keys password, subscription,
 * status and message, with getters for all of them except message.
 */
package app.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AuthResponse {
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("subscription")
    private String subscription;
    @Expose
    @SerializedName("status")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    public final String getPassword() {
        return password;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getSubscription() {
        return subscription;
    }
}
