/*
 * Click listener that reads the stream ad network from the activity's settings, calls the matching
 * activity method with the anime details and the movie, then dismisses the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;

import model.AnimeDetailsModel;
import model.MediaItem2;

/**
 * "Watch ads to play" on a premium-locked episode's subscribe sheet: the stream ad network of the
 * settings shows its ad, whose listener then loads the stream links. Kind 0: the anime details
 * screen (PlayerOptionClickListener 0).
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object details;
    public final Object media;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(Object owner, Object details, Object media, Dialog dialog, int kind) {
        this.owner = owner;
        this.details = details;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        AnimeDetailsModel anime = (AnimeDetailsModel) details;
        MediaItem2 movie = (MediaItem2) media;
        String network = activity.settingsManager.getSettings().getStreamAdNetwork();
        // The configured name is compared against string resources. Calling equals on the resource
        // keeps a null setting from throwing, and any name matching neither resource falls through
        // to loadInterstitialAd.
        if (activity.getString(R.string.unityads).equals(network)) {
            activity.showUnityAd(anime, movie);
        } else if (activity.getString(R.string.applovin).equals(network)) {
            activity.showRewardedAd(anime, movie);
        } else {
            activity.loadInterstitialAd(anime, movie);
        }
        // dismiss, unlike hide, tears the dialog down, so this listener's dialog is not meant to
        // be shown again.
        dialog.dismiss();
    }
}
