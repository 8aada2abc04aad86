/*
 * Holds the six views of the item_device layout as final fields, set once by the constructor a
 * subclass calls after mapping its view tree. A static inflate entry point creates the binding for
 * that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView cardContent;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView textBody;
    @NonNull
    public final TextView textDetail;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;

    public ItemBindingBase(Object bindingComponent, View rootView, TextView textTitle, LinearLayout layoutContainer
            , TextView textDetail, TextView textSubtitle, CardView cardContent, TextView textBody) {
        // Passes LAYOUT_VERSION, which is 0, to ViewDataBinding as the layout version.
        super(bindingComponent, rootView, LAYOUT_VERSION);

        this.textTitle = textTitle;
        this.layoutContainer = layoutContainer;
        this.textDetail = textDetail;
        this.textSubtitle = textSubtitle;
        this.cardContent = cardContent;
        this.textBody = textBody;
    }
    public static final int LAYOUT_VERSION = 0;

    /** Inflates item_device and binds it with its binding. */
    @NonNull
    public static ItemBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null component is passed, so no custom DataBindingComponent applies to this inflation.
        return ViewDataBinding.inflateInternal(inflater, com.jalvobex.R.layout.item_device, root, attachToRoot, null);
    }
}
