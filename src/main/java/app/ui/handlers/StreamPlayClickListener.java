/*
 * Decides what tapping play on an episode card in the series screen does. After the login and
 * stream-enabled checks, it either hides the play controls or shows them and stores a
 * DownloadEntity for the episode. If videos exist, it then routes by seriesId, the access check
 * and the ads settings to direct play, a subscribe dialog, a countdown unlock dialog or a
 * premium-required message. A started countdown is kept in the host's timer field.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.concurrent.futures.a_2;

import app.databinding.EpisodeCardBinding;
import com.applovin.impl.tx;
import com.jalvobex.R;
import episodes.Episode;
import model.DownloadEntity;
import app.ui.ActivityUtils;

public final class StreamPlayClickListener implements View.OnClickListener {

    private final SeriesScreenHost.SeriesScreenRef parent;
    private final Episode media;
    private final int position;

    public StreamPlayClickListener(SeriesScreenHost.SeriesScreenRef parent, Episode media, int position) {
        this.parent = parent;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

    SeriesScreenHost self = parent.outer;
    EpisodeCardBinding b = parent.binding;

    // Login is enforced only when the setting is 1 and no user id is present.
    if (self.settings.getSettings().getLoginRequired() == 1
            && self.configStore.getUserData().getId() == null) {
        Toast.makeText(self.context,
                R.string.you_must_be_logged_in_to_watch_the_stream,
                Toast.LENGTH_SHORT
        ).show();
        return;
    }

    if (media.getEnableStream() != 1) {
        Toast.makeText(
                self.context,
                self.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                Toast.LENGTH_SHORT
        ).show();
        return;
    }

    // An access result of 2 hides the play icon and button and stops, so nothing is played or
    // stored.
    boolean noAds = a_2.c(self.accessType) == 2;
    if (noAds) {
        b.playIcon.setVisibility(View.GONE);
        b.playButton.setVisibility(View.GONE);
        return;
    }

    b.playIcon.setVisibility(View.VISIBLE);
    b.playButton.setVisibility(View.VISIBLE);

    // Same title format as the download flow, e.g. "Show : S02E5 : Pilot".
    self.downloadItem = new DownloadEntity(
            String.valueOf(media.getId()),
            String.valueOf(media.getId()),
            media.getStillPath(),
            self.seriesName +
                    " : S0" + self.seasonNumber +
                    "E" + media.getEpisodeNumber() +
                    " : " + media.getName(),
            media.getOverview()
    );

    // Null or empty videos show the no-stream dialog after the entity has already been stored.
    if (media.getVideos() == null || media.getVideos().isEmpty()) {
        ActivityUtils.showNoStreamEpisodeDialog(self.context);
        return;
    }

    int premium = self.seriesId;
    boolean noAdsNow = a_2.c(self.accessType) == 1;

    // seriesId 1 with access result 1 plays before the per-episode ads flag is read.
    if (premium == 1 && noAdsNow) {
        self.configStore.getUserData();
        parent.playEpisode(media, position);
        return;
    }

    // In this branch the episode plays when the access check gives 1 and seriesId is 0, since
    // seriesId 1 with 1 has already returned; every other mix opens the subscribe dialog with
    // true.
    if (media.getEnableAdsUnlock() == 1) {

        if (premium == 1 && noAdsNow) {
            self.configStore.getUserData();
            parent.playEpisode(media, position);

        } else if (noAdsNow && premium == 0) {
            parent.playEpisode(media, position);

        } else {
            parent.showSubscribeDialog(media, position, true);
        }

        return;
    }

    // Ads mode 1, seriesId not 1 and access result 0 lead to the unlock path: the countdown web
    // dialog when webviewUnlock is 1, the subscribe dialog otherwise.
    boolean adsWatchUnlock = self.settings.getSettings().getAdsMode() == 1
            && premium != 1
            && a_2.c(self.accessType) == 0;

    if (adsWatchUnlock) {

        if (self.settings.getSettings().getWebviewUnlock() == 1) {

            Dialog dialog = new Dialog(self.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.episode_webview);
            // Not cancelable, so back presses and outside taps don't close it.
            dialog.setCancelable(false);

            WindowManager.LayoutParams wlp = a_2.e(0, dialog.getWindow());
            tx.a(dialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // the countdown unlocks the stream once it has run out
            self.timer = new AdCountdownTimer(
                    parent,
                    dialog,
                    media,
                    position
            ).start();

            dialog.show();
            dialog.getWindow().setAttributes(wlp);

        } else {
            parent.showSubscribeDialog(media, position, true);
        }

        return;
    }

    // Remaining cases: seriesId 0 plays when ads mode is 0 or the access check gives 1. Example:
    // ads mode 2, seriesId 0 and access 0 reach the premium message.
    boolean adsDisabled = self.settings.getSettings().getAdsMode() == 0;

    if (adsDisabled && premium == 0) {
        parent.playEpisode(media, position);

    } else if (noAdsNow && premium == 0) {
        parent.playEpisode(media, position);

    } else {
        ActivityUtils.showPremiumRequired(self.context);
    }
}
}
