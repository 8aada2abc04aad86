/*
 * Holds the views of the download list layout as final fields, each set once through the
 * constructor. Code can then reach the list, its empty-state container and the section titles and
 * messages without any view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Base binding of the download list: the list, its empty view and the titles and messages of the
 * completed and queued sections.
 */
public abstract class DownloadBindingBase extends ViewDataBinding {

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyViewDownloadList;

    @NonNull
    public final TextView fragmentTitleDownloadCompleted;

    @NonNull
    public final TextView fragmentTitleDownloadQueue;

    @NonNull
    public final TextView messageCompletedDownloadsEmpty;

    @NonNull
    public final TextView messageQueueDownloadsEmpty;

    /**
     * Every view argument is stored exactly as given and is not checked here.
     */
    protected DownloadBindingBase(Object _bindingComponent, View _root, EmptyRecyclerView recyclerView,
            LinearLayout emptyViewDownloadList, TextView fragmentTitleDownloadCompleted,
            TextView fragmentTitleDownloadQueue, TextView messageCompletedDownloadsEmpty,
            TextView messageQueueDownloadsEmpty) {
        // The 0 passed to ViewDataBinding is the count of observable fields, so no view here
        // refreshes on its own from observed data.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyViewDownloadList = emptyViewDownloadList;
        this.fragmentTitleDownloadCompleted = fragmentTitleDownloadCompleted;
        this.fragmentTitleDownloadQueue = fragmentTitleDownloadQueue;
        this.messageCompletedDownloadsEmpty = messageCompletedDownloadsEmpty;
        this.messageQueueDownloadsEmpty = messageQueueDownloadsEmpty;
    }
}
