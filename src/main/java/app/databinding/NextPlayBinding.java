/*
 * Binds a next-episode panel whose root is a FrameLayout. Seventeen ids fill slots 1 to 17 of an
 * 18-slot array. Sixteen slots, the root included, go to the parent constructor, and the last two
 * are stored after it returns. It tracks only a single dirty bit, and executeBindings clears it
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class NextPlayBinding extends DetailsFragmentBinding {
  @Nullable
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.next_cover_media, 1);
    viewIndexes.put(R.id.progress_bar, 2);
    viewIndexes.put(R.id.left_info, 3);
    viewIndexes.put(R.id.text_view_video_next_name, 4);
    viewIndexes.put(R.id.auth_name, 5);
    viewIndexes.put(R.id.auth_email, 6);
    viewIndexes.put(R.id.textViewVideoRelease, 7);
    viewIndexes.put(R.id.text_view_video_next_release_date, 8);
    viewIndexes.put(R.id.text_overview_label, 9);
    viewIndexes.put(R.id.close_media_ended, 10);
    viewIndexes.put(R.id.nextPlayLayout, 11);
    viewIndexes.put(R.id.text_view_video_time_remaining, 12);
    viewIndexes.put(R.id.cardView, 13);
    viewIndexes.put(R.id.image_view_movie_next, 14);
    viewIndexes.put(R.id.miniPlay, 15);
    viewIndexes.put(R.id.emailInput, 16);
    viewIndexes.put(R.id.nameInput, 17);
  }

  /**
   * -1 marks all bits dirty until invalidateAll in the constructor sets it to exactly 0x1.
   */
  public long mDirtyFlags = -1L;

  public NextPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIndexes));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private NextPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. auth_email (slot 6) comes
    // first, auth_name (slot 5) second, and the root (slot 0) fifth as a FrameLayout.
    super(bindingComponent, root, ((android.widget.TextView) bindings[6]) , ((android.widget.TextView) bindings[5]) , ((android.widget.FrameLayout) bindings[13]) , ((android.widget.ImageView) bindings[10]) , ((android.widget.FrameLayout) bindings[0]) , ((android.widget.ImageView) bindings[14]) , ((android.widget.LinearLayout) bindings[3]) , ((android.widget.ImageView) bindings[15]) , ((android.widget.ImageView) bindings[1]) , ((android.widget.FrameLayout) bindings[11]) , ((android.widget.ProgressBar) bindings[2]) , ((android.widget.TextView) bindings[9]) , ((android.widget.TextView) bindings[4]) , ((android.widget.TextView) bindings[8]) , ((android.widget.TextView) bindings[7]) , ((android.widget.TextView) bindings[12]) );


    // emailInput and nameInput are not parameters of the parent constructor. They are read from
    // slots 16 and 17 after it returns, so they are still unset while the parent constructor runs.
    this.secondFrame.setTag(null);    this.emailInput = (android.widget.TextView) bindings[16];
    this.nameInput = (android.widget.TextView) bindings[17];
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
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }


  /**
   * Nothing is written to views here; clearing the flag is what makes hasPendingBindings report
   * false afterwards.
   */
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
