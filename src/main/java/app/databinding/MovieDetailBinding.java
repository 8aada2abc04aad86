/*
 * Base binding for a detail screen that holds thirty-eight final, non-null view references
 * together with a bindable ProfileState item. The views cover the header and app bar, poster and
 * backdrop images, text fields for title, duration, year, rating, votes, genres, overview and
 * studio, progress bars, a cast RecyclerView and a set of layout containers. A concrete subclass
 * maps the inflated layout, passes every view to the constructor and implements setItem. The two
 * input fields for email and name are the only view references the constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.movie.ProfileState;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.jalvobex.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MovieDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearHeader;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final FrameLayout frameLeft;

    @NonNull
    public final FrameLayout frameRight;

    @NonNull
    public final LinearLayout genreLayout;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final LinearLayout castLayout;

    @NonNull
    public final ImageView backdropImage;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final GridItemImageView gridPoster;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout frameTrailer;

    @NonNull
    public final FrameLayout frameCover;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final ProgressBar primaryProgress;

    @NonNull
    public final ProgressBar secondaryProgress;

    @NonNull
    public final LinearLayout seasonsLayout;

    @NonNull
    public final RecyclerView castRecycler;

    @NonNull
    public final LinearLayout reviewsLayout;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView votesText;

    @NonNull
    public final ReadMoreTextView overviewText;

    @NonNull
    public final TextView genresText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView studioText;

    /**
     * Public and mutable, so writing the field directly skips setItem and no rebind follows from
     * the write.
     */
    @Bindable
    public ProfileState item;

    /** The signed-in user's email and name, sent with the payment page (ViewClickHandler 8). */
    public TextView emailInput;
    /**
     * Like emailInput, this field is neither final nor assigned by the constructor, so it stays
     * null until code outside this class sets it, and any reader must handle null.
     */
    public TextView nameInput;

    /**
     * Arguments are assigned in declaration order. Many neighbours share a type (frameTop and
     * frameBottom, primaryProgress and secondaryProgress, ratingText and votesText), so a subclass
     * that swaps two of them still compiles and silently binds the wrong view.
     */
    public MovieDetailBinding(Object _bindingComponent, View _root, LinearLayout linearHeader, FrameLayout frameTop, FrameLayout frameBottom, AppBarLayout appBar, TextView titleText, TextView subtitleText, ImageView posterImage, LinearLayout infoLayout, FrameLayout frameLeft, FrameLayout frameRight, LinearLayout genreLayout, ConstraintLayout constraintContent, LinearLayout castLayout, ImageView backdropImage, LinearLayout ratingLayout, ImageView favoriteImage, GridItemImageView gridPoster, NestedScrollView scrollView, FrameLayout frameTrailer, FrameLayout frameCover, TextView durationText, TextView yearText, ProgressBar loadingBar, LinearLayout actionsLayout, LinearLayout buttonsLayout, LinearLayout tagsLayout, ProgressBar primaryProgress, ProgressBar secondaryProgress, LinearLayout seasonsLayout, RecyclerView castRecycler, LinearLayout reviewsLayout, TextView ratingText, TextView votesText, ReadMoreTextView overviewText, TextView genresText, Toolbar toolbar, RelativeLayout headerLayout, TextView studioText) {
        // One local observable-field slot is reserved in ViewDataBinding for change tracking.
        super(_bindingComponent, _root, 1);
        this.linearHeader = linearHeader;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.posterImage = posterImage;
        this.infoLayout = infoLayout;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.genreLayout = genreLayout;
        this.constraintContent = constraintContent;
        this.castLayout = castLayout;
        this.backdropImage = backdropImage;
        this.ratingLayout = ratingLayout;
        this.favoriteImage = favoriteImage;
        this.gridPoster = gridPoster;
        this.scrollView = scrollView;
        this.frameTrailer = frameTrailer;
        this.frameCover = frameCover;
        this.durationText = durationText;
        this.yearText = yearText;
        this.loadingBar = loadingBar;
        this.actionsLayout = actionsLayout;
        this.buttonsLayout = buttonsLayout;
        this.tagsLayout = tagsLayout;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.seasonsLayout = seasonsLayout;
        this.castRecycler = castRecycler;
        this.reviewsLayout = reviewsLayout;
        this.ratingText = ratingText;
        this.votesText = votesText;
        this.overviewText = overviewText;
        this.genresText = genresText;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.studioText = studioText;
    }

    /**
     * Accepts null. Callers that hold only this base type can supply the state through this method
     * without knowing the concrete binding class.
     */
    public abstract void setItem(@Nullable ProfileState item);
}
