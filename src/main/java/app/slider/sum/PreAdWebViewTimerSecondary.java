/*
 * Runs the same ten-second web page countdown as DownloadCountdown, but when it ends it closes the
 * dialog and plays the movie. The activity's isCastEnabled flag marks that the page has been
 * loaded: onTick sets it once and onFinish clears it. onFinish then cancels the activity's
 * countDownTimer and sets that reference to null.
 */
package app.slider.sum;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvobex.R;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import app.ui.AdConfig;
import model.MediaItem2;

public final class PreAdWebViewTimerSecondary extends CountDownTimer {
    public final MovieDetailsActivity activity;

    public final Dialog dialog;
    public final MediaItem2 movie;

    public PreAdWebViewTimerSecondary(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
        // 10000 ms in total, with a tick every 1000 ms; a tick loads the page only while the flag
        // is false.
        super(10000, 1000);
        this.activity = activity;

        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long l) {
        // The page is loaded only on the first tick of the countdown.
        if (!activity.isCastEnabled) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            // JavaScript stays enabled, but scripts cannot open new windows on their own.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured, non-empty URL takes priority; a null or empty one falls back to the
            // base URL with "webview" appended.
            if (activity.settingsManager.getSettings().getWebviewUrl() != null && !activity.settingsManager.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(activity.settingsManager.getSettings().getWebviewUrl());
            } else {
                webView.loadUrl(AdConfig.baseUrl + "webview");
            }
            activity.isCastEnabled = true;

        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.playMovie(movie);
        // Cleared so that the next countdown loads the page again on its first tick.
        activity.isCastEnabled = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }

    }
}
