/*
 * Abstract binding that keeps a LinearLayout as castRoot; subclasses map their layout and hand
 * that view in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CastItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout castRoot;

    public CastItemBaseBinding(View _root, LinearLayout castRoot, Object _bindingComponent) {
        // The 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.castRoot = castRoot;
    }
}
