/*
 * Holds a poster card layout's views, filled once through the constructor. Subclasses supply
 * updateViews. The superclass is told to track one observed object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.util.Outline;

public abstract class PosterItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Outline posterOutline;
    @NonNull
    public  final CardView posterCard;
    /** The same card, under the name the movie row readers use. */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final FrameLayout posterFrame;

    public PosterItemBinding(Object _bindingComponent, View _root,
                              ImageView posterImg,
                              FrameLayout posterFr,
                              Outline posterOut,
                              FrameLayout overlayFr,
                              TextView title,
                              CardView posterCardView) {
        // The 1 reserves one local observed-object slot for subclasses to register through.
        super(_bindingComponent, _root, 1);
        this.posterImage = posterImg;
        this.posterFrame = posterFr;
        this.posterOutline = posterOut;
        this.overlayFrame = overlayFr;
        this.titleText = title;
        this.posterCard = posterCardView;
        // Both fields refer to the one CardView passed in, so a change made through either shows
        // on the same view.
        this.cardView = posterCardView;
    }

    /**
     * Subclasses decide what refreshing the views means; nothing here calls it.
     */
    public abstract void updateViews();
}
