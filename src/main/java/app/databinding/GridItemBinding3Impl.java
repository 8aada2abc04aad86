/*
 * Binds the related-title card layout. mapBindings fills a 4-slot array with the card at 0, then
 * poster, info and title, and the constructor hands those views straight to GridItemBinding3,
 * which owns the fields. With no variables, the flags only record one pending empty pass, which
 * initViews can run at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

/**
 * Binding of item_relateds (RelatedAdapter): the card root with the poster and the title; no
 * variables.
 */
public final class GridItemBinding3Impl extends GridItemBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public long mDirtyFlags = -1L;

    public GridItemBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GridItemBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the card, slot 0, goes last, so any
        // reordering here must follow GridItemBinding3's constructor.
        super(bindingComponent, root, (GridItemImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (CardView) bindings[0]);
        // Clears the card's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Runs the pending (initial) pass at once, before the holder is bound. */
    @Override
    public void initViews() {
        executePendingBindings();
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
        // There is nothing to write to the views, so running a pass only marks it done, and
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
