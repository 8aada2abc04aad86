/*
 * Handles the second-page response of a genre request by giving the player a fresh
 * MoviesListAdapter, publishing the genre id as text to titleLiveData, and observing a switchMap
 * of that LiveData through PagedListMapper. A static weak reference carries the last mapped
 * LiveData across instances so its observers can be detached before the next one is attached. The
 * error, subscribe and complete callbacks do nothing.
 */
package com.jalvobex.ui.player.activities;

import android.annotation.SuppressLint;

import java.lang.ref.WeakReference;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.player.MoviesListAdapter;
import app.rx.disposables.Subscription;
import data.useragent.PagedListMapper;
import app.response.PageResponse;
import app.ui.handlers.LiveDataObserver2;
import observers.ItemViewHolder;

public final class PlayerStateObserver implements ItemViewHolder {
	public final QualitySelectionListener.GenrePageObserver parent;
	/**
	 * Shared by every instance; once cleared, nothing is detached.
	 */
	private static WeakReference<LiveData> mappedTitles;

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onSubscribe(Subscription subscription) {
	}

	@Override
	public void onComplete() {
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onNext(Object value) {

		PageResponse smallMoviesList = (PageResponse) value;
		parent.outer.playerHolder.player.moviesAdapter = new MoviesListAdapter(parent.outer.playerHolder.player, parent.outer.playerHolder.player,
		        parent.outer.playerHolder.player.session, parent.outer.playerHolder.player.settingsManager,
		        parent.outer.playerHolder.player.billingManager, parent.outer.playerHolder.player.mediaRepository);

		// setValue is only allowed on the main thread, which observeOn(mainThread) in
		// QualitySelectionListener provides.
		parent.outer.playerHolder.player.titleLiveData.setValue(String.valueOf(parent.genreId));
		LiveData previous = mappedTitles == null ? null : mappedTitles.get();
		// Detaching first keeps one observer chain per player; otherwise each genre pick would add
		// another.
		if (previous != null) {
			previous.removeObservers(parent.outer.playerHolder.player);
		}
		LiveData mapped = Transformations.switchMap(parent.outer.playerHolder.player.titleLiveData,
				id -> (LiveData) new PagedListMapper(parent.outer.playerHolder.player, 1).invoke(id));
		mappedTitles = new WeakReference<>(mapped);
		mapped.observe(parent.outer.playerHolder.player,
				new LiveDataObserver2(parent.outer.playerHolder.player, 9));
	}

	public PlayerStateObserver(QualitySelectionListener.GenrePageObserver parent) {
		this.parent = parent;
	}
}
