/*
 * Abstract binding exposing one ConstraintLayout and a bindable EpisodeViewModel item; the super
 * call reserves two observed local field slots for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.EpisodeViewModel;

public abstract class ConstraintContainerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  /**
   * No setter is declared here; subclasses own assigning it.
   */
  @Bindable
  public EpisodeViewModel mItem;

  public ConstraintContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout container) {
    super(_bindingComponent, _root, 2);
    this.container=container;
  }
}
