/*
 * Shows a web page inside a dialog for a ten-second countdown, then closes the dialog and hands
 * the movie to the handler's onAnimeClicked playback path. The controller's adPending flag,
 * reached through the owning PlaybackRouteCallback, limits the page to one load per countdown.
 * onFinish resets that flag and clears the controller's timer reference.
 */
package app.streams;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvobex.R;
import model.MediaItem2;
import app.ui.AdConfig;

public final class AdCountdownTimer extends CountDownTimer {
    public final PlaybackRouteCallback owner;
    public final Dialog dialog;
    public final MediaItem2 movie;

    public AdCountdownTimer(PlaybackRouteCallback owner, Dialog dialog, MediaItem2 movie) {
        // 10000 ms in total with a tick every 1000 ms, so the page has about ten seconds before
        // onFinish runs.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // adPending is set true after the first load, so later ticks skip this block and the page
        // is not reloaded.
        if (!owner.owner.controller.adPending) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured ad URL wins; a null or empty one falls back to the base URL with
            // "webview" appended.
            if (owner.owner.controller.settingsManager.getSettings().getAdUrl() != null
                    && !owner.owner.controller.settingsManager.getSettings().getAdUrl().isEmpty()) {
                webView.loadUrl(owner.owner.controller.settingsManager.getSettings().getAdUrl());
            } else {
                webView.loadUrl(AdConfig.BASE_URL + "webview");
            }
            owner.owner.controller.adPending = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        CastDialogController.CastDialogHandler.onAnimeClicked(owner.owner, movie);
        owner.owner.controller.adPending = false;
        // PlaybackRouteCallback stores this timer in countDownTimer when it starts it, so this
        // cancels and drops that shared reference.
        if (owner.owner.controller.countDownTimer != null) {
            owner.owner.controller.countDownTimer.cancel();
            owner.owner.controller.countDownTimer = null;
        }
    }
}
