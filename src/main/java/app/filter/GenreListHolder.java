/*
 * Switches which of five view-model lists feeds GenresFragment2's grid when the sort spinner
 * changes. It detaches all five lists from the view lifecycle owner, sets the label for the chosen
 * position and observes only the chosen list. Each dispatcher gets this holder and reaches the
 * fragment through its fragment field. Positions index sortLabels, so that list needs at least
 * five entries.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.ObserverDispatcher;
import app.ui.handlers.ScreenObserver;
import app.ui.handlers.SearchScreenBindingBase;

/**
 * Sort spinner of GenresFragment2: each position shows one of the view model's page lists in the
 * grid; positions follow the order of sortLabels.
 */
public final class GenreListHolder implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 fragment;

    public GenreListHolder(GenresFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position above 4 is ignored. Observers added by an earlier selection are removed first,
        // so only the list picked now delivers.
        if (position >= 0 && position <= 4) {
            // removeObservers by owner drops every observer that owner has on the list, not only
            // those added here.
            fragment.viewModel.allGenres.removeObservers(fragment.getViewLifecycleOwner());
            fragment.viewModel.latestAdded.removeObservers(fragment.getViewLifecycleOwner());
            fragment.viewModel.byRating.removeObservers(fragment.getViewLifecycleOwner());
            fragment.viewModel.byYear.removeObservers(fragment.getViewLifecycleOwner());
            fragment.viewModel.byViews.removeObservers(fragment.getViewLifecycleOwner());
        }
        // A negative position, like one above 4, reaches no case and leaves the label and
        // observers unchanged. For example, position 2 shows the third label and observes only
        // byRating.
        switch (position) {
            case 0:
                fragment.binding.sortText.setText(fragment.sortLabels.get(0));
                // observe delivers the list's current value as soon as the owner is active, so the
                // grid fills without waiting for a new emission.
                fragment.viewModel.allGenres.observe(fragment.getViewLifecycleOwner(), new LiveDataDispatcher(this, 1));
                break;
            case 1:
                fragment.binding.sortText.setText(fragment.sortLabels.get(1));
                fragment.viewModel.latestAdded.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
                break;
            case 2:
                fragment.binding.sortText.setText(fragment.sortLabels.get(2));
                fragment.viewModel.byRating.observe(fragment.getViewLifecycleOwner(), new ScreenObserver(this, 5));
                break;
            case 3:
                fragment.binding.sortText.setText(fragment.sortLabels.get(3));
                fragment.viewModel.byYear.observe(fragment.getViewLifecycleOwner(), new SearchScreenBindingBase(2, this));
                break;
            case 4:
                fragment.binding.sortText.setText(fragment.sortLabels.get(4));
                // Position 4 uses the same dispatcher kind as position 0.
                fragment.viewModel.byViews.observe(fragment.getViewLifecycleOwner(), new LiveDataDispatcher(this, 1));
                break;
        }
    }

    /**
     * Nothing changes when the selection clears, so the last chosen list stays observed.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
