/*
 * Wraps one OkHttp request: a builder subclass fixes its URL and method, the constructor builds it
 * once, and execute sends it on the shared client. Results come back on an OkHttp thread and are
 * posted to the main looper, so the callback runs on the UI thread. Both failures and non-success
 * replies become an ANError whose text carries the detail.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.androidnetworking.error.ANError;

import java.io.IOException;

import app.network.callbacks.ResponseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A plain-text HTTP request of the link extractors: a GET (StringRequest) or a POST with an empty
 * form (ApiRequestBuilder), run on OkHttp. The reply text, or the error, reaches the callback on
 * the main thread.
 */
public final class ApiRequest<T> {

    /**
     * Built once; each execute makes a new Call from it, so the same request can be sent again.
     */
    final Request request;

    public ApiRequest(RequestBuilder<?> builder) {
        this.request = builder.build();
    }

    public void execute(ResponseCallback callback) {
        // Callbacks arrive on an OkHttp thread, so every outcome is posted through this
        // main-looper handler.
        Handler main = new Handler(Looper.getMainLooper());
        ApiConfig.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ANError error = new ANError();
                // Only the exception's message is kept; it can be null.
                error.c = e.getMessage();
                main.post(() -> callback.onError(error));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body;
                // The try block closes the response once its body is read, so the body must be
                // fully read here; the status code stays readable after the close.
                try (Response reply = response) {
                    body = reply.body().string();
                } catch (IOException e) {
                    // A body that cannot be read is reported as a failure, so the callback gets
                    // exactly one call.
                    onFailure(call, e);
                    return;
                }
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(body));
                } else {
                    ANError error = new ANError();
                    // Non-2xx replies keep both code and body; for example a 500 reply with body
                    // "oops" gives the error text "500 oops".
                    error.c = response.code() + " " + body;
                    main.post(() -> callback.onError(error));
                }
            }
        });
    }

    /**
     * Another name for execute; both send asynchronously and return at once.
     */
    public void enqueue(ResponseCallback callback) {
        execute(callback);
    }

    /** The address and method of a request. */
    public abstract static class RequestBuilder<B> {
        final String url;

        RequestBuilder(String url) {
            this.url = url;
        }

        /**
         * Each subclass fixes the method; the URL is all it carries.
         */
        abstract Request build();
    }

    /** A GET of the url. */
    public static final class StringRequest<B> extends RequestBuilder<B> {
        public StringRequest(String url) {
            super(url);
        }

        @Override
        Request build() {
            return new Request.Builder().url(url).get().build();
        }
    }

    /** A POST of an empty form to the url. */
    public static final class ApiRequestBuilder<B> extends RequestBuilder<B> {
        public ApiRequestBuilder(String url) {
            super(url);
        }

        @Override
        Request build() {
            return new Request.Builder().url(url).post(new FormBody.Builder().build()).build();
        }
    }
}
