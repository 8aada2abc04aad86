/*
 * Decides what happens after a title's MediaItem2 arrives in c: trailer, error dialogs,
 * subscription prompt, ad countdown or playback through the handler's onAnimeClicked. The checks
 * run in a fixed order and the first match wins. They read stream order, ad mode and anime option
 * from the settings manager, the premium flag from the movie, and a value computed from c.prefs.
 * In ad mode the AdCountdownTimer created here is stored on the controller and later calls
 * onAnimeClicked itself.
 */
package app.streams;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.applovin.impl.tx;
import com.jalvobex.R;
import model.MediaItem2;
import ua.j_2;
import app.ui.ActivityUtils;
import app.ui.NetworkUtils;
import app.ui.ViewUtils;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PlaybackRouteCallback implements j_2 {
    public final CastDialogController.CastDialogHandler owner;

    public PlaybackRouteCallback(CastDialogController.CastDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object result) {
        MediaItem2 movie = (MediaItem2) result;
        CastDialogController c = owner.controller;
        // --- WiFi check ---
        if (c.settingsManager.getSettings().getStreamOrder() == 1) {
            // With stream order 1 this branch only ever shows the Wi-Fi dialog or starts the
            // trailer; the dialog appears only when the wifi_check preference is on (default off)
            // and the device is not on Wi-Fi.
            if (c.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(c.context)) {
                ActivityUtils.showWifiDialog(c.context);
            } else {
                ViewUtils.startTrailer(c.context, movie.getPreviewPath(), movie.getName(),
                        movie.getBackdropPath(), c.settingsManager, movie.getTrailerUrl());
            }
        } else {
            // --- Streams check ---
            if (movie.getSeasons().get(0).getEpisodes().get(0).getStreamItems() != null
                    && movie.getSeasons().get(0).getEpisodes().get(0).getStreamItems().isEmpty()) {
                // Only an existing but empty stream list for the first episode stops here; a null
                // list falls through to the checks below.
                ActivityUtils.showNoStreamEpisodeDialog(c.context);
            } // --- Premium/Ads/Anime check ---
            else if (movie.getPremium() == 1 && androidx.concurrent.futures.a_2.c(c.prefs) == 1) {
                // A premium title plays right away when the preference-derived value is 1, after a
                // token is requested from the billing manager.
                c.billingManager.getToken();
                CastDialogController.CastDialogHandler.onAnimeClicked(owner, movie);
            } else if (c.settingsManager.getSettings().getAdMode() == 1) {
                // Ad mode is tested before the remaining premium rules, so a premium title with a
                // preference value of 0 still plays after the countdown instead of reaching the
                // premium-required dialog.
                final Dialog dialog = new Dialog(c.context);
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.episode_webview, false));
                tx.a(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The timer is stored before the dialog shows so AdCountdownTimer.onFinish can
                // cancel and clear it.
                c.countDownTimer = new AdCountdownTimer(this, dialog, movie).start();
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (c.settingsManager.getSettings().getAnimeOption() == 1 && movie.getPremium() != 1
                    && androidx.concurrent.futures.a_2.c(c.prefs) == 0) {
                CastDialogController.CastDialogHandler.showSubscribeDialog(movie, owner, "anime");
            } else if (c.settingsManager.getSettings().getAnimeOption() == 0 && movie.getPremium() == 0) {
                CastDialogController.CastDialogHandler.onAnimeClicked(owner, movie);
            } else if (androidx.concurrent.futures.a_2.c(c.prefs) == 1 && movie.getPremium() == 0) {
                CastDialogController.CastDialogHandler.onAnimeClicked(owner, movie);
            } else {
                // Example with ad mode off: premium 1 and a preference value of 0 fail every
                // branch above, since the subscribe branch needs premium other than 1, and end
                // here.
                ActivityUtils.showPremiumRequired(c.context);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // no-op
    }

    @Override
    public void a() {
        // no-op
    }
}
