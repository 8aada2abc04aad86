/*
 * Keeps a form's two layouts, email and password fields and its error and hint texts in final
 * fields that a subclass fills once, with no observable slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;

    public FormBinding(
            Object bindingComponent, View view,
            LinearLayout topLayout,
            LinearLayout bottomLayout,
            EditText emailField,
            EditText passwordField,
            TextView errorText,
            TextView hintText) {
        // A count of 0 means no observable objects can be registered through this binding.
        super(bindingComponent, view, 0);
        // The assignments follow the parameter order one to one, so the subclass's argument order
        // decides which view ends up in which field.
        this.topLayout     = topLayout;
        this.bottomLayout  = bottomLayout;
        this.emailField    = emailField;
        this.passwordField = passwordField;
        this.errorText     = errorText;
        this.hintText      = hintText;
    }
}
