/*
 * Updates the movie details screen from LiveData. Kind 0 shows resume progress from a
 * WatchProgress, and any other kind writes a MovieItem's title and subtitle.
 */
package app.slider.sum;

import android.view.View;

import androidx.lifecycle.Observer;

import app.media.WatchProgress;
import app.ui.ViewUtils;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import movies.MovieItem;

public final class MovieDetailsProgressObserver implements Observer {
    public final int kind; public final MovieDetailsActivity activity;
    public MovieDetailsProgressObserver(com.jalvobex.ui.moviedetails.MovieDetailsActivity movieDetailsActivity, int i) { this.kind = i; activity = movieDetailsActivity; }
    @Override
    public final void onChanged(Object obj) {
        switch(kind) {
            // Progress shows only when the point has a position, matches the current user id and
            // came from this device. percent is position*100/duration, so 1800 of 7200 gives 25,
            // and genresText shows the 5400 remaining. A zero duration gives a non-finite double
            // before the int cast.
            case 0: WatchProgress resumePoint = (WatchProgress) obj; if (resumePoint != null) { activity.getClass(); if (resumePoint.getCurrentPosition() != null && activity.userSelection.getUser().getId() != null && activity.userSelection.getUser().getId().intValue() == resumePoint.getUserId() && resumePoint.getDeviceId().equals(ViewUtils.getDeviceId(activity))) { activity.binding.secondaryProgress.setVisibility(View.GONE); double percent = (resumePoint.getCurrentPosition().intValue() * 100.0) / resumePoint.getDuration().intValue(); activity.binding.genresText.setText(ViewUtils.formatTime(resumePoint.getDuration().intValue() - resumePoint.getCurrentPosition().intValue(), true)); activity.binding.primaryProgress.setProgress((int) percent); } else { activity.binding.primaryProgress.setProgress(0); activity.binding.primaryProgress.setVisibility(View.GONE); activity.binding.secondaryProgress.setVisibility(View.GONE); } } else { activity.binding.primaryProgress.setProgress(0); activity.binding.primaryProgress.setVisibility(View.GONE); activity.binding.secondaryProgress.setVisibility(View.GONE); } if (resumePoint == null || resumePoint.getCurrentPosition() == null || activity.userSelection.getUser().getId() == null || activity.userSelection.getUser().getId().intValue() != resumePoint.getUserId()) { activity.binding.primaryProgress.setVisibility(View.GONE); activity.binding.genresText.setVisibility(View.GONE); activity.binding.buttonsLayout.setVisibility(View.GONE);
                } else { activity.binding.primaryProgress.setVisibility(View.VISIBLE); activity.binding.genresText.setVisibility(View.VISIBLE); activity.binding.buttonsLayout.setVisibility(View.VISIBLE); } return;
            // Both texts are hidden before being set, so this branch stores the values without
            // displaying them.
            default: MovieItem relatedMovie = (MovieItem) obj; activity.binding.subtitleText.setVisibility(View.GONE); activity.binding.titleText.setVisibility(View.GONE); activity.binding.subtitleText.setText(relatedMovie.getSubtitle()); activity.binding.titleText.setText(relatedMovie.getTitle()); return;
        }
    }
}
