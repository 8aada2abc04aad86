/*
 * Binds a ProgressBar, which is the layout's root view, to the browserEvent LiveData of a
 * BrowserViewModel. The bar shows the event's progress and is visible only while the event is
 * FETCHING. setDownloadItem, LiveData changes and invalidateAll set bits in pendingFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * progress and visibility to the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;

public final class DownloadProgressBinding extends DownloadBrowseBinding {
    /**
     * Dirty bits: 1 means the LiveData value changed, 2 means the download item was replaced and 4
     * means a full invalidation. Access is guarded by synchronized(this).
     */
    public long pendingFlags;

    public DownloadProgressBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The root view is the only mapped view, so slot 0 of the one-element array is the
        // ProgressBar.
        super(component, view, (ProgressBar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.pendingFlags = -1;
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        LiveData<BrowserViewModel.BrowserEvent> liveData;
        long visibility;
        long dirtyFlags;
        int progressValue;
        int visibilityValue;
        // Bits are read and cleared in one locked step, so a change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            visibility = 0;
            this.pendingFlags = 0;
        }
        BrowserViewModel browserViewModel = this.downloadItem;
        int progress = 0;
        long eventFlags = dirtyFlags & 7;
        if (eventFlags != 0) {
            if (browserViewModel != null) {
                liveData = browserViewModel.browserEvent;
            } else {
                liveData = null;
            }
            // Registering the LiveData as local field 0 routes its later updates to onFieldChange.
            // Passing null drops the old observation when the item is cleared.
            updateLiveDataRegistration(0, liveData);
            BrowserViewModel.BrowserEvent value = liveData != null ? (BrowserViewModel.BrowserEvent) liveData.getValue() : null;
            boolean fetching = value == BrowserViewModel.BrowserEvent.FETCHING;
            if (eventFlags != 0) {
                dirtyFlags |= fetching ? 16 : 8;
            }
            if (value != null) {
                progress = value.progress();
            }
            // The bar is only visible while fetching
            if (!fetching) {
                // 8 is View.GONE. Example: an item whose event is FETCHING with progress 40 gives
                // setProgress(40) and visibility 0, while a null item or null event leaves
                // progress 0 and hides the bar.
                visibility = 8;
            }
            progressValue = progress;
            visibilityValue = (int) visibility;
        } else {
            progressValue = 0;
            visibilityValue = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setProgress(progressValue);
            this.progressBar.setVisibility(visibilityValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report with field id 0; any other id returns false and requests no
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 29 is the only one accepted; others return false so the caller learns this
        // binding does not hold them.
        if (29 != variableId) {
            return false;
        }
        setDownloadItem((BrowserViewModel) variable);
        return true;
    }

    @Override
    public final void setDownloadItem(@Nullable BrowserViewModel browserViewModel) {
        this.downloadItem = browserViewModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
