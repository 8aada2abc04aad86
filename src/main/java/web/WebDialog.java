/*
 * Full-screen dialog without a title bar that inflates its web layout when created. It loads the
 * URL given at construction with JavaScript and DOM storage on, and closes from its own button.
 */
package web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvobex.R;

/**
 * A full-screen dialog that shows a web page, such as the payment page of the VIP plan, with a
 * close button.
 */
public class WebDialog extends Dialog {
    public final String url;

    public WebDialog(Context context, String url) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.url = url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null otherwise.
        setContentView(R.layout.dialog_web);
        WebView webView = findViewById(R.id.web_dialog_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the page use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // Links stay in the dialog.
        webView.setWebViewClient(new WebViewClient());
        // Loading starts only after the client is set, so links on the first page already stay
        // inside the dialog.
        webView.loadUrl(url);
        findViewById(R.id.web_dialog_close).setOnClickListener(v -> dismiss());
    }
}
