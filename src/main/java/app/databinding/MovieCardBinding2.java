/*
 * Abstract binding for a movie card that exposes a FrameLayout, a ConstraintLayout card layout and
 * a bindable EpisodeViewModel field. It reserves two local field slots, which MovieCardBindingImpl
 * fills with the view model in slot 1 and its isTrailerAvailable field in slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.EpisodeViewModel;

public abstract class MovieCardBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    // variables
    @Bindable
    public EpisodeViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    public MovieCardBinding2(Object _bindingComponent, View _root, android.widget.FrameLayout frameContainer, androidx.constraintlayout.widget.ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, 2);
        this.frameContainer = frameContainer;
        this.cardLayout = cardLayout;
    }
}
