/*
 * Holds a spinner and a recycler list inside a frame container, all fixed at construction, with no
 * variables and no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartMaterialSpinner spinner;

  /**
   * Arguments run container, spinner, list, unlike the field order, and are matched by position.
   */
  public SpinnerListBinding(Object _bindingComponent, View _root,
      FrameLayout container, SmartMaterialSpinner spinner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.spinner = spinner;
    this.recyclerView = recyclerView;
  }

}
