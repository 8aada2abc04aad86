/*
 * Binds a genre card whose root is a LinearLayout. View ids take slots 1 to 4, the inflated tree
 * is mapped into five slots, and three of them fill the parent's CardView, TextView and ImageView
 * fields. The other methods keep a single dirty bit that executeBindings clears without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class GenreCardBinding extends CardItemBinding2 {
  @Nullable
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.lyt_parent, 1);
    viewIndexes.put(R.id.discoverCardView, 2);
    viewIndexes.put(R.id.imageBackground, 3);
    viewIndexes.put(R.id.genreName, 4);
  }

  public long mDirtyFlags = -1L;

  public GenreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private GenreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (lyt_parent) is mapped but not passed on; the parent receives slots 2, 4 and 3 in
    // that order.
    super(bindingComponent, root, ((androidx.cardview.widget.CardView) bindings[2]) , ((android.widget.TextView) bindings[4]) , ((android.widget.ImageView) bindings[3]) );

    ((LinearLayout) bindings[0]).setTag(null);    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so the first frame goes through
    // executeBindings.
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
      return mDirtyFlags != 0;
    }
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }


  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
