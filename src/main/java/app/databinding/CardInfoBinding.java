/*
 * Holds six views of an info card (title, subtitle, quality, genres, an image and the CardView) in
 * final public fields that the constructor sets once for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
    public static final int flagNone = 0;

    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final TextView cardSubtitle;
    @NonNull
    public final ImageView cardList;
    @NonNull
    public final TextView cardQuality;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView movieGenres;

    public CardInfoBinding(Object bindingComponent, View view, TextView cardTitle, TextView cardSubtitle, ImageView cardList, TextView cardQuality, CardView cardView, TextView movieGenres) {
        // A local field count of 0 means this binding reserves no slots for watching observable
        // objects.
        super(bindingComponent, view, 0);
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.cardList = cardList;
        this.cardQuality = cardQuality;
        this.cardView = cardView;
        // The @NonNull marks are annotations only; each argument is stored as given.
        this.movieGenres = movieGenres;
    }
}
