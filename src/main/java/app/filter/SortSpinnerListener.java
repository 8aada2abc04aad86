/*
 * Reacts to a sort spinner choice in GenresFragment3. Positions 0 to 4 each put the matching entry
 * of the fragment's sortOptions in the sort label, then start observing one of the view model's
 * LiveData streams with a new observer. observeSort keeps the stream and observer of the last
 * choice and removes that observer before adding the next, so only one stream feeds the screen at
 * a time. Each selection calls getViewLifecycleOwner, so the fragment's view must exist when it
 * fires.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.listeners.CategoryObserver;
import app.listeners.ObserverDispatcher;
import app.ui.handlers.LiveDataObserver;
import app.ui.handlers.ScreenObserver;

public final class SortSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment3 fragment;

    public SortSpinnerListener(GenresFragment3 fragment) {
        this.fragment = fragment;
    }

    /**
     * The stream and observer of the latest selection, both null until the first one.
     */
    private LiveData<?> currentLive;
    private Observer<?> currentObserver;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void observeSort(LiveData<T> live, Observer<? super T> observer) {
        if (currentLive != null) {
            currentLive.removeObserver((Observer) currentObserver);
        }
        currentLive = live;
        currentObserver = observer;
        live.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside 0 to 4 change nothing, leaving both the label and the current observer
        // in place.
        switch (position) {
            case 0: {
                String sortText = fragment.sortOptions.get(0);
                fragment.binding.sortLabel.setText(sortText);
                // Each selection replaces the observer of the previous selection. It lives until
                // the next selection or until the fragment's view is destroyed.
                observeSort(fragment.viewModel.allGenresLive, new ScreenObserver(this, 7));
                break;
            }
            case 1: {
                String sortText = fragment.sortOptions.get(1);
                fragment.binding.sortLabel.setText(sortText);
                observeSort(fragment.viewModel.latestLive, new ObserverDispatcher(this, 5));
                break;
            }
            case 2: {
                String sortText = fragment.sortOptions.get(2);
                fragment.binding.sortLabel.setText(sortText);
                // Positions 2, 3 and 4 use the same observer type and argument and differ only in
                // the stream they watch.
                observeSort(fragment.viewModel.ratingLive, new LiveDataObserver(this, 6));
                break;
            }
            case 3: {
                String sortText = fragment.sortOptions.get(3);
                fragment.binding.sortLabel.setText(sortText);
                observeSort(fragment.viewModel.yearLive, new LiveDataObserver(this, 6));
                break;
            }
            case 4: {
                String sortText = fragment.sortOptions.get(4);
                fragment.binding.sortLabel.setText(sortText);
                observeSort(fragment.viewModel.viewsLive, new LiveDataObserver(this, 6));
                break;
            }
        }
    }

    /**
     * An emptied selection clears nothing, so the last observer keeps receiving updates.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
