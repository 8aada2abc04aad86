/*
 * Ten-second countdown, ticking every second, that runs while a dialog is shown before stream
 * loading resumes. The first tick loads the ad page into the dialog's WebView. The controller's
 * webViewLoaded flag keeps later ticks from loading it again. When the countdown ends, the dialog
 * closes, loading resumes for the item, and both the flag and the controller's timer are reset.
 */
package app.stream.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvobex.R;

import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import model.AnimeDetailsModel;

/**
 * Contagem regressiva exibida antes de continuar o carregamento do stream.
 *
 */
public final class StreamCountdown extends CountDownTimer {

    // region Instance Variables

    public final AnimeEntryAdapter owner;
    public final Dialog dialog;
    public final AnimeDetailsModel item;

    // endregion

    public StreamCountdown(final AnimeEntryAdapter owner, final Dialog dialog, final AnimeDetailsModel item) {
        // A total of 10000 ms in steps of 1000 ms gives about ten ticks, the first right after
        // start().
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    // region Countdown Implementation

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(final long millisUntilFinished) {
        final PagingController fragment = owner.controller;
        // The flag lives on the controller, so it stays set across timers until onFinish clears
        // it.
        if (!fragment.webViewLoaded) {
            // Carrega a página do anúncio no WebView uma única vez.
            final WebView adView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            adView.getSettings().setJavaScriptEnabled(true);
            adView.setWebViewClient(new WebViewClient());
            final WebSettings webSettings = adView.getSettings();
            // The page may run JavaScript but cannot open extra windows. The plain WebViewClient
            // keeps link loads inside this WebView.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            adView.loadUrl(fragment.settingsManager.getSettings().getAdPageUrl());
            fragment.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        // The dialog closes first, then loading resumes for the stored item.
        this.dialog.dismiss();
        owner.resumeStreamLoading(item);
        final PagingController fragment = owner.controller;
        // Clearing the flag lets the next countdown load the ad page again.
        fragment.webViewLoaded = false;

        // The controller's timer reference is cancelled and set to null, so no countdown stays
        // registered on the controller after this one ends.
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
            fragment.countDownTimer = null;
        }
    }

    // endregion

}
