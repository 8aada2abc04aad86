/*
 * Runs a page in a full-screen WebView: onCreate hides the system UI, enables JavaScript, DOM
 * storage and playback without a gesture, then loads the "link" extra. The chrome client and
 * hideCustomView swap between the WebView and fullscreenContainer through the shared customView
 * and customViewCallback. Back first leaves the page's full-screen view, then goes back in page
 * history, then closes the screen. The lifecycle overrides pause, resume and destroy the WebView
 * together with the activity.
 */
package com.jalvobex.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.R;

import app.ui.ViewUtils;
import injection.InjectionHelper;

/**
 * Plays a stream whose server only gives an embed page: the page under the "link" extra runs in a
 * full-screen WebView, and its video may go full screen inside it.
 */
public class EmbedActivity extends AppCompatActivity {

    public WebView webView;
    public FrameLayout fullscreenContainer;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, as in the app's other injected activities.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed);
        ViewUtils.hideSystemUi(this);
        webView = findViewById(R.id.embed_webview);
        fullscreenContainer = findViewById(R.id.fullscreen_container);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the embedded player start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Embed pages load their player from other hosts and keep their navigation in the view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Keeping the view and callback lets hideCustomView and onBackPressed tell that
                // full screen is on and undo it later.
                customView = view;
                customViewCallback = callback;
                fullscreenContainer.addView(view);
                fullscreenContainer.setVisibility(View.VISIBLE);
                // Hiding the WebView leaves the page's full-screen view alone on screen.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    /** Leaves the page's own full-screen video view. */
    public void hideCustomView() {
        // Returns at once when nothing is in full screen, so a repeated call does nothing and the
        // callback is only used while set.
        if (customView == null) {
            return;
        }
        fullscreenContainer.removeView(customView);
        fullscreenContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Tells the page its full-screen view is gone, so its player can return to the page.
        customViewCallback.onCustomViewHidden();
        // Cleared last, so the next back press goes to page history instead.
        customView = null;
    }

    @Override
    public void onBackPressed() {
        if (customView != null) {
            hideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Pausing before super and resuming after super keep the WebView active only while the
        // activity is in the foreground.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the WebView must not be used after this call.
        webView.destroy();
        super.onDestroy();
    }
}
