/*
 * Holds a comment row's views, found once from the root by id, with a dirty flag that marks the
 * binding stale when it is created and clears it on each rebind. The public constructor maps the
 * view tree. The private constructor casts the mapped views and hands the root RelativeLayout to
 * the super constructor. invalidateAll then schedules the first rebind. No variables or observed
 * fields feed this binding, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class CommentItemBinding extends RootRelativeBinding {

  /**
   * Maps each view id to its slot in the mapped array, slots 1 to 8, while slot 0 holds the root
   * layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * A nonzero value means a rebind is pending; it starts at -1 and the constructor's invalidateAll
   * sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.card_view_category_status, 1);
    sViewsWithIds.put(R.ViewIds.userProfile, 2);
    sViewsWithIds.put(R.ViewIds.userImg, 3);
    sViewsWithIds.put(R.ViewIds.text_view_name_item_comment, 4);
    sViewsWithIds.put(R.ViewIds.time_report, 5);
    sViewsWithIds.put(R.ViewIds.text_view_time_item_comment, 6);
    sViewsWithIds.put(R.ViewIds.more_comment_options, 7);
    sViewsWithIds.put(R.ViewIds.text_view_content_item_comment, 8);
  }

  public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 sizes the array: the root plus the eight id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Takes the views mapped once so the root layout can be handed to the super constructor
  private CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] $tmp) {
    super(bindingComponent, root, (RelativeLayout) $tmp[0]);
    final CardView cardViewCategoryStatus = (CardView) $tmp[1];
    final ImageView moreCommentOptions = (ImageView) $tmp[7];
    final TextView textViewContentItemComment = (TextView) $tmp[8];
    final TextView textViewNameItemComment = (TextView) $tmp[4];
    final TextView textViewTimeItemComment = (TextView) $tmp[6];
    final LinearLayout timeReport = (LinearLayout) $tmp[5];
    final CircularImageView userImg = (CircularImageView) $tmp[3];
    final RelativeLayout userProfile = (RelativeLayout) $tmp[2];
    // Clears the root layout's plain tag, which mapBindings read to place it in slot 0.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the lock that hasPendingBindings and executeBindings also use, so a flag
        // set on one thread is seen on another.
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
    // Reports any variable id as accepted without storing anything, since no variable is read in
    // executeBindings.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the pending flag; there are no bound values to push into the views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
