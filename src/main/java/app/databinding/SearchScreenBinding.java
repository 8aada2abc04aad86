/*
 * Binds a search screen with a toolbar, search box, clear button, progress bar, scroll area, text
 * views and three RecyclerViews. A static table maps fifteen view ids to slots 1–15. The
 * constructor passes thirteen of them, plus the root FrameLayout in slot 0, to BrowserBinding2. No
 * data reaches the views: invalidateAll sets bit 2, executeBindings clears it, and
 * hasPendingBindings reports whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LicenseState;

import com.jalvobex.R;

public final class SearchScreenBinding extends BrowserBinding2 {

    /**
     * Slot numbers must match the casts in the private constructor; the highest slot, 15, gives
     * the array size of 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;
    
    @Override
    public final void updateUi() {
    }

    static {
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.et_search, 2);
        sViewsWithIds.put(R.ViewIds.bt_clear, 3);
        sViewsWithIds.put(R.ViewIds.progress_bar, 4);
        sViewsWithIds.put(R.ViewIds.scrollView, 5);
        sViewsWithIds.put(R.ViewIds.noResults, 6);
        sViewsWithIds.put(R.ViewIds.movietitle, 7);
        sViewsWithIds.put(R.ViewIds.linear_movies, 8);
        sViewsWithIds.put(R.ViewIds.titlesResult, 9);
        sViewsWithIds.put(R.ViewIds.search_layout, 10);
        sViewsWithIds.put(R.ViewIds.rv_search, 11);
        sViewsWithIds.put(R.ViewIds.linear_genres, 12);
        sViewsWithIds.put(R.ViewIds.rv_genres, 13);
        sViewsWithIds.put(R.ViewIds.linear_suggested, 14);
        sViewsWithIds.put(R.ViewIds.rv_suggested, 15);
    }

    public SearchScreenBinding(@Nullable DataBindingComponent dataBindingComponent,
                               @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    /**
     * The superclass takes these views out of slot order: slot 3 (bt_clear) comes first, then the
     * root, then slot 2 (et_search), and so on. Changing either list without the other breaks the
     * casts.
     */
    private SearchScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageButton)
                bindings[3],
                (FrameLayout) bindings[0],
                (EditText) bindings[2],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[6],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[15],
                (NestedScrollView) bindings[5],
                (TextView) bindings[9],
                (Toolbar) bindings[1]);
        LinearLayout searchLayout = (LinearLayout) bindings[10];
        mDirtyFlags = -1L;
        // Clears the frameLayout's tag before setRootTag attaches this binding to the view.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used here; any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        // No observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean d;
        // Only id 3 is accepted, and its value is cast to LicenseState, so a value of another type
        // throws a ClassCastException; any other id returns false.
        if (3 == variableId) {
            LicenseState licenseState = (LicenseState) variable;
            d = true;
        } else {
            d = false;
        }
        return d;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;

        }

    }
}
