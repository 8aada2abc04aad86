/*
 * Holds a list screen's EmptyRecyclerView, CoordinatorLayout, a TextView and a Toolbar in final
 * fields that a subclass supplies once, with no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;

    public RecyclerListBinding(
            Object bindingComponent, View view,
            EmptyRecyclerView recyclerView,
            CoordinatorLayout coordinatorLayout,
            TextView textView,
            Toolbar toolbar) {
        // Count 0: this binding reserves no slot for watching observables.
        super(bindingComponent, view, 0);
        // Fields follow the parameter order, so the subclass must pass the views in that order.
        this.recyclerView      = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.textView          = textView;
        this.toolbar           = toolbar;
    }
}
