/*
 * Holds typed references to the views of a form screen: an icon, a logo, a submit button, a
 * progress bar and five text input layouts inside nested linear layouts. Subclasses pass every
 * view into the constructor, which stores each one in a final field. It also exposes the progress
 * bar, the fields layout and the inputs layout under second names, so each of those three views
 * can be reached through two fields. The base binding is told it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final LinearLayout inputsLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  /** The progress bar and the email form under the names the send and answer steps use. */
  @NonNull
  public final ProgressBar statusView;

  @NonNull
  public final LinearLayout messageView;

  /** The part shown once the reset mail is sent (the token form). */
  @NonNull
  public final LinearLayout successLayout;

  public FormLayoutBinding(Object _bindingComponent, View _root, LinearLayout topLayout,
      Button submitButton, ImageView iconImage, ConstraintLayout rootLayout,
      LinearLayout fieldsLayout, ProgressBar progressBar, ImageView logoImage,
      TextInputLayout firstInputLayout, LinearLayout inputsLayout,
      TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
      TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout) {
    // The 0 tells ViewDataBinding that this binding registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.fieldsLayout = fieldsLayout;
    this.progressBar = progressBar;
    this.logoImage = logoImage;
    this.firstInputLayout = firstInputLayout;
    this.inputsLayout = inputsLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    // These aliases point to the same objects as progressBar, fieldsLayout and inputsLayout. For
    // example, hiding statusView hides progressBar, and hiding successLayout hides inputsLayout.
    this.statusView = progressBar;
    this.messageView = fieldsLayout;
    this.successLayout = inputsLayout;
  }
}
