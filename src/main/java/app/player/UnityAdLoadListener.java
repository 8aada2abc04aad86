/*
 * Gates playback behind a Unity interstitial, but every outcome ends in
 * `MoviesListAdapter.startMovie`: a failed load, a failed show and a completed show all start the
 * movie. Start and click events do nothing. The movie therefore plays whether or not an ad is
 * actually seen.
 */
package app.player;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.MediaItem2;

  /**
   * Once an interstitial loads, shows it and starts the movie after the ad completes, or at once if the ad fails.
   */
  public final  class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final MoviesListAdapter adapter;
    public final MediaItem2 movie;


    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown comes from settings, not from the `placementId` passed to this
        // callback. The context is cast to the player activity, so it must be that activity.
        UnityAds.show((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                MoviesListAdapter.startMovie(adapter, movie);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Completion starts playback; a show failure starts it as well.
                MoviesListAdapter.startMovie(adapter, movie);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A load failure skips the ad entirely and starts the movie at once.
        MoviesListAdapter.startMovie(adapter, movie);
    }

    public UnityAdLoadListener(MoviesListAdapter adapter, MediaItem2 movie) {
        this.adapter = adapter;
        this.movie = movie;
    }
}
