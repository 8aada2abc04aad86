/*
 * Exposes the search screen's fourteen views as public fields without binding any data to them.
 * mapBindings fills a 14-slot array, with the root at 0 and the thirteen ids of sViewsWithIds at 1
 * to 13, and the private constructor casts each slot by that index. One empty pass is scheduled on
 * construction, and hasPendingBindings reports it until executeBindings clears the flags. No
 * variable or observed field can schedule more, so callers change these views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;

/**
 * Binding of fragment_search: the search tab (SearchFragment).
 */
public final class SearchResultsBinding extends ViewDataBinding {

    /**
     * Each id's number is its slot in bindings. For example, R.id.resultsRecyclerView maps to 9,
     * is read back as bindings[9] and is cast to RecyclerView. Adding a view takes a new id here,
     * a larger slot count in mapBindings and a matching cast below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.noResults, 4);
        sViewsWithIds.put(R.id.resultsLayout, 5);
        sViewsWithIds.put(R.id.resultsHeader, 6);
        sViewsWithIds.put(R.id.searchResultsTitle, 7);
        sViewsWithIds.put(R.id.resultsCounter, 8);
        sViewsWithIds.put(R.id.resultsRecyclerView, 9);
        sViewsWithIds.put(R.id.suggestionsTitle, 10);
        sViewsWithIds.put(R.id.suggestionsRecyclerView, 11);
        sViewsWithIds.put(R.id.discoverTitle, 12);
        sViewsWithIds.put(R.id.discoverRecyclerView, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final TextView noResults;
    @NonNull
    public final LinearLayout resultsLayout;
    @NonNull
    public final LinearLayout resultsHeader;
    @NonNull
    public final TextView searchResultsTitle;
    @NonNull
    public final TextView resultsCounter;
    @NonNull
    public final RecyclerView resultsRecyclerView;
    @NonNull
    public final TextView suggestionsTitle;
    @NonNull
    public final RecyclerView suggestionsRecyclerView;
    @NonNull
    public final TextView discoverTitle;
    @NonNull
    public final RecyclerView discoverRecyclerView;

    public long mDirtyFlags = -1L;

    public SearchResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root's slot plus the thirteen mapped ids, so the highest index read is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.searchInput = (EditText) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.loadingView = (FrameLayout) bindings[3];
        this.noResults = (TextView) bindings[4];
        this.resultsLayout = (LinearLayout) bindings[5];
        this.resultsHeader = (LinearLayout) bindings[6];
        this.searchResultsTitle = (TextView) bindings[7];
        this.resultsCounter = (TextView) bindings[8];
        this.resultsRecyclerView = (RecyclerView) bindings[9];
        this.suggestionsTitle = (TextView) bindings[10];
        this.suggestionsRecyclerView = (RecyclerView) bindings[11];
        this.discoverTitle = (TextView) bindings[12];
        this.discoverRecyclerView = (RecyclerView) bindings[13];
        // Only the root carries a layout tag to clear, since the other views are found by id;
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
