/*
 * Holds the twelve views of an episode row as final fields. The implementing binding finds them,
 * hands them in and implements updateUi. The 0 passed to ViewDataBinding declares no observed
 * local fields, so nothing in the row rebinds by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

/**
 * Base binding of an episode row (row_seasons): the views EpisodeBinding finds and hands in.
 */
public abstract class SeasonRowBinding extends ViewDataBinding {

    /** The layout this binding inflates. */
    public static final int layoutId = R.layout.row_seasons;

    @NonNull
    public final FrameLayout playLayout;

    @NonNull
    public final ImageButton downloadButton;

    @NonNull
    public final ConstraintLayout episodeLayout;

    @NonNull
    public final ImageView episodeImage;

    @NonNull
    public final ImageView watchedIcon;

    @NonNull
    public final TextView episodeOverview;

    @NonNull
    public final TextView episodeTitle;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView remainingTime;

    @NonNull
    public final ImageView watchStatus;

    @NonNull
    public final ImageView downloadIcon;

    /**
     * Twelve positional views, several of one type: five ImageViews and three TextViews. An
     * argument swapped with another of the same type compiles, yet binds the field to the wrong
     * view, so the subclass's order must match this list.
     */
    protected SeasonRowBinding(Object _bindingComponent, View _root, FrameLayout playLayout,
            ImageButton downloadButton, ConstraintLayout episodeLayout, ImageView episodeImage,
            ImageView watchedIcon, TextView episodeOverview, TextView episodeTitle,
            ImageView playButton, ProgressBar progressBar, TextView remainingTime,
            ImageView watchStatus, ImageView downloadIcon) {
        super(_bindingComponent, _root, 0);
        this.playLayout = playLayout;
        this.downloadButton = downloadButton;
        this.episodeLayout = episodeLayout;
        this.episodeImage = episodeImage;
        this.watchedIcon = watchedIcon;
        this.episodeOverview = episodeOverview;
        this.episodeTitle = episodeTitle;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.watchStatus = watchStatus;
        this.downloadIcon = downloadIcon;
    }

    /** Refreshes the row's views; the subclass has nothing to refresh beyond its bindings. */
    public abstract void updateUi();
}
