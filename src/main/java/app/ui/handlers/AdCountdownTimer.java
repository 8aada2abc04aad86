/*
 * Drives a ten-second countdown shown in a dialog before an episode plays. On its first tick it
 * loads an ad page into the dialog's WebView; when the countdown ends it closes the dialog and
 * starts the chosen episode through the holder. It shares two pieces of state with the holder's
 * outer object: the enabled flag, which keeps the page load to one per countdown, and the timer
 * reference, which it cancels and clears on finish.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AdConfig;
import com.jalvobex.R;
import episodes.Episode;

public final class AdCountdownTimer extends CountDownTimer
{
    public final Dialog dialog;
    public final SeriesScreenHost.SeriesScreenRef holder;
    public final Episode item;
    public final int index;

    public AdCountdownTimer(final SeriesScreenHost.SeriesScreenRef holder, final Dialog dialog, final Episode item, final int index) {
        // Runs for 10000 ms with a tick every 1000 ms, so about ten ticks come before onFinish.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.holder.playEpisode(this.item, this.index);
        // Resetting enabled lets the next countdown load the ad page again.
        this.holder.outer.enabled = false;
        if (this.holder.outer.timer != null) {
            this.holder.outer.timer.cancel();
            this.holder.outer.timer = null;
        }
    }

    @Override
    @SuppressLint({ "SetTextI18n", "SetJavaScriptEnabled" })
    public void onTick(long l) {
        if (!this.holder.outer.enabled) {
            final WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            final WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL followed by "webview".
            if (this.holder.outer.settings.getSettings().getWebViewAdUrl() == null || this.holder.outer.settings.getSettings().getWebViewAdUrl().isEmpty()) {
                webView.loadUrl(AdConfig.baseUrl + "webview");
            }
            else {
                webView.loadUrl(this.holder.outer.settings.getSettings().getWebViewAdUrl());
            }
            this.holder.outer.enabled = true;
        }
    }
}
