/*
 * Holds three views of a list screen: a root ConstraintLayout, a RecyclerView and a LinearLayout
 * kept as emptyView. A subclass passes them in, and the binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments map by position: root, then empty view, then list.
     */
    public EmptyStateBinding(Object obj, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.emptyView = linearLayout;
        this.recycler = recyclerView;
    }
}
