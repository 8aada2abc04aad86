/*
 * Declares one Retrofit GET on the purchase-code service that returns the result wrapped in the
 * app's PendingRequest type.
 */
package network;

import app.source.extractor.PlayerState;
import reactive.PendingRequest;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The purchase-code (licence) service, built by the DI module on AccountPrefs' Retrofit, so its
 * URL is the app's base URL setting. The home screen sends the purchase code and stores LEGIT from
 * the answer; the licence server's stand-in refuses every code, so the check stays closed.
 */
public interface MarketApi {

    /**
     * The code fills the {code} path segment, which Retrofit URL-encodes.
     */
    @GET("verify/{code}")
    PendingRequest<PlayerState> verify(@Path("code") String code);
}
