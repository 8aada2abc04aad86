/*
 * Abstract binding for a movie details screen with a bindable ProfileState. It exposes 37 public
 * final views, among them the app bar, toolbar, poster and backdrop containers, the cast and
 * similar-title lists, the season and episode sections, comments, trailer and a server spinner. A
 * concrete subclass passes every view to the constructor and implements setMovieModel. Callers
 * reach the views directly through these fields and set the model through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.movie.ProfileState;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.jalvobex.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MovieDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final FrameLayout backdropContainer;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout castContainer;
    @NonNull
    public final RecyclerView castList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout episodeLayout;
    @NonNull
    public final GridItemImageView gridPoster;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView overviewTitle;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final LinearLayout genresLayout;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final ReadMoreTextView overviewText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FrameLayout similarContainer;
    @NonNull
    public final SmartMaterialSpinner serverSpinner;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final RelativeLayout controlsLayout;
    /**
     * Bindable screen state. setMovieModel is the declared setter for it, and the concrete binding
     * reads it during rebinding.
     */
    @Bindable
    public ProfileState movieModel;
    @NonNull
    public final TextView trailerTitle;
    @NonNull
    public final LinearLayout trailerLayout;
    @NonNull
    public final ProgressBar commentsLoading;
    @NonNull
    public final LinearLayout seasonLayout;
    @NonNull
    public final TextView seasonTitleText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final FrameLayout posterContainer;
    @NonNull
    public final TextView durationText;

    /**
     * Implemented by the concrete binding. Assigning movieModel directly through the public field
     * skips whatever rebinding that setter requests.
     */
    public abstract void setMovieModel(@Nullable ProfileState profileState);

    /** The trailer link text and the play button of the anime details (ScreenObserver 0). */
    public TextView linkText;
    public View trailerButton;

    /**
     * Each of the 37 view parameters is stored in the final field of the same name. Assignment
     * goes by position, so a caller swapping two arguments of the same type, such as yearText2 and
     * durationText2, compiles but fills the wrong fields.
     */
    public MovieDetailsBinding(Object _bindingComponent, View _root, FrameLayout backdropContainer2, FrameLayout posterContainer2, AppBarLayout appBarLayout2, TextView titleText2, TextView subtitleText2, ImageView posterImage2, LinearLayout genresLayout2, FrameLayout playerContainer2, ConstraintLayout contentLayout2, LinearLayout headerLayout2, ImageView shareButton2, GridItemImageView gridPoster2, LinearLayout actionsLayout2, FrameLayout castContainer2, FrameLayout similarContainer2, TextView yearText2, TextView durationText2, TextView ratingText2, SmartMaterialSpinner serverSpinner2, ProgressBar loadingBar2, RecyclerView castList2, LinearLayout seasonLayout2, LinearLayout episodeLayout2, TextView seasonTitleText2, ProgressBar commentsLoading2, LinearLayout commentsLayout2, RecyclerView similarList2, ScrollView scrollView2, TextView overviewTitle2, ReadMoreTextView overviewText2, TextView releaseText2, LinearLayout trailerLayout2, TextView trailerTitle2, Toolbar toolbar2, LinearLayout bottomLayout2, RelativeLayout controlsLayout2, TextView emptyText2) {
        // Reserves one local observable field slot for the concrete subclass.
        super(_bindingComponent, _root, 1);
        this.backdropContainer = backdropContainer2;
        this.posterContainer = posterContainer2;
        this.appBarLayout = appBarLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.posterImage = posterImage2;
        this.genresLayout = genresLayout2;
        this.playerContainer = playerContainer2;
        this.contentLayout = contentLayout2;
        this.headerLayout = headerLayout2;
        this.shareButton = shareButton2;
        this.gridPoster = gridPoster2;
        this.actionsLayout = actionsLayout2;
        this.castContainer = castContainer2;
        this.similarContainer = similarContainer2;
        this.yearText = yearText2;
        this.durationText = durationText2;
        this.ratingText = ratingText2;
        this.serverSpinner = serverSpinner2;
        this.loadingBar = loadingBar2;
        this.castList = castList2;
        this.seasonLayout = seasonLayout2;
        this.episodeLayout = episodeLayout2;
        this.seasonTitleText = seasonTitleText2;
        this.commentsLoading = commentsLoading2;
        this.commentsLayout = commentsLayout2;
        this.similarList = similarList2;
        this.scrollView = scrollView2;
        this.overviewTitle = overviewTitle2;
        this.overviewText = overviewText2;
        this.releaseText = releaseText2;
        this.trailerLayout = trailerLayout2;
        this.trailerTitle = trailerTitle2;
        this.toolbar = toolbar2;
        this.bottomLayout = bottomLayout2;
        this.controlsLayout = controlsLayout2;
        this.emptyText = emptyText2;
    }
}
