/*
 * Hosts a WebView whose clients push page events into BrowserViewModel; data binding ties the view
 * model to the layout, and its browserEvent LiveData is observed back here. Every page load goes
 * through load(), whether it comes from the launch intent, the address bar's Go key or a bookmark
 * returned by the edit screen. A bookmark is inserted on an IO thread and the result is handled on
 * the main thread, and that subscription sits in disposables until onDestroy clears it.
 */
package com.jalvobex.ui.downloadmanager.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.MultiTypeCallbacks;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import app.databinding.BrowserBinding;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.LiveDataObserver;
import bookmarks.BookmarksFragment;
import data.entity.Bookmark;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The downloader's in-app browser: a web page with a load bar and an address bar. The page to open
 * comes as the intent's data; a bookmark edited from here (editBookmarkLauncher) is opened when the
 * detail screen returns it. The bottom bar's menu bookmarks the page or shows the bookmarks.
 */
public class BrowserActivity extends AppCompatActivity {
    /** Read by callers only to make sure the class is initialised. */
    public static int browserMode;
    public static int classInit;

    public BrowserBinding binding;
    public BrowserViewModel viewModel;
    public boolean isLoading;
    public ActivityResultLauncher<Intent> editBookmarkLauncher;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the view model comes from ViewModelProvider, it outlives configuration changes,
        // while the binding and the WebView are rebuilt on each onCreate.
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        binding.setLifecycleOwner(this);
        binding.setBrowserState(viewModel);
        setSupportActionBar(binding.bottomAppBar);

        // The launcher has to be registered here, before the activity is started, because
        // registering later throws. Only RESULT_OK with a bookmark extra loads a page; a cancelled
        // edit leaves the current page in place.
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
        // LiveData delivers events to this observer only while the activity is at least started.
        viewModel.browserEvent.observe(this, new LiveDataObserver(this, 1));

        binding.includedToolbar.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers a hardware Enter key, which reports no IME action. The address is
            // read from the view model's query, not from the field itself.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL) {
                load(viewModel.query.get());
                return true;
            }
            return false;
        });

        String url = getIntent().getDataString();
        // With no data in the intent, about:blank is loaded so the WebView always gets a first
        // load.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    /**
     * Add bookmark saves the page in the bookmarks table and offers to edit it (ActionClickListener
     * action 1); a page already saved fails the insert, which is only logged. Bookmarks shows the list.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_bookmark_menu) {
            // WebView.getUrl and getTitle can return null before any page has loaded, so either
            // field of the bookmark may be null.
            Bookmark bookmark = new Bookmark(binding.webView.getUrl(), binding.webView.getTitle(), System.currentTimeMillis());
            // The subscription is kept so that onDestroy can drop the callback; if the activity
            // goes away before the insert ends, no Snackbar is shown.
            disposables.add(AppDatabase.getInstance(this).downloadDao().insert(bookmark)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> Snackbar.make(binding.coordinatorLayout, R.string.browser_bookmark_added, Snackbar.LENGTH_LONG)
                            .setAction(R.string.browser_bookmark_edit, new ActionClickListener(1, this, bookmark)).show(), new MultiTypeCallbacks(0)));
            return true;
        } else if (item.getItemId() == R.id.bookmarks_menu) {
            // The fragment covers the whole content view and goes on the back stack.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BookmarksFragment()).addToBackStack(null).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // clear() disposes the pending subscriptions and leaves the container usable afterwards.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history, and the activity's default handling runs
        // only when that history is empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
