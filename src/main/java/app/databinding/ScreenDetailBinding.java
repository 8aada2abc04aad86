/*
 * Abstract binding for a detail screen that exposes thirty-seven views as final fields and one
 * bindable ProfileState variable, movieDetails. The constructor receives every view in the same
 * order as the fields and assigns each one once, so the view references stay fixed for the life of
 * the binding. Subclasses supply setMovieDetails and refreshViews. The superclass is given two
 * local field slots for observed objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.movie.ProfileState;

public abstract class ScreenDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.FrameLayout overlayFrame;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView backdropImage;
    @NonNull
    public final android.widget.LinearLayout genresRow;
    @NonNull
    public final android.widget.FrameLayout playerFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    @NonNull
    public final android.widget.LinearLayout actionsRow;
    @NonNull
    public final android.widget.ImageView logoImage;
    /**
     * Same GridItemImageView type that MovieCardBindingImpl uses for its card images.
     */
    @NonNull
    public final com.jalvobex.util.GridItemImageView thumbnailImage;
    @NonNull
    public final android.widget.LinearLayout infoRow;
    @NonNull
    public final android.widget.FrameLayout trailerFrame;
    @NonNull
    public final android.widget.FrameLayout castFrame;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView yearText;
    @NonNull
    public final android.widget.TextView durationText;
    /**
     * Kept as the SmartMaterialSpinner library type rather than a plain Spinner, so callers can
     * use that class's own methods without a cast.
     */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonSpinner;
    /**
     * Kept apart from episodesLoadingBar, so each progress bar can be shown or hidden on its own.
     */
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    /**
     * castList and similarList are separate RecyclerViews, and each needs its own adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView castList;
    @NonNull
    public final android.widget.LinearLayout seasonsRow;
    @NonNull
    public final android.widget.LinearLayout episodesRow;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.ProgressBar episodesLoadingBar;
    @NonNull
    public final android.widget.LinearLayout reviewsRow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView similarList;
    @NonNull
    public final android.widget.ScrollView scrollContainer;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Kept as the ReadMoreTextView library type rather than TextView, so that class's own API can
     * be reached without a cast.
     */
    @NonNull
    public final com.borjabravo.readmoretextview.ReadMoreTextView synopsisText;
    @NonNull
    public final android.widget.TextView directorText;
    @NonNull
    public final android.widget.LinearLayout castRow;
    @NonNull
    public final android.widget.TextView writerText;
    /**
     * The appcompat Toolbar; appBar, the Material AppBarLayout, is a separate field.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout footerRow;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    // variables
    @Bindable
    public ProfileState movieDetails;

    /**
     * Views arrive by position. Swapping two arguments of the same type, such as any of the many
     * TextViews, still compiles but puts the wrong view in a field, so callers must keep this
     * order.
     */
    public ScreenDetailBinding(Object _bindingComponent, View _root, android.widget.FrameLayout contentFrame, android.widget.FrameLayout overlayFrame, com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.ImageView backdropImage, android.widget.LinearLayout genresRow, android.widget.FrameLayout playerFrame, androidx.constraintlayout.widget.ConstraintLayout detailsLayout, android.widget.LinearLayout actionsRow, android.widget.ImageView logoImage, com.jalvobex.util.GridItemImageView thumbnailImage, android.widget.LinearLayout infoRow, android.widget.FrameLayout trailerFrame, android.widget.FrameLayout castFrame, android.widget.TextView ratingText, android.widget.TextView yearText, android.widget.TextView durationText, com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonSpinner, android.widget.ProgressBar loadingBar, androidx.recyclerview.widget.RecyclerView castList, android.widget.LinearLayout seasonsRow, android.widget.LinearLayout episodesRow, android.widget.TextView errorText, android.widget.ProgressBar episodesLoadingBar, android.widget.LinearLayout reviewsRow, androidx.recyclerview.widget.RecyclerView similarList, android.widget.ScrollView scrollContainer, android.widget.TextView descriptionText, com.borjabravo.readmoretextview.ReadMoreTextView synopsisText, android.widget.TextView directorText, android.widget.LinearLayout castRow, android.widget.TextView writerText, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout footerRow, android.widget.RelativeLayout headerLayout, android.widget.TextView emptyText) {
        // Reserves two local field slots in ViewDataBinding for objects a subclass observes.
        super(_bindingComponent, _root, 2);
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.backdropImage = backdropImage;
        this.genresRow = genresRow;
        this.playerFrame = playerFrame;
        this.detailsLayout = detailsLayout;
        this.actionsRow = actionsRow;
        this.logoImage = logoImage;
        this.thumbnailImage = thumbnailImage;
        this.infoRow = infoRow;
        this.trailerFrame = trailerFrame;
        this.castFrame = castFrame;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.durationText = durationText;
        this.seasonSpinner = seasonSpinner;
        this.loadingBar = loadingBar;
        this.castList = castList;
        this.seasonsRow = seasonsRow;
        this.episodesRow = episodesRow;
        this.errorText = errorText;
        this.episodesLoadingBar = episodesLoadingBar;
        this.reviewsRow = reviewsRow;
        this.similarList = similarList;
        this.scrollContainer = scrollContainer;
        this.descriptionText = descriptionText;
        this.synopsisText = synopsisText;
        this.directorText = directorText;
        this.castRow = castRow;
        this.writerText = writerText;
        this.toolbar = toolbar;
        this.footerRow = footerRow;
        this.headerLayout = headerLayout;
        this.emptyText = emptyText;
    }
    /**
     * Left to subclasses; the annotation allows a null ProfileState.
     */
    public abstract void setMovieDetails(@Nullable ProfileState MovieDetails);
    /**
     * Abstract and takes no arguments; what it refreshes is decided by each subclass.
     */
    public abstract void refreshViews();
}
