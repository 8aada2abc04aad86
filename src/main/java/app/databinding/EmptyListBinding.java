/*
 * Abstract binding that keeps the layout's emptyContainer LinearLayout and emptyRecycler view as
 * final fields, both set once in the constructor, and leaves the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends ViewDataBinding {


    // views
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView emptyRecycler;

    public EmptyListBinding(java.lang.Object _bindingComponent, View root, android.widget.LinearLayout emptyContainer,
            com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView emptyRecycler) {
        // The third argument, 0, reserves no slots for observable fields at this level.
        super(_bindingComponent, root, 0);
        this.emptyContainer = emptyContainer;
        this.emptyRecycler = emptyRecycler;
    }


}
