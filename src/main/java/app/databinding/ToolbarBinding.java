/*
 * Abstract binding base for a toolbar header that holds the icon, cast button, toolbar and header
 * layout views, plus a bindable ProfileState that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.model.movie.ProfileState;

public abstract class ToolbarBinding extends ViewDataBinding {
    @Bindable
    public ProfileState viewModel;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MediaRouteButton castButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout headerLayout;


    public ToolbarBinding(Object bindingComponent, View root
                          , ImageView template
            , MediaRouteButton template0
            , Toolbar template1
            , LinearLayout headerLayout) {
        // Reserves one observable local field slot for subclass updateRegistration calls, unlike
        // the count of zero used by the other binding bases.
        super(bindingComponent, root, 1);

        this.iconImage = template;
        this.castButton = template0;
        this.toolbar = template1;
        this.headerLayout = headerLayout;
    }

    public abstract void setViewModel(@Nullable ProfileState viewModel);
}
