/*
 * Abstract binding for a download browser layout that exposes a ProgressBar and a bindable
 * BrowserViewModel field named downloadItem. It gives ViewDataBinding one local field slot and
 * leaves setDownloadItem, which takes a nullable model, to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;

public abstract class DownloadBrowseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    @Bindable
    public BrowserViewModel downloadItem;

    public DownloadBrowseBinding(Object _bindingComponent, View _root, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
    }
    public abstract void setDownloadItem(@Nullable BrowserViewModel DownloadItem);
}
