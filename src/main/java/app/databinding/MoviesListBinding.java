/*
 * Abstract binding for a movie list layout that exposes a ConstraintLayout root and a RecyclerView
 * as final fields and observes nothing (local field count 0); MoviesListBindingImpl locates both
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MoviesListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public MoviesListBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
