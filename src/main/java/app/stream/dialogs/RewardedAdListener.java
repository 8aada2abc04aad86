/*
 * Callback for a rewarded ad tied to one anime item. A load failure shows the error as a toast. A
 * dismissal resumes stream loading and asks the controller's rewarded ad to load again. All other
 * events do nothing.
 */
package app.stream.dialogs;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import model.AnimeDetailsModel;

/**
 * Método de retorno para as ações do anúncio premiado.
 *
 */
public final class RewardedAdListener implements RewardedAd.Listener {

    // region Instance Variables

    public final AnimeEntryAdapter owner;
    public final AnimeDetailsModel item;

    // endregion

    public RewardedAdListener(final AnimeEntryAdapter owner, final AnimeDetailsModel item) {
        this.owner = owner;
        this.item = item;
    }

    // region RewardedAd.Listener Implementation

    @Override
    public void onRewardedLoaded(@NonNull final RewardedAd ad) {
    }

    @Override
    public void onRewardedFailed(@NonNull final RewardedAd ad, @NonNull final AdError error) {
        // Appending "" turns the AdError into its string form for the toast. Stream loading is not
        // resumed after a failure.
        Toast.makeText(owner.controller.context, error + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedShown(@NonNull final RewardedAd ad) {
    }

    @Override
    public void onRewardedClicked(@NonNull final RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(@NonNull final RewardedAd ad) {
        // Loading resumes on every dismissal, whether or not onRewardedCompleted fired first.
        owner.resumeStreamLoading(item);
        // A new ad is requested at once, so the controller's ad object can be shown again for the
        // next stream.
        owner.controller.rewardedAd.loadAd();
    }

    @Override
    public void onRewardedCompleted(@NonNull final RewardedAd ad, @NonNull final Reward reward) {
    }

    // endregion

}
