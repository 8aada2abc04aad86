/*
 * Listener receiving an AdEvent without a preroll ad, or an AdRequest.
 */
package network3;

public interface AdLoaderListener {
    void onNoPrerollAd(AdEvent event);
    void onAdRequested(AdRequest request);
}
