/*
 * Forwards each WatchProgress emitted by an observed LiveData to the activity's
 * updateWatchProgress, together with the AnimeDetailsModel fixed at construction.
 */
package app.seasons;

import androidx.lifecycle.Observer;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import model.AnimeDetailsModel;
import app.media.WatchProgress;

public final class SerieStateObserver implements Observer {
	public final SerieDetailsActivity activity;
	public final AnimeDetailsModel detailsModel;

	public SerieStateObserver(SerieDetailsActivity serieDetailsActivity, AnimeDetailsModel animeDetailsModel) {
		this.activity = serieDetailsActivity;
		this.detailsModel = animeDetailsModel;
	}

	@Override
	public final void onChanged(Object obj) {
		// The cast fails if the observed LiveData emits another type.
		WatchProgress watchProgress = (WatchProgress) obj;
		int i = SerieDetailsActivity.NOOP_INDEX;
		this.activity.updateWatchProgress(this.detailsModel, watchProgress);
	}
}
