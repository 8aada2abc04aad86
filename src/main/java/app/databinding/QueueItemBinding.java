/*
 * Binds a queue row: a network image, two text lines, a drag handle and two control groups with
 * play, pause and stop buttons, each found once by id. The public constructor maps the view tree.
 * The private one passes the mapped root RelativeLayout to the super constructor before casting
 * the other views. invalidateAll marks the binding dirty and schedules a rebind. executeBindings
 * only clears the flag, since setVariable stores nothing and no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.jalvobex.R;

public final class QueueItemBinding extends RelativeLayoutBinding {

  /**
   * Maps view ids to slots 1 through 9; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll turns the initial
   * -1 into 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.imageView1, 1);
    sViewsWithIds.put(R.ViewIds.textView1, 2);
    sViewsWithIds.put(R.ViewIds.textView2, 3);
    sViewsWithIds.put(R.ViewIds.drag_handle, 4);
    sViewsWithIds.put(R.ViewIds.controls, 5);
    sViewsWithIds.put(R.ViewIds.play_pause, 6);
    sViewsWithIds.put(R.ViewIds.controls_upcoming, 7);
    sViewsWithIds.put(R.ViewIds.play_upcoming, 8);
    sViewsWithIds.put(R.ViewIds.stop_upcoming, 9);
  }

  public QueueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 10 covers the root plus the nine mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Takes the views mapped once so the root layout can be handed to the super constructor
  private QueueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] $tmp) {
    super(bindingComponent, root, (RelativeLayout) $tmp[0]);
    final RelativeLayout controls = (RelativeLayout) $tmp[5];
    final LinearLayout controlsUpcoming = (LinearLayout) $tmp[7];
    final ImageView dragHandle = (ImageView) $tmp[4];
    final NetworkImageView imageView1 = (NetworkImageView) $tmp[1];
    final ImageView playPause = (ImageView) $tmp[6];
    final ImageButton playUpcoming = (ImageButton) $tmp[8];
    final ImageButton stopUpcoming = (ImageButton) $tmp[9];
    final TextView textView1 = (TextView) $tmp[2];
    final TextView textView2 = (TextView) $tmp[3];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Read under the lock so that a flag set by invalidateAll on another thread is seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: with no observed fields, no change can make the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
