/*
 * Binds a movie-item layout by handing its image view, text view and FrameLayout root to
 * ImageTextBinding, in that order. The constructor maps a three-slot array, clears the container's
 * tag and calls invalidateAll, which sets flag 0x1 and requests a rebind. There are no variables
 * or observed fields, so setVariable returns true for any id, onFieldChange returns false, and
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class MovieItemBinding2 extends ImageTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so all bits count as dirty until the constructor's invalidateAll sets it to 0x1.
   */
  public long fDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.movie_premuim, 2);
  }

  public MovieItemBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private MovieItemBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[0]
        );
    // The container is the root FrameLayout from slot 0; its tag is cleared, then setRootTag
    // attaches this binding to the root.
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
    // No bits are read, so a pass only clears pending state.
    synchronized(this) {
      fDirtyFlags = 0;
    }
  }

}
