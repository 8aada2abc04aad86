/*
 * Switches the genres grid between five data feeds as the user picks a sort option. Each pick
 * writes the chosen label into sortText and passes one of the fragment's view-model feeds, with an
 * observer for it, to observeFeed. observeFeed keeps one feed observed at a time and ties it to
 * the fragment's view lifecycle. Spinner positions 0 to 4 must match the five labels
 * GenresFragment puts into its genres list.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.handlers.LiveDataObserver2;
import app.ui.handlers.ScreenObserver;
import app.listeners.CategoryObserver;
import app.listeners.ObserverDispatcher;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    private LiveData activeFeed;
    private Observer activeObserver;

    @SuppressWarnings("unchecked")
    private void observeFeed(LiveData feed, Observer observer) {
        // Both fields are null until the first selection, so the first call only attaches. The old
        // observer is removed before the fields are overwritten; doing it in the other order would
        // lose the only reference to it and leave it attached.
        if (activeFeed != null) {
            activeFeed.removeObserver(activeObserver);
        }
        activeFeed = feed;
        activeObserver = observer;
        // Observing with the view lifecycle owner ends the subscription when the fragment's view
        // is destroyed; getViewLifecycleOwner throws if the fragment has no view yet.
        feed.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public GenreSpinnerListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    /**
     * Every selection replaces the observer added by the previous selection, so only the chosen
     * stream feeds the adapter.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        GenresFragment genresFragment = this.fragment;
        // Position i reads genres.get(i), so the list needs at least five entries; a position
        // above 4 changes neither the label nor the feed.
        if (i == 0) {
            String str = (String) genresFragment.genres.get(0);
            genresFragment.binding.sortText.setText(str);
            observeFeed(genresFragment.viewModel.movieFeedList, new ObserverDispatcher(this, 1));
        } else if (i == 1) {
            String str = (String) genresFragment.genres.get(1);
            genresFragment.binding.sortText.setText(str);
            // LiveDataDispatcher kind 0 submits each emitted PagedList straight to the fragment's
            // adapter.
            observeFeed(genresFragment.viewModel.showFeedList, new LiveDataDispatcher(this, 0));
        } else if (i == 2) {
            String str = (String) genresFragment.genres.get(2);
            genresFragment.binding.sortText.setText(str);
            observeFeed(genresFragment.viewModel.categoryFeedList, new LiveDataObserver2(this, 1));
        } else if (i == 3) {
            String str = (String) genresFragment.genres.get(3);
            genresFragment.binding.sortText.setText(str);
            observeFeed(genresFragment.viewModel.animeByYearList2, new ScreenObserver(this, 3));
        } else if (i == 4) {
            String str = (String) genresFragment.genres.get(4);
            genresFragment.binding.sortText.setText(str);
            observeFeed(genresFragment.viewModel.animeByYearList, new CategoryObserver(this, 3));
        }
    }
}
