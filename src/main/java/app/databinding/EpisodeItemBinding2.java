/*
 * Binds an episode row whose root is a FrameLayout holding a cover image, play control, live
 * label, title and overview, each located once by id. The constructor maps the tree after the
 * super call and keeps only the root. It then tags the root with this binding and marks the
 * binding dirty. executeBindings just clears that flag, as there are no variables or observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class EpisodeItemBinding2 extends BaseLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  /**
   * Declared here rather than passed to the super constructor, so it is assigned from slot 0 after
   * mapping.
   */
  @NonNull
  public final FrameLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.epLayout, 1);
    sViewsWithIds.put(R.ViewIds.epcover, 2);
    sViewsWithIds.put(R.ViewIds.mPlay, 3);
    sViewsWithIds.put(R.ViewIds.view_islive, 4);
    sViewsWithIds.put(R.ViewIds.eptitle, 5);
    sViewsWithIds.put(R.ViewIds.epoverview, 6);
  }

  public EpisodeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Seven slots: the root at 0 and the six ids listed above at 1 to 6.
    final Object[] $tmp = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
    final RelativeLayout epLayout = (RelativeLayout) $tmp[1];
    final ImageView epcover = (ImageView) $tmp[2];
    final TextView epoverview = (TextView) $tmp[6];
    final TextView eptitle = (TextView) $tmp[5];
    final LinearLayout mPlay = (LinearLayout) $tmp[3];
    final TextView viewIslive = (TextView) $tmp[4];
    this.rootLayout = (FrameLayout) $tmp[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind.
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it; nothing in executeBindings reads one.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
