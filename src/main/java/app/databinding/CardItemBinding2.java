/*
 * Abstract binding for a card item layout that holds the card, its image and its title text as
 * non-null final fields, each filled once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public static final int LAYOUT_VARIANT = 0x00000000;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView titleText;

    public CardItemBinding2(Object bindingComponent,
                            View root,
                            CardView cardView,
                            TextView titleText,
                            ImageView itemImage) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // callbacks are registered.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.itemImage = itemImage;
    }
}
