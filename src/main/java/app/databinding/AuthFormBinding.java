/*
 * Holds fourteen non-null views of a form layout as final fields so callers can reach them
 * directly. These are three TextInputLayouts, submit and cancel buttons, a progress bar, an image,
 * two text views, four linear layouts and a constraint layout. A subclass locates the views and
 * passes them to the constructor. The class registers no observable fields and has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextInputLayout confirmInput;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the field declarations, so a caller must follow
     * this list. Same-typed views passed out of order, such as the two buttons or the three text
     * inputs, would be stored under the wrong names without any error.
     */
    public AuthFormBinding(Object obj, View view, Button submitButton, LinearLayout formLayout, LinearLayout actionsLayout, ConstraintLayout rootLayout, TextView titleText, LinearLayout emailLayout, LinearLayout passwordLayout, ProgressBar loadingBar, ImageView logoImage, Button cancelButton, TextView messageText, TextInputLayout emailInput, TextInputLayout passwordInput, TextInputLayout confirmInput) {
        // The 0 tells ViewDataBinding that this binding registers no observable fields, so nothing
        // here ever triggers a rebind.
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.actionsLayout = actionsLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.loadingBar = loadingBar;
        this.logoImage = logoImage;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
    }
}
