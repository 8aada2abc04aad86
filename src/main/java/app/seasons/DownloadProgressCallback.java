/*
 * Receives a WatchProgress in c and updates the resume row of the series details screen: the
 * progress bar, the remaining-time text and infoRow. The row is hidden unless the progress has a
 * TMDB id, a resume position and a duration, the id matches detailsModel.tmdbId, and the device id
 * matches this device's. The other three interface methods have empty bodies.
 */
package app.seasons;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import model.AnimeDetailsModel;
import app.media.WatchProgress;
import app.ui.ViewUtils;

public final class DownloadProgressCallback implements ua.j_2 {
	/**
	 * Activity whose binding views are written to. It is also the context used to read this
	 * device's id.
	 */
	public final SerieDetailsActivity activity;

	/**
	 * Supplies the tmdbId that a progress record must match before it is shown.
	 */
	public final AnimeDetailsModel detailsModel;

	public DownloadProgressCallback(SerieDetailsActivity serieDetailsActivity, AnimeDetailsModel animeDetailsModel) {
		this.activity = serieDetailsActivity;
		this.detailsModel = animeDetailsModel;
	}

	@Override
	public final void a() {
	}

    /**
     * Shows the resume progress only when it belongs to this item and to this device.
     */
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
	public void c(Object obj) {
		WatchProgress watchProgress = (WatchProgress) obj;
		if (watchProgress.getTmdbId() == null || watchProgress.getResumePosition() == null || watchProgress.getMovieDuration() == null || !watchProgress.getTmdbId().equals(this.detailsModel.tmdbId) || !ViewUtils.getDeviceId(this.activity).equals(watchProgress.getDeviceId())) {
            // Sets the bar to 0 as well as hiding it, so a later visible state shows only the new
            // value.
            this.activity.binding.episodesLoadingBar.setProgress(0);
            this.activity.binding.episodesLoadingBar.setVisibility(View.GONE);
			this.activity.binding.writerText.setVisibility(View.GONE);
			this.activity.binding.infoRow.setVisibility(View.GONE);
			return;
		}
		// Percent watched, for example resume position 300 with duration 1200 gives 25. A zero
		// duration is not checked here.
		double intValue = watchProgress.getResumePosition().intValue() * 100.0d;
		double intValue2 = watchProgress.getMovieDuration().intValue();
		double d = intValue / intValue2;
        this.activity.binding.infoRow.setVisibility(View.VISIBLE);
        this.activity.binding.episodesLoadingBar.setVisibility(View.VISIBLE);
        // The cast truncates, so 24.9 percent shows as 24.
        this.activity.binding.episodesLoadingBar.setProgress((int) d);
        // Remaining time is duration minus resume position, for example 1200 - 300 = 900.
        // ViewUtils.formatTime formats it, with true as its second argument.
        this.activity.binding.writerText.setText(ViewUtils.formatTime(watchProgress.getMovieDuration().intValue() - watchProgress.getResumePosition().intValue(), true));
	}

	@Override
	public final void b(io.reactivex.rxjava3.disposables.Disposable subscription) {
	}

	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public final void onError(Throwable th) {
	}
}
