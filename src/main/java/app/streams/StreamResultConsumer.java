package app.streams;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.applovin.impl.tx;
import com.jalvobex.R;
import app.ui.ActivityUtils;
import app.ui.NetworkUtils;
import app.ui.ViewUtils;
import model.MediaItem2;

/**
 * Handles the result of loading available streams for a movie.
 *
 * Decides which stream to use based on:
 * user preferences, premium status, media source (stream or direct file),
 * and external player settings.
 */
public final class StreamResultConsumer implements ua.j_2 {
    /**
     * Holder responsible for executing the selected playback action.
     */
    public final CastDialogController.CastDialogHandler holder;

    /**
     * Left empty; this consumer acts only in c and onError.
     */
    public void a() {
    }

    public void b(io.reactivex.rxjava3.disposables.Disposable d) {
    }

    /**
     * Handles stream loading failure by showing
     * a dialog informing that no stream is available.
     */
    public void onError(Throwable e) {
        // Any load failure ends in the no-stream dialog. No retry is attempted.
        ActivityUtils.showNoStreamDialog(holder.controller.context);
    }

    /**
     * Called when a movie and its streams are successfully loaded.
     *
     * Determines the appropriate playback behavior based on
     * user configuration and content availability.
     *
     * @param t movie containing available video sources
     */
    public void c(Object t) {
        // The result must be a MediaItem2, or this cast throws ClassCastException.
        MediaItem2 item = (MediaItem2) t;
            /**
             * External player mode selected directly from settings.
             */
            if (holder.controller.settingsManager.getSettings().getExternalPlayer() == 1) {
                // The preference defaults to false, so the Wi-Fi check is skipped unless it was
                // explicitly stored.
                boolean wifi = holder.controller.prefs.getBoolean("wifi_check", false);
                if (wifi && NetworkUtils.isNotOnWifi(holder.controller.context)) {
                    ActivityUtils.showWifiDialog(holder.controller.context);
                } else {
                    // External-player mode plays the preview path and never consults the video
                    // list or the premium flags.
                    ViewUtils.startExternalPlayer(holder.controller.context,
                            item.getPreviewPath(),
                            item.getTitle(),
                            item.getBackdropPath(),holder.controller.settingsManager, item.getTrailerUrl());
                }
            }
            /**
             * Internal stream system.
             */
            else {
                // A null video list and an empty one both end in the no-stream dialog.
                if (item.getVideos() != null && !item.getVideos().isEmpty()) {
                    /**
                     * Premium content available for premium users.
                     */
                    if (item.getPremium() == 1 && androidx.concurrent.futures.a_2.c(holder.controller.prefs) == 1) {
                        // Reached for premium items when the account state is 1.
                        holder.controller.billingManager.getCurrentUser();
                        CastDialogController.CastDialogHandler.onMovieClicked(holder,item);
                    }
                    /**
                     * Free content for premium users.
                     */
                    else if (item.getPremium() == 0 && androidx.concurrent.futures.a_2.c(holder.controller.prefs) == 1) {
                        holder.controller.billingManager.getCurrentUser();
                        CastDialogController.CastDialogHandler.onMovieClicked(holder,item);
                    }
                    /**
                     * WebView ad shown before playback.
                     */
                    else if (holder.controller.settingsManager.getSettings().getWebviewAds() == 1) {
                        // This branch never starts playback itself; it is left to the timer stored
                        // on the controller.
                        Dialog dialog = new Dialog(holder.controller.context);
                        WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0,
                                androidx.activity.e.d(dialog, 1, R.layout.episode_webview, false));
                        tx.a(dialog,params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The timer is stored on the controller so other code can reach and cancel
                        // it.
                        holder.controller.countDownTimer = new MovieAdWebViewTimer(this, dialog, item).start();
                        dialog.show();
                        // Window attributes are applied after show(), once the dialog's window is
                        // displayed.
                        dialog.getWindow().setAttributes(params);
                    }
                    /**
                     * Ads enabled for non-premium content watched by regular users.
                     */
                    else if (holder.controller.settingsManager.getSettings().getEnableAds() == 1
                            && item.getPremium() != 1
                            && androidx.concurrent.futures.a_2.c(holder.controller.prefs) == 0) {
                        // Reached only with WebView ads off, on a non-premium item and with
                        // account state 0.
                        CastDialogController.CastDialogHandler.showSubscribeDialog(item, holder, "movie");
                    }
                    /**
                     * Ads disabled for non-premium content.
                     */
                    else if (holder.controller.settingsManager.getSettings().getEnableAds() == 0
                            && item.getPremium() == 0) {
                        // With ads off, free items play here for any account state not caught
                        // above.
                        CastDialogController.CastDialogHandler.onMovieClicked(holder,item);
                    }
                    /**
                     * Premium user accessing non-premium content.
                     */
                    else if (androidx.concurrent.futures.a_2.c(holder.controller.prefs) == 1
                            && item.getPremium() == 0) {
                        CastDialogController.CastDialogHandler.onMovieClicked(holder,item);
                    }
                    /**
                     * Default protection fallback.
                     */
                    else {
                        // Reached, for example, when a premium item is opened with an account
                        // state other than 1.
                        ActivityUtils.showPremiumDialog(holder.controller.context);
                    }
                } else {
                    ActivityUtils.showNoStreamDialog(holder.controller.context);
                }
            }
    }

    public StreamResultConsumer(CastDialogController.CastDialogHandler holder) {
        this.holder = holder;
    }
}
