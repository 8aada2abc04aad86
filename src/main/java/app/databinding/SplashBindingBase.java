/*
 * Holds the splash screen's login button row, root and top logo as final fields passed in by an
 * implementing binding. The 0 given to ViewDataBinding declares no observed local fields, so the
 * base never triggers a rebind on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the splash screen with a login button: the button row, the root and the logo.
 */
public abstract class SplashBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnLogin;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView logoImageTop;

    protected SplashBindingBase(Object _bindingComponent, View _root, LinearLayout btnLogin,
            ConstraintLayout rootLayout, ImageView logoImageTop) {
        super(_bindingComponent, _root, 0);
        this.btnLogin = btnLogin;
        this.rootLayout = rootLayout;
        this.logoImageTop = logoImageTop;
    }
}
