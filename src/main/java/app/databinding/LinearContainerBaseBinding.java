/*
 * Base binding that keeps one LinearLayout reference, contentLayout, for its subclasses. It
 * observes no fields, so the super constructor gets a local field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  public LinearContainerBaseBinding(final Object _bindingComponent, final View _root,
      final LinearLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }
}
