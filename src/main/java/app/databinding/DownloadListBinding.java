/*
 * Binds a download-list layout whose root is a FrameLayout. The public constructor maps the view
 * tree into a seven-slot array, passes slots 1 to 6 to the base class and keeps slot 0 as the
 * root. The dirty-flag long drives the rebind cycle: invalidateAll sets bit 0x1 and requests a
 * rebind, hasPendingBindings reports any nonzero flag, and executeBindings clears the flags. When
 * bit 0x1 was set, executeBindings also hands the recycler view and the sum of two dimension
 * resources to ViewBindingAdapter. There are no variables or observed fields, so setVariable and
 * onFieldChange only return constants.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class DownloadListBinding extends DownloadBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  public long fDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.empty_view_download_list, 2);
    sViewsWithIds.put(R.id.fragment_title_download_completed, 3);
    sViewsWithIds.put(R.id.fragment_title_download_queue, 4);
    sViewsWithIds.put(R.id.message_completed_downloads_empty, 5);
    sViewsWithIds.put(R.id.message_queue_downloads_empty, 6);
  }

  public DownloadListBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DownloadListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (EmptyRecyclerView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0x1 and requests a rebind, so the dimension step in executeBindings runs at least
    // once after construction.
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
      // Accepts any id and stores nothing.
      return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a concurrent invalidateAll leaves
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = fDirtyFlags;
      fDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // leave room for the floating action button: its size plus its margin
      EmptyRecyclerView list = this.recyclerView;
      float fabSize = list.getResources().getDimension(R.dimen.fab_size);
      ViewBindingAdapter.a(list, this.recyclerView.getResources().getDimension(R.dimen.fab_margin) + fabSize);
    }
  }
}
