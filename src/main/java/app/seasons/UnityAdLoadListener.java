/*
 * Turns a Unity rewarded load result into playback for the row that requested it. A successful
 * load shows the ad on the hosting SerieDetailsActivity, using the rewarded placement from
 * settings, not the placement id passed to the callback. Completion, of any completion state, and
 * show failure both end in continuePlayback, as does a load failure. Clicks and show starts are
 * ignored.
 */
package app.seasons;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * After a Unity rewarded ad loads, shows it and then continues playback. A failure to load or show
 * continues playback at once.
 */
public final class UnityAdLoadListener
implements IUnityAdsLoadListener {
    /**
     * The holder supplies both the adapter, for the activity and settings, and the playSource
     * entry point.
     */
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final boolean isStream;
    public final Episode episode;
    public final int position;

    public UnityAdLoadListener(int position, Episode episode, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean isStream) {
        this.viewHolder = episodeViewHolder;
        this.isStream = isStream;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeAdapter adapter = this.viewHolder.getAdapter();
        UnityAds.show((SerieDetailsActivity) adapter.context, adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not inspected, so a skipped ad still continues playback.
                continuePlayback();
            }

            @Override
            public final void onUnityAdsShowClick(String placementId) {}

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                continuePlayback();
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {}
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        continuePlayback();
    }

    /**
     * Uses the stream flag from the original request: true streams through playSource at the saved
     * position, and false opens the download quality list through playEpisode.
     */
    private void continuePlayback() {
        if (isStream) {
            viewHolder.playSource(episode, position);
        } else {
            EpisodeAdapter.playEpisode(viewHolder.getAdapter(), episode);
        }
    }
}
