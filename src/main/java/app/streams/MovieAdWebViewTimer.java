/*
 * A CountDownTimer whose ticks and finish drive the pre-roll dialog. It shares the controller's
 * adPending flag and countDownTimer field with the rest of the slider code. The flag makes the
 * WebView setup run once per countdown: the first tick loads the page and sets the flag, and later
 * ticks skip the setup. On finish the dialog is dismissed, the movie click path runs, and the flag
 * and stored timer are reset for the next ad.
 */
package app.streams;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvobex.R;
import app.ui.AdConfig;
import model.MediaItem2;

/**
 * The ten second WebView ad shown before a featured movie plays: the ad page loads on the first
 * tick, and when the time is up the dialog closes and the movie starts.
 */
public final class MovieAdWebViewTimer extends CountDownTimer {
    public final StreamResultConsumer parent;
    public final Dialog dialog;
    public final MediaItem2 movie;

    public MovieAdWebViewTimer(StreamResultConsumer parent, Dialog dialog, MediaItem2 movie) {
        // Runs 10000 ms in total, ticking every 1000 ms.
        super(10000, 1000);
        this.parent = parent;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        CastDialogController controller = parent.holder.controller;
        // If adPending is already true when the timer starts, no page is loaded during this
        // countdown.
        if (!controller.adPending) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = controller.settingsManager.getSettings().getWebviewAdsUrl();
            // Falls back to the server root plus webview when the setting is null or empty.
            webView.loadUrl(url != null && !url.isEmpty() ? url : AdConfig.BASE_URL + "webview");
            controller.adPending = true;
        }
    }

    @Override
    public void onFinish() {
        CastDialogController controller = parent.holder.controller;
        dialog.dismiss();
        CastDialogController.CastDialogHandler.onMovieClicked(parent.holder, movie);
        // Cleared only after onMovieClicked returns, so code run inside that call still sees the
        // ad as pending.
        controller.adPending = false;
        if (controller.countDownTimer != null) {
            controller.countDownTimer.cancel();
            // Nulling the field lets the next ad store a fresh timer instead of reusing this one.
            controller.countDownTimer = null;
        }
    }
}
