/*
 * Base binding that keeps one ConstraintLayout reference for its subclasses. It observes no
 * fields, so the super constructor gets a local field count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  public ConstraintBaseBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout constraintRoot) {
    super(_bindingComponent, _root, 0);
    this.constraintRoot = constraintRoot;
  }
}
