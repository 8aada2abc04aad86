/*
 * Decides how a series entry opens once its MediaItem2 is emitted, using settings, the premium
 * flag and stored preferences. The branches are checked in order and the first match wins.
 * Preview-only mode plays the trailer or shows a Wi-Fi warning. An empty video list on the first
 * episode shows a no-stream dialog. The other paths lead to onSerieClicked, a timed web-view ad
 * dialog, a subscribe dialog or a premium dialog.
 */
package app.streams;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.concurrent.futures.a_2;
import com.applovin.impl.tx;
import com.jalvobex.R;
import model.MediaItem2;
import observers.ResultObserver;
import app.rx.disposables.Subscription;
import app.ui.ActivityUtils;
import app.ui.NetworkUtils;
import app.ui.ViewUtils;

import java.util.Objects;

public final class StreamLinkCallback implements ResultObserver {

    public final CastDialogController.CastDialogHandler host;

    public StreamLinkCallback(CastDialogController.CastDialogHandler host) {
        this.host = host;
    }

    @Override
    public void onNext(Object o) {
        final MediaItem2 movie = (MediaItem2) o;
        final CastDialogController controller = host.controller;

        // Preview-only takes precedence over every other check, premium state included.
        if (controller.settingsManager.getSettings().getPreviewOnly() == 1) {
            // wifi_check defaults to false, so the Wi-Fi warning appears only after the preference
            // has been set to true and the device is not on Wi-Fi.
            if (controller.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(controller.context)) {
                ActivityUtils.showWifiDialog(controller.context);
            } else {
                ViewUtils.playTrailer(
                        controller.context,
                        movie.getPreviewPath(),
                        movie.getName(),
                        movie.getBackdropPath(),
                        controller.settingsManager,
                        movie.getTrailerUrl());
            }
        } else if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos() != null
                && movie.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            ActivityUtils.showNoStreamEpisodeDialog(controller.context);

        } else if (movie.getPremium() == 1 && a_2.c(controller.prefs) == 1) {
            // getToken is called before the series is opened.
            controller.billingManager.getToken();
            CastDialogController.CastDialogHandler.onSerieClicked(host, movie);

        } else if (movie.getPremium() == 0 && a_2.c(controller.prefs) == 1) {
            controller.billingManager.getToken();
            CastDialogController.CastDialogHandler.onSerieClicked(host, movie);

        } else if (controller.settingsManager.getSettings().getWebViewAd() == 1) {
            final Dialog dialog = new Dialog(controller.context);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);

            final Window dialogWindow = dialog.getWindow();
            Objects.requireNonNull(dialogWindow);
            WindowManager.LayoutParams layoutParams = a_2.e(0, dialogWindow);

            tx.a(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The timer is kept in controller.countDownTimer and receives this callback, the
            // dialog and the movie. It is started before the dialog is shown.
            controller.countDownTimer = new AdWebViewTimer(this, dialog, movie).start();

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        } else {
            // Examples: rewarded ads 1, premium 0 and a_2.c 0 show the subscribe dialog. Rewarded
            // ads 0 with premium 0 opens the series. Rewarded ads 1, premium 1 and a_2.c 0 match
            // none of the three checks and show the premium dialog.
            if (controller.settingsManager.getSettings().getRewardedAds() == 1 && movie.getPremium() != 1 && a_2.c(controller.prefs) == 0) {
                CastDialogController.CastDialogHandler.showSubscribeDialog(movie, host, "serie");
            } else if (controller.settingsManager.getSettings().getRewardedAds() == 0 && movie.getPremium() == 0) {
                CastDialogController.CastDialogHandler.onSerieClicked(host, movie);

            } else if (a_2.c(controller.prefs) == 1 && movie.getPremium() == 0) {
                CastDialogController.CastDialogHandler.onSerieClicked(host, movie);

            } else {
                ActivityUtils.showPremiumDialog(controller.context);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription d) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
