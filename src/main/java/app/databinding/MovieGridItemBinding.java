/*
 * Binds a movie grid item with a ConstraintLayout root. The ids take slots 1 to 5, the inflated
 * tree is mapped into six slots, and only the root and the FrameLayout in slot 1 are passed to the
 * parent. The other methods keep a single dirty bit that executeBindings clears without updating
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class MovieGridItemBinding extends ContainerLayoutBinding2 {
  @Nullable
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.cardView, 1);
    viewIndexes.put(R.id.itemMovieImage, 2);
    viewIndexes.put(R.id.movie_premuim, 3);
    viewIndexes.put(R.id.hasNewEpisodes, 4);
    viewIndexes.put(R.id.profileTitle, 5);
  }

  public long mDirtyFlags = -1L;

  public MovieGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 5 (itemMovieImage, movie_premuim, hasNewEpisodes, profileTitle) are looked up by
    // mapBindings but not kept by this class.
    super(bindingComponent, root, ((android.widget.FrameLayout) bindings[1]) , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]) );

    // Clears the tag on the root layout view, then setRootTag attaches this binding to root.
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
