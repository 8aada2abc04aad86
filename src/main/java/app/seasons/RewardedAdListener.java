/*
 * Connects AppLovin MAX and Zenvovel rewarded callbacks to the episode playback a row requested.
 * An ad only gates playback: once it is finished or clicked, the stream flag chooses between
 * playSource on the holder and the static playEpisode on the adapter. The played flag keeps one
 * AppLovin ad from starting playback more than once. Zenvovel dismissals do not check it. On
 * failure, both networks use the same fallback mapping: 0 to 3 Pangle interstitial, 4 to 7 Unity,
 * 8 or 9 AppLovin again.
 */
package app.seasons;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import episodes.Episode;

/**
 * AppLovin MAX rewarded ad callbacks. The first click, hide or completed video of a shown ad
 * continues playback. A load or display failure falls back to another network.
 * As a Zenvovel rewarded ad listener, closing the ad plays the episode and loads the next ad.
 */
public final class RewardedAdListener
implements MaxRewardedAdListener, RewardedAd.Listener {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final boolean isStream;
    public final Episode episode;
    public final int position;
    /**
     * Per-instance flag. The first of click, hide or completion sets it and plays. For example,
     * tapping the ad plays at once, and closing it later finds the flag already set and does
     * nothing.
     */
    private boolean played;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        boolean stream = this.isStream;
        Episode selectedEpisode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        if (!played) {
            played = true;
            if (stream) {
                holder.playSource(selectedEpisode, this.position);
            } else {
                EpisodeAdapter.playEpisode(holder.getAdapter(), selectedEpisode);
            }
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
        if (!played) {
            played = true;
            if (stream) {
                holder.playSource(selectedEpisode, this.position);
            } else {
                EpisodeAdapter.playEpisode(holder.getAdapter(), selectedEpisode);
            }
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
        if (!played) {
            played = true;
            if (stream) {
                holder.playSource(selectedEpisode, this.position);
            } else {
                EpisodeAdapter.playEpisode(holder.getAdapter(), selectedEpisode);
            }
        }
        // Completion always requests the next AppLovin ad, whether or not this event was the one
        // that started playback.
        holder.getAdapter().applovinRewardedAd.loadAd();
    }

    public RewardedAdListener(int position, Episode episode, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean isStream) {
        this.viewHolder = episodeViewHolder;
        this.isStream = isStream;
        this.episode = episode;
        this.position = position;
    }

    /**
     * Resetting on display lets a later showing of the same ad object trigger playback once more.
     */
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        played = false;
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

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    /**
     * There is no played check, so each dismissal plays. The next Zenvovel ad is then loaded
     * through the adapter field, which is set only when that network was preloaded.
     */
    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        boolean z = this.isStream;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.viewHolder;
        if (z) {
            episodeViewHolder.playSource(this.episode, this.position);
        } else {
            EpisodeAdapter.playEpisode(episodeViewHolder.adapter, this.episode);
        }
        episodeViewHolder.adapter.zenvovelRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailed(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        // Falls back to another ad at random.
        double random = Math.random();
        // Math.random is in [0, 1), so i ranges from 0 to 9. For example, 0.42 gives 4, which
        // loads Unity.
        double d = (double) 10;
        int i = (int) (random * d);
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.viewHolder;
        boolean z = this.isStream;
        int i2 = this.position;
        if (i < 4) {
            episodeViewHolder.loadInterstitialAd(this.episode, i2, z);
        } else if (i < 8) {
            episodeViewHolder.loadUnityRewardedAd(this.episode, i2, z);
        } else {
            episodeViewHolder.showRewardedAd(this.episode, i2, z);
        }
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
