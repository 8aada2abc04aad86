/*
 * Declares the views of a profile list item plus a bindable ProfileState, and leaves setItem to a
 * subclass that pushes that state into those views. All four views are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import app.model.movie.ProfileState;

public abstract class AccountBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /** The layout this binding inflates. */
  public static final int LAYOUT_ID = com.jalvobex.R.layout.item_profiles;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public ProfileState item;

  public AccountBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, CircularImageView avatarImage, TextView nameText,
      LinearLayout infoLayout) {
    // The 1 tells the base binding to track one observable field for this layout.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
  }

  /**
   * Takes nullable input, so implementations must handle a null item.
   */
  public abstract void setItem(@Nullable ProfileState item);

}
