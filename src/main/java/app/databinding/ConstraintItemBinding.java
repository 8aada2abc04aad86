/*
 * Abstract binding for an item layout made of a FrameLayout and a ConstraintLayout. It also
 * carries an EpisodeViewModel variable that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.EpisodeViewModel;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final FrameLayout frameRoot;
    /**
     * Bindable variable held here for the concrete binding to read during its binding pass.
     */
    @Bindable
    public EpisodeViewModel mItemModel;

    public ConstraintItemBinding(Object _bindingComponent, View _root, FrameLayout frameRoot2, ConstraintLayout constraintRoot2) {
        // Reserves two local observable field slots so subclasses can register change listeners
        // for up to two observed fields.
        super(_bindingComponent, _root, 2);
        this.frameRoot = frameRoot2;
        this.constraintRoot = constraintRoot2;
    }
}
