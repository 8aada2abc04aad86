package com.jalvobex.ui.downloadmanager.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jalvobex.R;

import app.databinding.BrowserBinding;
import app.ui.handlers.LiveDataObserver;
import data.entity.Bookmark;

/**
 * The downloader's in-app browser: a web page with a load bar and an address bar. The page to open
 * comes as the intent's data; a bookmark edited from here (editBookmarkLauncher) is opened when the
 * detail screen returns it.
 */
public class BrowserActivity extends AppCompatActivity {
    /** Read by callers only to make sure the class is initialised. */
    public static int browserMode;
    public static int classInit;

    public BrowserBinding binding;
    public BrowserViewModel viewModel;
    public boolean isLoading;
    public ActivityResultLauncher<Intent> editBookmarkLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        binding.setLifecycleOwner(this);
        binding.setBrowserState(viewModel);

        editBookmarkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Bookmark bookmark = result.getData().getParcelableExtra("bookmark");
                if (bookmark != null) {
                    load(bookmark.url);
                }
            }
        });

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isLoading = true;
                invalidateOptionsMenu();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.onPageFinished(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                viewModel.onProgressChanged(newProgress);
            }
        });
        viewModel.browserEvent.observe(this, new LiveDataObserver(this, 1));

        binding.includedToolbar.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL) {
                load(viewModel.query.get());
                return true;
            }
            return false;
        });

        String url = getIntent().getDataString();
        load(url != null ? url : "about:blank");
    }

    /** Opens an address typed or handed in; a bare host gets https. */
    public final void load(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        String address = url.trim();
        if (!address.contains(":")) {
            address = "https://" + address;
        }
        binding.webView.loadUrl(address);
    }

    /** The page has loaded: the address bar gives up the focus (its text is now the page's). */
    public final void onPageFinished() {
        binding.includedToolbar.searchInput.clearFocus();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
