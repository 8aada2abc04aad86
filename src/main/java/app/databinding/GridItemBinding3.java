/*
 * An abstract holder for a grid card's card, poster, info and title views, which a subclass passes
 * in once; these references are final for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.util.GridItemImageView;

/**
 * Base for grid cards; subclasses refresh their views in initViews.
 */
public abstract class GridItemBinding3 extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    @NonNull
    public final CardView card;
    @NonNull
    public final GridItemImageView poster;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final TextView title;

    public GridItemBinding3(Object obj, View view, GridItemImageView gridItemImageView,
                            LinearLayout linearLayout, TextView textView, CardView cardView) {
        // The 1 passed up is the number of observable slots this binding can register.
        super(obj, view, 1);
        this.poster = gridItemImageView;
        this.info = linearLayout;
        this.title = textView;
        this.card = cardView;
    }

    public abstract void initViews();
}
