package network;

/**
 * The purchase-code (licence) service, built by the DI module on AccountPrefs' Retrofit, so its
 * URL is the app's base URL setting. The code calls none of its endpoints; the LEGIT preference
 * that the details screens and the player check is never written here, so the check stays closed
 * until the licence server says otherwise.
 */
public interface MarketApi {
}
