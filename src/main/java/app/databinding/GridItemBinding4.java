/*
 * Holds nine non-null view references for a grid item layout and passes the component and root
 * view to ViewDataBinding, tracking no observable fields. The class has no binding logic of its
 * own; as it is abstract, a subclass must supply ViewDataBinding's abstract methods before it can
 * be used.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.util.GridItemImageView;

public abstract class GridItemBinding4
extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final LinearLayout overlayLayout;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout titleRow;

    public GridItemBinding4(Object component, View view, LinearLayout itemContainer, LinearLayout titleRow, LinearLayout infoRow, LinearLayout actionRow, GridItemImageView posterImage, LinearLayout footerRow, TextView titleText, TextView subtitleText, LinearLayout overlayLayout) {
        // The 0 is the number of observable local fields this binding tracks, so no field-change
        // listeners can be registered through it.
        super(component, view, 0);
        // Fields are filled in argument order, which differs from declaration order, so callers
        // must pass views in exactly the constructor's parameter order.
        this.itemContainer = itemContainer;
        this.titleRow = titleRow;
        this.infoRow = infoRow;
        this.actionRow = actionRow;
        this.posterImage = posterImage;
        this.footerRow = footerRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayLayout = overlayLayout;
    }
}
