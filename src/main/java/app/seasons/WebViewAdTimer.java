/*
 * Runs a 10-second countdown while a web page plays in a dialog before an episode starts. Ticks
 * load the page into the dialog's WebView, guarded by the started flag held on the adapter. At the
 * end the dialog is dismissed, the source at position plays, and the adapter's started flag and
 * stored countDownTimer are cleared.
 */
package app.seasons;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvobex.R;

import episodes.Episode;
import app.ui.AdConfig;

public final class WebViewAdTimer extends CountDownTimer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final Episode episode;
    public final int position;

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.holder.playSource(this.episode, this.position);
        EpisodeAdapter episodeAdapter = this.holder.adapter;
        // Cleared so the next timer loads its page again; if it stayed true, the next timer would
        // skip the load.
        episodeAdapter.started = false;
        // Cancels and clears any timer the adapter still holds, so no later tick or finish from it
        // reaches the dialog just closed.
        CountDownTimer countDownTimer = episodeAdapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.holder.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        // The page is loaded only on the first tick of the countdown.
        if (!episodeViewHolder.adapter.started) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // New windows and script-opened windows are turned off, and the plain WebViewClient
            // keeps link navigation inside this WebView.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to AdConfig.baseUrl with webview appended.
            if (episodeViewHolder.adapter.settingsManager.getSettings().getWebViewAdUrl() == null || episodeViewHolder.adapter.settingsManager.getSettings().getWebViewAdUrl().isEmpty()) {
                webView.loadUrl(AdConfig.baseUrl + "webview");
            } else {
                webView.loadUrl(episodeViewHolder.adapter.settingsManager.getSettings().getWebViewAdUrl());
            }
            episodeViewHolder.adapter.started = true;
        }
    }

    public WebViewAdTimer(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Dialog dialog2, Episode episode2, int i) {
        // 10000 ms in all with a tick every 1000 ms, so about ten ticks come before onFinish.
        super(10000, 1000);
        this.holder = episodeViewHolder;
        this.dialog = dialog2;
        this.episode = episode2;
        this.position = i;
    }
}
