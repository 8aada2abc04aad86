/*
 * Abstract base for the profile screen binding that holds eleven non-null view fields, from the
 * layout and the close button to the name, email and password inputs, the avatar and the update
 * button. Subclasses build the views and hand them to the one constructor, whose parameter order
 * each caller must keep in step with.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout updateButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircularImageView avatarImage;

    /**
     * The parameters come in a different order from the fields, and the first view,
     * buttonContainer, becomes updateButton. The password has only its TextInputLayout here, while
     * name and email also keep their edit texts.
     */
    public ProfileBindingBase(Object bindingComponent,
                              View root,
                              LinearLayout buttonContainer,
                              ImageView closeButton,
                              ConstraintLayout rootLayout,
                              TextInputEditText emailInput,
                              TextInputEditText nameInput,
                              LinearLayout formContainer,
                              ProgressBar loader,
                              TextInputLayout emailLayout,
                              TextInputLayout nameLayout,
                              TextInputLayout passwordLayout,
                              CircularImageView avatarImage) {
        // No observable fields are tracked, so field-change callbacks never reach this binding.
        super(bindingComponent, root, 0);
        this.updateButton = buttonContainer;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.formContainer = formContainer;
        this.loader = loader;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.passwordLayout = passwordLayout;
        this.avatarImage = avatarImage;
    }
}
