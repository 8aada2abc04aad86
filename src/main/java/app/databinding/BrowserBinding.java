/*
 * Base binding for a browser screen that keeps final references to an included search-input
 * binding, a bottom app bar, a coordinator layout, an included download-browse binding and a
 * WebView, plus a bindable BrowserViewModel. A concrete subclass maps the layout, passes these
 * views to the constructor and implements setBrowserState.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BrowserBinding extends ViewDataBinding {

    /**
     * Public and mutable, so assigning it directly bypasses setBrowserState and requests no
     * rebind.
     */
    @Bindable
    public BrowserViewModel browser;

    @NonNull
    public final SearchInputBinding includedToolbar;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final DownloadBrowseBinding includedContent;

    @NonNull
    public final WebView webView;

    public BrowserBinding(Object _bindingComponent, View _root, SearchInputBinding includedToolbar, BottomAppBar bottomAppBar, CoordinatorLayout coordinatorLayout, DownloadBrowseBinding includedContent, WebView webView) {
        // The third argument reserves two local observable-field slots in ViewDataBinding for
        // change tracking.
        super(_bindingComponent, _root, 2);
        this.includedToolbar = includedToolbar;
        this.bottomAppBar = bottomAppBar;
        this.coordinatorLayout = coordinatorLayout;
        this.includedContent = includedContent;
        this.webView = webView;
    }

    /**
     * Accepts null. The assignment to browser and the rebind are left to the concrete subclass.
     */
    public abstract void setBrowserState(@Nullable BrowserViewModel browser);
}
