/*
 * An abstract binding for a search screen. It holds the toolbar, the search field with its layout
 * and clear button, a swipe-refresh container, the results list, an empty-state text and a
 * floating action button. Two bindable variables, viewModel and isSearching, are set through
 * abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.filepicker.SearchViewModel2;

public abstract class SearchBinding extends ViewDataBinding {
    @Bindable
    public SearchViewModel2 viewModel;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean isSearching;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final TextInputLayout searchInputLayout;
    @NonNull
    public final MaterialButton clearButton;
    @NonNull
    public final ThemedSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order differs from the field order, with the CoordinatorLayout third and the
     * Toolbar last, so callers must follow this signature rather than the field list.
     */
    public SearchBinding(Object obj, View view, FloatingActionButton floatingActionButton, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton, ThemedSwipeRefreshLayout themedSwipeRefreshLayout, TextView textView, Toolbar toolbar) {
        // Reserves one observable slot for a subclass to register.
        super(obj, view, 1);
        this.fab = floatingActionButton;
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.searchInput = textInputEditText;
        this.searchInputLayout = textInputLayout;
        this.clearButton = materialButton;
        this.refreshLayout = themedSwipeRefreshLayout;
        this.emptyText = textView;
        this.toolbar = toolbar;
    }

    public abstract void setIsSearching(@Nullable Boolean bool);

    public abstract void setViewModel(@Nullable SearchViewModel2 searchViewModel);
}
