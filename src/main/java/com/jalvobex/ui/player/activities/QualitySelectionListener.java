/*
 * Turns a genre choice in a spinner into two chained page requests: onItemSelected records the
 * position in retryCount, shows the genre name, and fetches page 1 of that genre on
 * ResponseMapper.io with delivery on the main thread. GenrePageObserver keeps the genre id and,
 * when page 1 arrives, fetches page 2 the same way and hands that response to PlayerStateObserver,
 * which reaches the player through outer. The error callbacks are empty, so a failed request
 * leaves the screen as it was.
 */
package com.jalvobex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import app.rx.disposables.Subscription;
import app.player.listeners.CategoriesSpinnerObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import genres.Genre;
import app.response.PageResponse;
import observers.ItemViewHolder;
import schedulers.ResponseMapper;

public final class QualitySelectionListener implements AdapterView.OnItemSelectedListener {
	public final CategoriesSpinnerObserver playerHolder;

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
		// The adapter's items must be Genre objects, or this cast throws ClassCastException.
		Genre genre = (Genre) adapterView.getItemAtPosition(i);
		int genreId = genre.getId();
		String genreName = genre.getName();
		playerHolder.player.retryCount = i;
		playerHolder.player.binding.shareText.setText(genreName);
		playerHolder.player.mediaRepository.api.getMoviesByGenre(genreId, playerHolder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(
				ResponseMapper.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenrePageObserver(genreId));
    }

	public QualitySelectionListener(CategoriesSpinnerObserver playerHolder) {
		this.playerHolder = playerHolder;
	}

	// Once the first page of the genre has arrived, requests the second one.
	public final class GenrePageObserver implements ItemViewHolder {
		/**
		 * Exposes the enclosing listener so PlayerStateObserver can reach playerHolder.player.
		 */
		public final QualitySelectionListener outer = QualitySelectionListener.this;
		final int genreId;

		GenrePageObserver(int genreId) {
			this.genreId = genreId;
		}

		@SuppressLint("SetTextI18n")
		@Override
		public void onNext(Object value) {

			PageResponse smallMoviesList = (PageResponse) value;
			playerHolder.player.mediaRepository.api.getMoviesByGenre(genreId, playerHolder.player.settingsManager.getSettings().apiKey, 2).subscribeOn(ResponseMapper.io).observeOn(
					AndroidSchedulers.mainThread()).subscribe(new PlayerStateObserver(this));

		}

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onSubscribe(Subscription subscription) {
		}

		@Override
		public void onComplete() {
		}
	}
}
