/*
 * Abstract binding holding a FrameLayout, a ConstraintLayout and a bindable EpisodeViewModel, with
 * two observed local field slots reserved for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.EpisodeViewModel;

public abstract class FrameContainerBinding extends ViewDataBinding {

  @Bindable
  public EpisodeViewModel mItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  /**
   * Unlike the other bindings, this constructor takes the root first and the binding component
   * last, so callers must pass arguments in that order.
   */
  public FrameContainerBinding(View _root, FrameLayout frame, ConstraintLayout container,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.frame=frame;
    this.container=container;
  }
}
