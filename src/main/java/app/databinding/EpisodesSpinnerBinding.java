/*
 * Binds an episodes layout made of a LinearLayout root, a spinner and a recycler view, none of
 * which receive bound values. Construction maps a three-slot array, clears the root's tag and
 * calls invalidateAll, which sets flag 0x2 and requests a rebind. executeBindings then only clears
 * the flags. setVariable accepts id 3 as a PlayerStateController and rejects every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.player2.PlayerStateController;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.jalvobex.R;

public final class EpisodesSpinnerBinding extends BaseLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long fDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.planets_spinner, 1);
    sViewsWithIds.put(R.id.recycler_view_episodes, 2);
  }

  public EpisodesSpinnerBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private EpisodesSpinnerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root);
    // these views have no bindings; the casts only check their types
    SmartMaterialSpinner planetsSpinner = (SmartMaterialSpinner) bindings[1];
    RecyclerView recyclerViewEpisodes = (RecyclerView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // executeBindings checks no bits, so this value only makes hasPendingBindings return true
      // until the next pass.
      fDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // For id 3 the variable is cast and true is returned; a non-null object of another type makes
    // the cast throw ClassCastException, and any other id returns false.
    if (3 == variableId) {
      // the state is accepted but bound to no view
      PlayerStateController state = (PlayerStateController) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      fDirtyFlags = 0;
    }
  }

}
