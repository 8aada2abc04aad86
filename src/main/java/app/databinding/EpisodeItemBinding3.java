/*
 * Binds an episode row built on a LinearLayout with fourteen child views located by id, such as
 * the cover, the titles, the expand controls, a download button and a resume progress bar. The
 * constructor maps a fifteen-slot array, gives slot 0 to the base and invalidates so a rebind is
 * queued. executeBindings does no view work and only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class EpisodeItemBinding3 extends LinearContainerBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Pending-rebind bits: 1 after invalidateAll and 0 after executeBindings, each change made
     * under the object's lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    public EpisodeItemBinding3(@Nullable DataBindingComponent dataBindingComponent,
                               @NonNull View view) {
        // Slot 0 is cast to LinearLayout for the base. Ids 1 to 14 are located in the same mapping
        // pass.
        super(dataBindingComponent, view, (LinearLayout) mapBindings(dataBindingComponent, view, 15, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes)[0]);
        // All bits are set until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object o) {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.ViewIds.main_content_episode, 1);
        viewIdIndexes.put(R.ViewIds.PlayButtonIcon, 2);
        viewIdIndexes.put(R.ViewIds.eptitle, 3);
        viewIdIndexes.put(R.ViewIds.bt_expand, 4);
        viewIdIndexes.put(R.ViewIds.downloadEpisode, 5);
        viewIdIndexes.put(R.ViewIds.lyt_expand, 6);
        viewIdIndexes.put(R.ViewIds.upcoming_relative, 7);
        viewIdIndexes.put(R.ViewIds.epcover, 8);
        viewIdIndexes.put(R.ViewIds.miniPlay, 9);
        viewIdIndexes.put(R.ViewIds.time_remaning, 10);
        viewIdIndexes.put(R.ViewIds.resume_progress_bar, 11);
        viewIdIndexes.put(R.ViewIds.eptitle_sub, 12);
        viewIdIndexes.put(R.ViewIds.eptitle2, 13);
        viewIdIndexes.put(R.ViewIds.epoverview, 14);
    }
}
