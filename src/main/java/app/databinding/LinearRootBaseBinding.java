/*
 * Base binding that keeps one LinearLayout reference for its subclasses. Its constructor takes the
 * root first and the binding component last, then passes a local field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  public LinearRootBaseBinding(final View _root, final LinearLayout contentLayout,
      final Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }
}
