/*
 * Handles a tap on an episode row in one of two hosts chosen by mode: mode 0 treats the holder as
 * a series-screen row and runs a download flow, and any other mode treats it as a player-screen
 * row and runs a watch flow. Each flow checks, in order, login, the enable flags and then access
 * rules from the settings. It ends in showing streams or playing the episode, a subscribe or
 * unlock dialog, or a premium-required message. The download flow stores a DownloadEntity on the
 * host before any stream is shown. The holder must be the class that matches the mode, or the cast
 * fails.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.concurrent.futures.a_2;
import androidx.recyclerview.widget.RecyclerView;

import app.player.AdPlayerHost;
import app.player.listeners.PlayerActivity;
import app.player2.PlayerStateController;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import episodes.Episode;
import model.DownloadEntity;
import ui.listeners.ViewClickHandler;
import app.ui.ActivityUtils;

public final class DownloadOrWatchClickListener implements View.OnClickListener {

    /**
     * 0 selects the download flow; every other value selects the watch flow inside the player.
     */
    private final int mode;
    private final RecyclerView.ViewHolder holder;
    private final Episode media;
    /**
     * Adapter position of the episode, passed on to the play and subscribe calls.
     */
    private final int position;

    public DownloadOrWatchClickListener(
            RecyclerView.ViewHolder holder,
            Episode media,
            int position,
            int mode) {

        this.mode = mode;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

    // mode 0: download from the episode list, otherwise: play from inside the player
    if (mode == 0) {

        SeriesScreenHost.SeriesScreenRef vh = (SeriesScreenHost.SeriesScreenRef) holder;
        SeriesScreenHost self = vh.outer;

        // Login is required only when the setting is 1; a null user id then blocks with a toast.
        if (self.settings.getSettings().getLoginRequired() == 1
                && self.configStore.getUserData().getId() == null) {
            Toast.makeText(self.context,
                    R.string.you_must_be_logged_in_to_download_the_stream,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // A global download switch of 0 blocks every episode, before the per-episode flag is
        // checked.
        if (self.settings.getSettings().getEnableDownload() == 0) {
            ActivityUtils.showMessage(self.context,
                    self.context.getString(R.string.download_disabled));
            return;
        }

        if (media.getEnableDownload() == 0) {
            Toast.makeText(self.context,
                    R.string.download_is_currently_not_available_for_this_media,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // Title example: series "Show", season 2, episode 5 named "Pilot" gives "Show : S02E5 :
        // Pilot"; the episode id fills both of the first two fields.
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

        // Policy strings are compared exactly; a null policy or any value other than the three
        // below does nothing after the entity is stored.
        String policy = self.settings.getSettings().getDownloadPolicy();

        if ("Free".equals(policy)) {

            SeriesScreenHost.showStreams(self, media);

        } else if ("PremuimOnly".equals(policy)) {

            // seriesId 1 and seriesId 0 give the same result when the access check returns 1;
            // every other combination falls to the premium message.
            if (self.seriesId == 1
                    && a_2.c(self.accessType) == 1) {
                self.configStore.getUserData();
                SeriesScreenHost.showStreams(self, media);

            } else if (self.seriesId == 0
                    && a_2.c(self.accessType) == 1) {
                self.configStore.getUserData();
                SeriesScreenHost.showStreams(self, media);

            } else {
                ActivityUtils.showPremiumRequired(self.context);
            }

        } else if ("WithAdsUnlock".equals(policy)) {

            if (self.seriesId == 1
                    && a_2.c(self.accessType) == 1) {
                self.configStore.getUserData();
                SeriesScreenHost.showStreams(self, media);

            } else if (self.seriesId == 0
                    && a_2.c(self.accessType) == 1) {
                self.configStore.getUserData();
                SeriesScreenHost.showStreams(self, media);

            } else {
                // Under "WithAdsUnlock" the fallback is the subscribe dialog with false, not the
                // premium message.
                vh.showSubscribeDialog(media, position, false);
            }
        }

    } else {

        AdPlayerHost.AdPlayerItem vh = (AdPlayerHost.AdPlayerItem) holder;
        AdPlayerHost parent = vh.adapter;

        // Player mode 1 ignores the tap entirely.
        if (parent.settingsManager.getSettings().getPlayerMode() == 1) {
            return;
        }

        if (parent.settingsManager.getSettings().getLoginRequired() == 1
                && parent.billingManager.getUserData().getId() == null) {
            Toast.makeText(parent.context,
                    R.string.you_must_be_logged_in_to_watch_the_stream,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        if (media.getEnableStream() != 1) {
            Toast.makeText(
                    parent.context,
                    parent.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // An episode with an empty video list shows the no-stream dialog instead of playing.
        if (media.getVideos().isEmpty()) {
            ActivityUtils.showNoStreamEpisodeDialog(parent.context);
            return;
        }

        // The host context must be an EasyPlexMainPlayer; its player controller supplies the
        // premium level used in every check below.
        PlayerActivity activity =
                (EasyPlexMainPlayer) parent.context;

        // Premium level 1 with the repository check at 1 plays at once, before any ads rule is
        // read.
        if (((PlayerStateController) activity.getPlayerController()).getPremiumLevel() == 1
                && a_2.c(parent.adRepository) == 1) {
            parent.billingManager.getUserData();
            vh.playEpisode(media, position, parent.context);
            return;
        }

        // The unlock dialog is used only when ads player mode is 1, the premium level isn't 1 and
        // the repository check gives 0.
        boolean canAdsDialog =
                parent.settingsManager.getSettings().getAdsPlayerMode() == 1
                        && ((PlayerStateController) activity.getPlayerController())
                        .getPremiumLevel() != 1
                        && a_2.c(parent.adRepository) == 0;

        if (canAdsDialog) {

            Dialog dialog = new Dialog(parent.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so back presses and outside taps don't close it; only its buttons
            // act.
            dialog.setCancelable(false);

            WindowManager.LayoutParams wlp =
                    a_2.e(0, dialog.getWindow());
            tx.a(dialog, wlp);
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // watch ads
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new DialogActionListener3(
                            vh, parent.context, media, position, dialog, 3));

            // go pro
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new ViewClickHandler(vh, 9));

            // close dialog
            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissDialogClickListener(dialog, 5));

            dialog.show();
            dialog.getWindow().setAttributes(wlp);

            return;
        }

        // Ads player mode 0 with premium level 0 plays directly.
        boolean canAdsNow =
                parent.settingsManager.getSettings().getAdsPlayerMode() == 0
                        && ((PlayerStateController) activity.getPlayerController())
                        .getPremiumLevel() == 0;

        if (canAdsNow) {
            vh.playEpisode(media, position, parent.context);
            return;
        }

        // Example: ads player mode 1, level 0 and check 1 skip both earlier branches and play
        // here; everything still left shows the premium message.
        if (a_2.c(parent.adRepository) == 1
                && ((PlayerStateController) activity.getPlayerController())
                .getPremiumLevel() == 0) {
            vh.playEpisode(media, position, parent.context);
            return;
        }

        ActivityUtils.showPremiumRequired(parent.context);
    }
}
}
