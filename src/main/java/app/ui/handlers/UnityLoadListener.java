/*
 * Follows a Unity ad from load to show for one episode card. Once loaded, the placement is shown
 * on the details activity, and on completion the card either plays the episode or opens the stream
 * list, depending on the flag. A failed load or a failed show picks one of the three ad paths at
 * random and starts it, so the request moves to another network or to Unity again.
 */
package app.ui.handlers;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final Episode episode;
    public final int position;
    /**
     * True plays the episode after the ad; false opens the stream list through showStreams.
     */
    public final boolean playAfter;
    public final SeriesScreenHost.SeriesScreenRef ref;

    public UnityLoadListener(final int position, final Episode episode,
                      final SeriesScreenHost.SeriesScreenRef animeRef, final boolean isDownload) {
        this.ref = animeRef;
        this.episode = episode;
        this.position = position;
        this.playAfter = isDownload;
    }

    @Override
    public final void onUnityAdsAdLoaded(final String s) {
        // Shows the placement from settings rather than the loaded id in s; the context must be an
        // AnimeDetailsActivity or the cast throws.
        UnityAds.show((AnimeDetailsActivity) this.ref.host().context, this.ref.host().settings.getSettings().getUnityPlacement(),
                new IUnityAdsShowListener() {
                    @Override
                    public final void onUnityAdsShowClick(final String placementID) {
                    }

                    @Override
                    public final void onUnityAdsShowComplete(final String placementID,
                                                             final UnityAds.UnityAdsShowCompletionState state) {
                        if (playAfter) {
                            ref.playEpisode(episode, position);
                        } else {
                            SeriesScreenHost.showStreams(ref.host(), episode);
                        }
                    }

                    @Override
                    public final void onUnityAdsShowFailure(final String placementID,
                                                            final UnityAds.UnityAdsShowError error,
                                                            final String message) {
                        // Draw 0–9: 0–3 interstitial, 4–7 rewarded, 8–9 Unity again, which loads
                        // the placement anew.
                        final int random = (int) (Math.random() * 10);
                        if (random < 4) {
                            ref.showInterstitialAd(episode, position, playAfter);
                        } else if (random < 8) {
                            ref.showRewardedAd(episode, position, playAfter);
                        } else {
                            ref.showUnityAd(episode, position, playAfter);
                        }
                    }

                    @Override
                    public final void onUnityAdsShowStart(final String placementID) {
                    }
                });
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s1) {
        // Same split as a failed show: 40% interstitial, 40% rewarded, 20% a fresh Unity load.
        final int random = (int) (Math.random() * 10);
        if (random < 4) {
            this.ref.showInterstitialAd(this.episode, this.position, playAfter);
        } else if (random < 8) {
            this.ref.showRewardedAd(this.episode, this.position, playAfter);
        } else {
            this.ref.showUnityAd(this.episode, this.position, playAfter);
        }
    }
}
