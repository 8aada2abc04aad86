/*
 * Base binding for a list item with two image views, a progress bar and two LinearLayouts, plus a
 * bindable ProfileState that concrete subclasses set through the abstract setItem. The constructor
 * stores each view in a final field and passes the root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.movie.ProfileState;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout footerLayout;

  @Bindable
  public ProfileState mItem;

  public ListItemBaseBinding(final Object _bindingComponent, final View _root,
      final ImageView itemImage, final LinearLayout container,
      final ProgressBar progressBar, final ImageView thumbnail, final LinearLayout footerLayout) {
    // Passes 1 as the local field count, reserving one observed-field slot, unlike sibling bases
    // in this package that pass 0.
    super(_bindingComponent, _root, 1);
    this.itemImage = itemImage;
    this.container = container;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.footerLayout = footerLayout;
  }

  public abstract void setItem(@Nullable ProfileState item);
}
