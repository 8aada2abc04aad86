/*
 * Base binding that holds the email and password input layouts and their edit texts for a login
 * form, with no bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * The two layouts share a type, and so do the two inputs, so swapping the email and password
     * arguments would still compile.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputEditText emailInput, TextInputEditText passwordInput) {
        // No observable fields are declared, so zero slots are reserved.
        super(_bindingComponent, _root, 0);
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

}
