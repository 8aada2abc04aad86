/*
 * Two-outcome listener: raw response text on success, or an ANError from the networking library.
 */
package app.network.callbacks;

import com.androidnetworking.error.ANError;

public interface ResponseCallback {

    void onSuccess(String response);

    void onError(ANError anError);

}
