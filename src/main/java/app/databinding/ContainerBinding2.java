/*
 * Exposes one LinearLayout container to callers, fixed at construction; it has no variables and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  public ContainerBinding2(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

}
