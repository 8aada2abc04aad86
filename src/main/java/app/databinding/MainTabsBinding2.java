/*
 * Binds a tabbed screen with a CoordinatorLayout root, an AppBarLayout, a TabLayout, a ViewPager2
 * and the included main_toolbar_others layout, which has its own binding in slot 2. The
 * constructor maps five slots and adopts that toolbar binding as a child. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the child. A whole-object change on
 * the child sets this binding's dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvobex.R;

public final class MainTabsBinding2 extends MainTabsBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    includedLayouts = new IncludedLayouts(5);
    final String[] includeLayout0 = {"main_toolbar_others"};
    includedLayouts.a(1, new int[]{2}, new int[]{R.layout.main_toolbar_others}, includeLayout0);
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.tab_layout, 3);
    viewIndexes.put(R.id.view_pager, 4);
  }

  /**
   * There are two bits. 0x1 records a change on the toolbar binding and 0x2 is set by
   * invalidateAll, so a full invalidate overwrites any pending toolbar bit.
   */
  public long mDirtyFlags = -1L;

  public MainTabsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private MainTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((com.google.android.material.appbar.AppBarLayout) bindings[1]) , ((com.google.android.material.tabs.TabLayout) bindings[3]) , ((ToolbarImageBinding) bindings[2]) , ((androidx.viewpager2.widget.ViewPager2) bindings[4]) );

    this.appBar.setTag(null);

    ((CoordinatorLayout) bindings[0]).setTag(null);

    // Registering the toolbar as a contained binding ties it to this binding's rebind cycle. The
    // invalidateAll that follows also invalidates the child, so both start dirty.
    setContainedBinding(this.toolbarLayout);    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    // A clean parent still reports pending work while the toolbar has unbound changes.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

    // Runs the toolbar's bindings after the flags are cleared, so the child catches up even though
    // this binding writes nothing itself.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }


  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    switch (mLocalFieldId) {
      case 0 :
        return onChangeToolbarLayout((ToolbarImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(ToolbarImageBinding ToolbarLayout, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding shares the same lifecycle owner as this one.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

}
