/*
 * Concrete, variable-free binding for a detail body layout. The public constructor maps 23 view
 * slots from the root using the static id table. The private constructor passes the root
 * ConstraintLayout and three frame containers up to ContainerLayoutBinding. invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class MovieDetailBodyBinding extends ContainerLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public MovieDetailBodyBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 23, null, sViewsWithIds));
    }

    static {
        // Twenty-two ids take slots 1 to 22, and slot 0 is the unlisted root, which gives the
        // count of 23 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.myCoordinatorLayout, 1);
        sViewsWithIds.put(R.ViewIds.image_movie_poster, 2);
        sViewsWithIds.put(R.ViewIds.item_detail_container, 3);
        sViewsWithIds.put(R.ViewIds.resumeLinear, 4);
        sViewsWithIds.put(R.ViewIds.epResumeTitle, 5);
        sViewsWithIds.put(R.ViewIds.timeRemaning, 6);
        sViewsWithIds.put(R.ViewIds.movie_premuim, 7);
        sViewsWithIds.put(R.ViewIds.text_movie_title, 8);
        sViewsWithIds.put(R.ViewIds.view_movie_views, 9);
        sViewsWithIds.put(R.ViewIds.actor_type, 10);
        sViewsWithIds.put(R.ViewIds.birthday, 11);
        sViewsWithIds.put(R.ViewIds.text_overview_label, 12);
        sViewsWithIds.put(R.ViewIds.twitter, 13);
        sViewsWithIds.put(R.ViewIds.instagram, 14);
        sViewsWithIds.put(R.ViewIds.filmographieTotal, 15);
        sViewsWithIds.put(R.ViewIds.recyclerViewCastMovieDetail, 16);
        sViewsWithIds.put(R.ViewIds.progress_bar, 17);
        sViewsWithIds.put(R.ViewIds.ad_view_container, 18);
        sViewsWithIds.put(R.ViewIds.bannerContainerIron, 19);
        sViewsWithIds.put(R.ViewIds.banner_container, 20);
        sViewsWithIds.put(R.ViewIds.unity_banner_view_container, 21);
        sViewsWithIds.put(R.ViewIds.bottom_sheet, 22);
    }

    private MovieDetailBodyBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        // Slot 18 becomes frameStart, 19 frameCenter and 22 frameEnd. If the table's indices
        // change without these casts, the wrong view is passed, or a ClassCastException is thrown
        // when the types differ.
        super(_bindingComponent, _root, (FrameLayout) _bindings[18], (FrameLayout) _bindings[19], (FrameLayout) _bindings[22], (ConstraintLayout) _bindings[0]);
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.constraintContent.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, this only marks the binding clean, and
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
