package app.seasons;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * AppLovin MAX rewarded ad callbacks. A click, hide or completed video continues playback. A load
 * or display failure falls back to another network.
 */
public final class RewardedAdListener
implements MaxRewardedAdListener {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final boolean isStream;
    public final Episode episode;
    public final int position;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        boolean stream = this.isStream;
        Episode selectedEpisode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        if (stream) {
            holder.playSource(selectedEpisode, this.position);
        } else {
            EpisodeAdapter.playEpisode(holder.getAdapter(), selectedEpisode);
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        int choice = (int) (Math.random() * 10.0);
        boolean stream = this.isStream;
        int selectedPosition = this.position;
        Episode selectedEpisode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        if (choice < 4) {
            holder.loadInterstitialAd(selectedEpisode, selectedPosition, stream);
        } else if (choice < 8) {
            holder.loadUnityRewardedAd(selectedEpisode, selectedPosition, stream);
        } else {
            holder.showRewardedAd(selectedEpisode, selectedPosition, stream);
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        boolean stream = this.isStream;
        Episode selectedEpisode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        if (stream) {
            holder.playSource(selectedEpisode, this.position);
        } else {
            EpisodeAdapter.playEpisode(holder.getAdapter(), selectedEpisode);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        int choice = (int) (Math.random() * 10.0);
        boolean stream = this.isStream;
        int selectedPosition = this.position;
        Episode selectedEpisode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        if (choice < 4) {
            holder.loadInterstitialAd(selectedEpisode, selectedPosition, stream);
        } else if (choice < 8) {
            holder.loadUnityRewardedAd(selectedEpisode, selectedPosition, stream);
        } else {
            holder.showRewardedAd(selectedEpisode, selectedPosition, stream);
        }
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        boolean stream = this.isStream;
        Episode selectedEpisode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        if (stream) {
            holder.playSource(selectedEpisode, this.position);
        } else {
            EpisodeAdapter.playEpisode(holder.getAdapter(), selectedEpisode);
        }
        holder.getAdapter().applovinRewardedAd.loadAd();
    }

    public RewardedAdListener(int position, Episode episode, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean isStream) {
        this.viewHolder = episodeViewHolder;
        this.isStream = isStream;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
