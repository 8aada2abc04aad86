/*
 * Keeps final references to the ten views of the sign-up form. All of them are passed in by the
 * implementing binding, which decides how each is found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of activity_signup (RegisterActivity): the registration form's views, in the order
 * its implementation ResumeDeleteAllStatement passes them.
 */
public abstract class ResumeInsertAdapter extends ViewDataBinding {

    @NonNull
    public final LinearLayout registerButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logoImage;

    /**
     * These are the layout wrappers, so typed text is read through their getEditText(), not from
     * these fields directly.
     */
    @NonNull
    public final TextInputLayout emailInput;

    @NonNull
    public final TextInputLayout nameInput;

    @NonNull
    public final TextInputLayout passwordInput;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters are positional and several share a type, such as the two LinearLayouts and
     * the three TextInputLayouts. Swapping two arguments of one type still compiles, but points
     * the fields at the wrong views.
     */
    protected ResumeInsertAdapter(Object bindingComponent, View root, LinearLayout registerButton, ConstraintLayout rootLayout, LinearLayout formContainer, TextView loginButton, ProgressBar progressBar, ImageView logoImage, TextInputLayout emailInput, TextInputLayout nameInput, TextInputLayout passwordInput, Toolbar toolbar) {
        // The 0 means the binding observes no local fields, so no bound object's change refreshes
        // it on its own.
        super(bindingComponent, root, 0);
        this.registerButton = registerButton;
        this.rootLayout = rootLayout;
        this.formContainer = formContainer;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
    }
}
