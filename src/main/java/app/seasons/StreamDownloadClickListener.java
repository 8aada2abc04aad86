/*
 * Decides what happens when an episode's stream button is tapped. It runs a chain of checks in
 * order: streaming disabled, login required, stream not enabled for the episode, then the
 * ad-repository check that may hide the download views. After those, depending on the episode's
 * premium flag, the adapter's premium value and the unlock-with-ads settings, it plays the source,
 * asks the user to subscribe, shows a premium dialog, or shows a webview ad dialog driven by a
 * countdown timer.
 */
package app.seasons;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.impl.tx;
import com.jalvobex.R;

import episodes.Episode;
import app.ui.ActivityUtils;

public final class StreamDownloadClickListener implements View.OnClickListener {
    @NonNull
    public final EpisodeAdapter.EpisodeViewHolder presenter;
    @NonNull
    public final Episode media;
    public final int position;

    public final void onClick(final View view) {
        final EpisodeAdapter.EpisodeViewHolder presenter = this.presenter;
        final Episode mediaObject = this.media;
        final int position = this.position;
        final EpisodeAdapter adapter = presenter.adapter;
        // A value of 1 turns the tap into a no-op with no message.
        if (adapter.settingsManager.getSettings().getStreamingDisabled() == 1) {
            return;
        }

        // Only a missing user id blocks here, so a user with an id passes even when login is
        // required.
        if (adapter.settingsManager.getSettings().getLoginRequired() == 1 && adapter.billingManager.getUser().getId() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any enableStream value other than 1 shows the not-available toast and stops.
        if (mediaObject.getEnableStream() != 1) {
            Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // When a_2.c on the ad repository returns 2, both download views are hidden and nothing
        // plays. Any other value makes them visible again before continuing.
        if (androidx.concurrent.futures.a_2.c(adapter.adRepository) == 2) {

            presenter.binding.downloadButton.setVisibility(View.GONE);
            presenter.binding.downloadIcon.setVisibility(View.GONE);
            return;
        } else {
            presenter.binding.downloadButton.setVisibility(View.VISIBLE);
            presenter.binding.downloadIcon.setVisibility(View.VISIBLE);
        }
        // Checked before any premium logic, so once the earlier checks pass, an episode with no
        // videos gets the no-stream dialog whatever its premium state.
        if (mediaObject.getVideos().isEmpty()) {
            ActivityUtils.showNoStreamEpisodeDialog(adapter.context);
        } else if (adapter.premium == 1 && androidx.concurrent.futures.a_2.c(adapter.adRepository) == 1) {
            // Adapter premium 1 together with a_2.c returning 1 plays the source without any
            // further checks.
            adapter.billingManager.getUser();
            presenter.playSource(mediaObject, position);
        } else if (mediaObject.getPremium() == 1) {
            if (adapter.premium != 1 || androidx.concurrent.futures.a_2.c(adapter.adRepository) != 1) {
                // Only premium 0 with a_2.c returning 1 reaches playSource below. Every other
                // combination, for example premium 1 with a_2.c returning 0, gets the subscribe
                // dialog and returns.
                if (androidx.concurrent.futures.a_2.c(adapter.adRepository) != 1 || adapter.premium != 0) {
                    presenter.showSubscribeDialog(mediaObject, position, true);
                    return;
                }
                presenter.playSource(mediaObject, position);
            } else {
                presenter.playSource(mediaObject, position);
            }
        } else if (!(adapter.settingsManager.getSettings().getUnlockWithAds() == 1 && adapter.premium != 1 && androidx.concurrent.futures.a_2.c(adapter.adRepository) == 0)) {
            // Reached when the ads-unlock condition is not fully met. With unlockWithAds 0 and
            // premium 0 the source plays directly; otherwise it plays only when a_2.c returns 1
            // and premium is 0, and every other case shows the premium dialog.
            if (adapter.settingsManager.getSettings().getUnlockWithAds() != 0 || adapter.premium != 0) {
                if (androidx.concurrent.futures.a_2.c(adapter.adRepository) == 1 && adapter.premium == 0) {
                    presenter.playSource(mediaObject, position);
                } else {
                    ActivityUtils.showPremiumDialog(adapter.context);
                }
            } else {
                presenter.playSource(mediaObject, position);
            }
        } else if (adapter.settingsManager.getSettings().getWebviewAds() == 1) {
            // Reached when ads can unlock the episode (unlockWithAds 1, premium not 1, a_2.c
            // returning 0) and webview ads are on. A non-cancelable, full-size bottom dialog hosts
            // the ad.
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
            tx.a(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The started timer is stored on the adapter, replacing any earlier one kept there.
            adapter.countDownTimer = new WebViewAdTimer(presenter, dialog, mediaObject, position).start();
            dialog.show();
            dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        } else {
            // With webview ads off, the ads-unlock path falls back to the subscribe dialog.
            presenter.showSubscribeDialog(mediaObject, position, true);
        }
    }

    /**
     * Creates the listener
     * @param presenter Presenter of the list item
     * @param media Media to play
     * @param position Positions of the media when playing
     */
    public StreamDownloadClickListener(@NonNull final EpisodeAdapter.EpisodeViewHolder presenter, @NonNull final Episode media, final int position) {
        super();
        this.presenter = presenter;
        this.media = media;
        this.position = position;
    }
}
