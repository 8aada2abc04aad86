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
 * Handles display of video ads using a WebView.
 */
public final class AdWebViewTimer extends CountDownTimer {
    /** Dialog that contains the ad WebView. */
    public final Dialog dialog;
    /** Episode that will be loaded after the ad finishes. */
    public final MediaItem2 episode;
    /**
     * Parent callback holding player logic.
     */
    public final StreamLinkCallback parent;

    /**
     * The dialog is dismissed before the episode starts, so playback is not covered by the ad.
     */
    public void onFinish() {
        dialog.dismiss();
        CastDialogController.CastDialogHandler.onSerieClicked(parent.host, episode);
        // Clearing the flag lets the next ad load its page again on its first tick.
        parent.host.controller.adPending = false;
        // The stored timer is cancelled and cleared so later code finds no running ad timer.
        if (parent.host.controller.countDownTimer != null) {
            parent.host.controller.countDownTimer.cancel();
            parent.host.controller.countDownTimer = null;
        }
    }

    /**
     * Loads the advertisement into a WebView once (on first tick).
     */
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The controller flag makes the page load only once per countdown, since onTick fires
        // about every second.
        if (!parent.host.controller.adPending) {
            // The dialog layout must contain this WebView, or the calls below throw
            // NullPointerException.
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            // Habilita JavaScript
            webView.getSettings().setJavaScriptEnabled(true);

            // Garante que o link seja aberto dentro do WebView
            webView.setWebViewClient(new WebViewClient());

            // Limita ações extras dentro do WebView
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false); // Desativa pop-ups
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false); // Evita abrir novas janelas

            // Carrega o URL remoto
            if (parent.host.controller.settingsManager.getSettings().getWebviewAdsUrl() != null && !parent.host.controller.settingsManager.getSettings().getWebviewAdsUrl().isEmpty()) {
                webView.loadUrl(parent.host.controller.settingsManager.getSettings().getWebviewAdsUrl());
            } else {
                webView.loadUrl(AdConfig.baseUrl + "webview");
            }

            parent.host.controller.adPending = true;
        }
    }

    public AdWebViewTimer(StreamLinkCallback parent, Dialog dialog, MediaItem2 episode) {
        // 10000 ms total with 1000 ms ticks: the first tick arrives at start, and the episode
        // plays after about ten seconds.
        super(10000, 1000);
        this.parent = parent;
        this.dialog = dialog;
        this.episode = episode;
    }
}
