/*
 * Keeps final references to the seven views of a movie detail header. All of them are handed in by
 * a subclass's constructor, so the base itself never looks up a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a movie detail header: logo, poster, title, release date, plot, type and the
 * toolbar.
 */
public abstract class MovieDetailBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView logoImageTop;

    @NonNull
    public final TextView mReleaseDate;

    @NonNull
    public final ImageView movieImage;

    @NonNull
    public final TextView movietitle;

    @NonNull
    public final TextView mplot;

    @NonNull
    public final TextView mtv;

    @NonNull
    public final Toolbar toolbar;

    protected MovieDetailBaseBinding2(Object _bindingComponent, View _root, ImageView logoImageTop,
            TextView mReleaseDate, ImageView movieImage, TextView movietitle, TextView mplot,
            TextView mtv, Toolbar toolbar) {
        // The 0 tells ViewDataBinding there are no local fields to observe, so no property change
        // on a bound object triggers a rebind through this base.
        super(_bindingComponent, _root, 0);
        this.logoImageTop = logoImageTop;
        this.mReleaseDate = mReleaseDate;
        this.movieImage = movieImage;
        this.movietitle = movietitle;
        this.mplot = mplot;
        this.mtv = mtv;
        this.toolbar = toolbar;
    }
}
