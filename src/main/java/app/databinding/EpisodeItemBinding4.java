/*
 * Binds an episode card layout. The static table gives each id'd view a slot, the public
 * constructor maps the inflated tree into an array of that size, and the private one hands the
 * slots to the parent's typed fields. The remaining methods only track whether a rebind is
 * pending, since executeBindings writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class EpisodeItemBinding4 extends EpisodeCardBinding {
  @Nullable
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.cardView, 1);
    viewIndexes.put(R.id.epcover, 2);
    viewIndexes.put(R.id.playButton, 3);
    viewIndexes.put(R.id.resume_progress_bar, 4);
    viewIndexes.put(R.id.watchStatus, 5);
    viewIndexes.put(R.id.downloadEpisode, 6);
    viewIndexes.put(R.id.eptitle, 7);
    viewIndexes.put(R.id.timeRemaning, 8);
    viewIndexes.put(R.id.epoverview, 9);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to exactly
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  public EpisodeItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private EpisodeItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from slot order. Slot 1 (cardView) goes first as a
    // FrameLayout, slot 6 (downloadEpisode) second, and slot 0, the root, third as a
    // ConstraintLayout.
    super(bindingComponent, root, ((android.widget.FrameLayout) bindings[1]) , ((android.widget.ImageButton) bindings[6]) , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]) , ((android.widget.ImageView) bindings[2]) , ((android.widget.TextView) bindings[9]) , ((android.widget.TextView) bindings[7]) , ((android.widget.ImageView) bindings[3]) , ((android.widget.ProgressBar) bindings[4]) , ((android.widget.TextView) bindings[8]) , ((android.widget.ImageView) bindings[5]) );

    this.rootLayout.setTag(null);    setRootTag(root);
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
