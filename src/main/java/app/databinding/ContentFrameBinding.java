/*
 * Abstract holder for two views, a FrameLayout and a ConstraintLayout, that a concrete subclass
 * passes in; it observes no fields and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  public ContentFrameBinding(Object _bindingComponent, View _root,
      FrameLayout contentFrame, ConstraintLayout constraintRoot) {
    // Zero local fields are observed, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.constraintRoot = constraintRoot;
  }

  @NonNull
  public final ConstraintLayout constraintRoot;
}
