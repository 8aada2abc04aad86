/*
 * Binds a movie-title layout with a LinearLayout root and one TextView, passing both to
 * LinearTextBinding. The constructor maps a two-slot array, clears the container's tag and calls
 * invalidateAll, setting flag 0x1 and requesting a rebind. Nothing is bound, so executeBindings
 * only zeroes the flags and setVariable returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class MovieTitleBinding extends LinearTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long fDirtyFlags = -1L;

  static {
    // The single listed id takes slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.movietitle, 1);
  }

  public MovieTitleBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Two slots: the root at index 0 and the title text view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private MovieTitleBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // The container is the root layout from slot 0; its tag is cleared before setRootTag attaches
    // this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      fDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return fDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
      return true;
  }

  @Override
  public final void executeBindings() {
    // No flag bit triggers work, so the pass only makes hasPendingBindings return false.
    synchronized(this) {
      fDirtyFlags = 0;
    }
  }

}
