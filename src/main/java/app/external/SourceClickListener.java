/*
 * A click listener whose kind picks both the action and how owner, item and extra are cast, so a
 * mismatched pairing throws ClassCastException at click time. Kind 4 hands extra and item to the
 * details screen's loadSourceLinks. Kind 5 shows a loading toast, requests a rewarded ad only when
 * the configured network matches, and dismisses the dialog. Every other kind passes an episode's
 * first video link to ViewUtils.openEpisodeInVlc and hides the dialog.
 */
package app.external;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.zenvovel.ads.rewarded.RewardedAd;

import app.seasons.EpisodeAdapter;
import app.stream.dialogs.PagingController;
import app.stream.dialogs.RewardedAdListener;
import app.ui.ViewUtils;
import episodes.Episode;
import model.AnimeDetailsModel;
import model.MediaItem2;
import series.EpisodeVideo;

/**
 * A row of a bottom sheet shown for a stream. Kind 3: the VLC row of the episode player chooser
 * (EpisodeAdapter), which opens the episode's first video in VLC and hides the sheet. Kind 5: the
 * "watch ads to play" row of a continue-watching entry. Kind 4: the resume bar of the series
 * details screen, which loads the sources of the episode its history row names.
 */
public final class SourceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;
    public final Object extra;

    /**
     * Dialog form: extra stays null.
     */
    public SourceClickListener(int kind, Object owner, Object item, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
        this.extra = null;
    }

    /**
     * Extra form: the dialog stays null. That suits kind 4, which never touches it, but kind 5 or
     * the default branch would throw on the null dialog.
     */
    public SourceClickListener(int kind, Object owner, Object item, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = null;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        if (kind == 4) {
            ((SerieDetailsActivity) owner).loadSourceLinks((AnimeDetailsModel) extra, (MediaItem2) item);
            return;
        }
        if (kind == 5) {
            // Kind 5: "watch ads to play" of a continue-watching entry. With the Zenvovel network
            // the rewarded ad loads and its dismissal resumes the stream; other networks show none.
            PagingController.AnimeEntryAdapter entryHolder = (PagingController.AnimeEntryAdapter) owner;
            PagingController controller = entryHolder.controller;
            Toast.makeText(controller.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
            // equals is called on the resource string, so a null network setting is simply a
            // mismatch and does not throw.
            if (controller.context.getString(R.string.zenvovel).equals(controller.settingsManager.getSettings().getRewardedAdNetwork())) {
                // Every click builds a new ad with the configured unit id and replaces the
                // controller's previous one.
                controller.rewardedAd = new RewardedAd(controller.context, controller.settingsManager.getSettings().getZenvovelRewardedUnitId());
                controller.rewardedAd.setListener(new RewardedAdListener(entryHolder, (AnimeDetailsModel) item));
                controller.rewardedAd.loadAd();
            }
            // The dialog closes whether or not an ad was requested.
            dialog.dismiss();
            return;
        }
        EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) owner;
        Episode episode = (Episode) item;
        // Only index 0 is read, so an episode with no videos throws IndexOutOfBoundsException
        // here.
        ViewUtils.openEpisodeInVlc(holder.adapter.context, ((EpisodeVideo) episode.getVideos().get(0)).getLink(), episode);
        // hide only makes the window invisible, rather than dismissing it as kind 5 does.
        dialog.hide();
    }
}
