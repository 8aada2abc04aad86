/*
 * Holds the views of a circular-avatar layout for data binding. The constructor stores an image
 * view, a title text view and their RelativeLayout container in final fields, and tells
 * ViewDataBinding that it observes zero fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularAvatarBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout avatarContainer;

  public CircularAvatarBaseBinding(final Object _bindingComponent, final View _root,
      final CircularImageView avatar, final TextView title,
      final RelativeLayout avatarContainer) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.title = title;
    this.avatarContainer = avatarContainer;
  }

  public static final int DEFAULT_TAG = 0;
}
