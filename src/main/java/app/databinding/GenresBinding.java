/*
 * Holds direct references to the eleven views of a genre or network browse layout and binds no
 * data to them. The public constructor asks mapBindings to walk the inflated tree and fill an
 * 11-slot array. Slot 0 is the tagged root, and slots 1 to 10 are the views listed in
 * sViewsWithIds. The private constructor then casts each slot into its field. The dirty-flag
 * methods only schedule and clear one empty pass, because the layout declares no variables and
 * observes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.jalvobex.R;

/**
 * Binding of layout_genres: the genres and networks browse tabs (GenresFragment, GenresFragment2, GenresTabFragment, NetworksFilterFragment).
 */
public final class GenresBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.spinner is stored at
     * 7, so bindings[7] is cast to SmartMaterialSpinner. A view of another type under that id
     * would make the cast throw ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.selectedLabel, 2);
        sViewsWithIds.put(R.id.genreSpinner, 3);
        sViewsWithIds.put(R.id.filterButton, 4);
        sViewsWithIds.put(R.id.sortLabel, 5);
        sViewsWithIds.put(R.id.sortText, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView selectedLabel;

    @NonNull
    public final SmartMaterialSpinner genreSpinner;

    @NonNull
    public final LinearLayout filterButton;

    @NonNull
    public final TextView sortLabel;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final SmartMaterialSpinner spinner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyView;

    /**
     * Starts at -1 so every bit reads dirty. invalidateAll narrows it to the single bit 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public GenresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root's slot plus the ten ids mapped above, so the highest index read below is
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GenresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.container = (LinearLayout) bindings[1];
        this.selectedLabel = (TextView) bindings[2];
        this.genreSpinner = (SmartMaterialSpinner) bindings[3];
        this.filterButton = (LinearLayout) bindings[4];
        this.sortLabel = (TextView) bindings[5];
        this.sortText = (TextView) bindings[6];
        this.spinner = (SmartMaterialSpinner) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        this.progressBar = (ProgressBar) bindings[9];
        this.emptyView = (TextView) bindings[10];
        // Clears the layout tag left on the root once it has been mapped; setRootTag then stores
        // this binding on the root view so it can be found from the view later.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
