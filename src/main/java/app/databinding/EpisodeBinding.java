/*
 * Binds an episode row layout: a static table maps eleven view ids to slots in a bindings array,
 * and the constructor resolves those views once and passes them to SeasonRowBinding. Dirty bits in
 * mDirtyFlags record pending work. invalidateAll and onFieldChange set bits, hasPendingBindings
 * reports whether any bit is set, and executeBindings clears them all without writing to a view.
 * Every read and write of mDirtyFlags happens under the instance lock, so a change marked on one
 * thread and a pass run on another see one consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.EpisodeViewModel;

import com.jalvobex.R;

public final class EpisodeBinding extends SeasonRowBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
     * 1, and the highest slot, 11, gives the array size of 12 used by the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.cardView, 1);
        sparseIntArray.put(R.ViewIds.epcover, 2);
        sparseIntArray.put(R.ViewIds.playButton, 3);
        sparseIntArray.put(R.ViewIds.episodewatched, 4);
        sparseIntArray.put(R.ViewIds.resume_progress_bar, 5);
        sparseIntArray.put(R.ViewIds.watchStatus, 6);
        sparseIntArray.put(R.ViewIds.downloadEpisode, 7);
        sparseIntArray.put(R.ViewIds.eptitle, 8);
        sparseIntArray.put(R.ViewIds.timeRemaning, 9);
        sparseIntArray.put(R.ViewIds.epoverview, 10);
        sparseIntArray.put(R.ViewIds.downloadIcon, 11);
    }

    public EpisodeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots: root at 0 plus eleven id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to the widget type the superclass expects, so a slot number here must
     * agree with sViewsWithIds, or construction fails with a ClassCastException or hands over the
     * wrong view.
     */
    private EpisodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (FrameLayout) bindings[1],
                (ImageButton) bindings[7],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (ImageView) bindings[3],
                (ProgressBar) bindings[5],
                (TextView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[11]);
        // Clears episodeLayout's tag, then setRootTag attaches this binding to the view and
        // invalidateAll schedules the first pass.
        this.episodeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flags is the whole pass; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit; requestRebind is called after the lock is released.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only observable slot 0 is handled; any other slot returns false and leaves the flags
        // unchanged.
        if (i != 0) {
            return false;
        }
        return onChangeViewmodel((EpisodeViewModel) obj, i2);
    }

    private boolean onChangeViewmodel(EpisodeViewModel episodeViewModel, int i) {
        // Only field id 0 sets bit 1 and returns true; any other field id returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void updateUi() {
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 3 is accepted; any other id returns false.
        if (3 != i) {
            return false;
        }
        EpisodeViewModel episodeViewModel = (EpisodeViewModel) obj;
        return true;
    }
}
