/*
 * Abstract binding for a grid item that holds its image, root layout, title and card views and
 * leaves filling them to the bindItem hook.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {

    public static final int flagNone = 0;

    @NonNull
    public final GridItemImageView itemImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView cardView;

    public GridItemBinding(
            Object bindingComponent,
            View view,
            GridItemImageView itemImage,
            LinearLayout rootLayout,
            TextView titleText,
            CardView cardView) {
        // Reserves one observable slot; GridItemCardBinding's onFieldChange reacts only to slot 0.
        super(bindingComponent, view, 1);
        this.itemImage  = itemImage;
        this.rootLayout = rootLayout;
        this.titleText  = titleText;
        this.cardView   = cardView;
    }

    /**
     * Hook for pushing data into the views; GridItemCardBinding implements it as empty.
     */
    public abstract void bindItem();
}
