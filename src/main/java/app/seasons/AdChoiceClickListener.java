/*
 * Handles a tap on an ad-choice option in an episode dialog. It reads the configured rewarded-ad
 * network from the settings and starts the matching ad flow through the episode row holder, then
 * dismisses the dialog. The holder's adapter is shared state: the AppLovin branches replace its
 * applovinRewardedAd field with a fresh instance and start loading it, while the zenvovel branch
 * reuses the adapter's existing zenvovelRewardedAd.
 */
package app.seasons;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import episodes.Episode;

public final class AdChoiceClickListener implements View.OnClickListener
{
    @NonNull
    public final EpisodeAdapter.EpisodeViewHolder presenter;
    @NonNull
    public final Episode                   media;
    /**
     * Passed unchanged to whichever ad flow runs, together with the episode and the rewarded flag.
     */
    public final int                  position;
    public final boolean                rewarded;
    @NonNull
    public final Dialog                   dialog;

    @Override
    public final void onClick(final View v) {
        final EpisodeAdapter.EpisodeViewHolder presenter = this.presenter;
        final Episode           media = this.media;
        final int          position = this.position;
        final boolean        rewarded =this.rewarded;
        // The network name is compared with string resources and one literal, so only an exact
        // text match selects a branch. A value that matches none starts no ad, but the dialog is
        // still dismissed below.
        final String number = presenter.adapter.settingsManager.getSettings().getRewardedNetwork();

        if (presenter.adapter.context.getString(R.string.zenvovel).equals(number)) {
            presenter.adapter.zenvovelRewardedAd.showAd();
            final RewardedAdListener rewardedAdListener = new RewardedAdListener(position, media, presenter, rewarded);
            presenter.adapter.zenvovelRewardedAd.setListener(rewardedAdListener);
        } else if (presenter.adapter.context.getString(R.string.applovin).equals(number)) {
            // The context is cast to SerieDetailsActivity, so this branch throws
            // ClassCastException if the adapter was built with any other context.
            presenter.adapter.applovinRewardedAd = MaxRewardedAd.getInstance(presenter.adapter.settingsManager.getSettings().getApplovinRewardedUnitId(),  ((SerieDetailsActivity) presenter.adapter.context));
            presenter.adapter.applovinRewardedAd.loadAd();
            presenter.showRewardedAd(media, position, rewarded);
        } else if ("AppNext".equals(number)) {
            presenter.adapter.applovinRewardedAd = MaxRewardedAd.getInstance(presenter.adapter.settingsManager.getSettings().getApplovinRewardedUnitId(), (Activity) presenter.adapter.context);
            presenter.adapter.applovinRewardedAd.loadAd();
            // Math.random() lies in [0,1), so ranNum is 0 to 9. Values 0–3 (about 40%) load an
            // interstitial, 4–6 (30%) show the AppLovin rewarded ad, and 7–9 (30%) load a Unity
            // rewarded ad. For example, 0.65 gives 6, which goes to showRewardedAd.
            final int ranNum = (int)(Math.random() * (10));
            if (ranNum < 4) {
                presenter.loadInterstitialAd(media, position, rewarded);
            } else if (ranNum < 7) {
                presenter.showRewardedAd(media, position, rewarded);
            } else {
                presenter.loadUnityRewardedAd(media, position, rewarded);
            }
        } else if (presenter.adapter.context.getString(R.string.unityads).equals(number)) {
            presenter.loadUnityRewardedAd(media, position, rewarded);
        } else if (presenter.adapter.context.getString(R.string.zenvovel).equals(number)) {
            presenter.adapter.zenvovelRewardedAd.showAd();
            final RewardedAdListener rewardedAdListener2 = new RewardedAdListener(position,  media, presenter, rewarded);
            presenter.adapter.zenvovelRewardedAd.setListener(rewardedAdListener2);
        }
        // Runs after every branch, including when no network matched.
        this.dialog.dismiss();
    }

    public AdChoiceClickListener(@NonNull final EpisodeAdapter.EpisodeViewHolder presenter, @NonNull final Episode media, final int position, final boolean rewarded, @NonNull final Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }
}
