/*
 * Raw Observer whose owner and value are cast at each change according to the kind given at
 * construction. An owner or value of the wrong type therefore fails with a ClassCastException.
 * Kinds 3, 5 and 6 reach the fragment through a listener owner and submit a PagedList to its
 * adapter. Kind 2 fills the genre spinner, and kind 8 rebinds the favourites adapter.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.favourites.FavouriteMoviesAdapter;
import app.favourites.FavouriteMoviesListFragment;
import app.filter.GenreSelectionListener;
import app.filter.GenreSpinnerListener;
import app.filter.GenresFragment;
import app.filter.NetworkSelectionListener;
import app.filter.SortSelectionListener;

import genres.GenresResponse;

import movies.MovieItem;

/**
 * LiveData observer shared by the browse and My List screens; the kind picks the owner and what
 * the value is: 2 the genres of a GenresFragment (its genre spinner), 3, 5 and 6 a page list for
 * the grid of the owner's fragment, 8 the online favourites of the movies tab. Kind 0 (the
 * download dialog's categories) is not handled.
 */
public final class CategoryObserver implements Observer {
    /**
     * The owner's type must match the kind: GenresFragment for 2, the genre, sort or network
     * listener for 3, 5 and 6, and FavouriteMoviesListFragment for 8.
     */
    public final Object owner;
    public final int kind;

    public CategoryObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2: {
                GenresFragment fragment = (GenresFragment) owner;
                GenresResponse response = (GenresResponse) value;
                // An empty genre list shows the empty view and leaves the spinner untouched.
                if (!response.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(response.getGenres());
                    // A new selection listener is set on every non-empty update, replacing the
                    // previous one.
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
                    return;
                }
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            case 3:
                ((GenreSpinnerListener) owner).fragment.adapter.submitList((PagedList) value);
                return;
            case 5:
                ((SortSelectionListener) owner).fragment.adapter.submitList((PagedList) value);
                return;
            case 6:
                ((NetworkSelectionListener) owner).fragment.adapter.submitList((PagedList) value);
                return;
            case 8: {
                FavouriteMoviesListFragment fragment = (FavouriteMoviesListFragment) owner;
                MovieItem favourites = (MovieItem) value;
                FavouriteMoviesAdapter adapter = fragment.adapter;
                // Only the entries of the "movie" type are shown in this tab.
                adapter.movies = favourites.getItems("movie");
                adapter.context = fragment.requireActivity();
                // The fragment becomes the refresh listener, so the adapter can call back into it.
                adapter.refreshListener = fragment;
                adapter.notifyDataSetChanged();
                // The adapter and the empty view are set again on every update.
                fragment.binding.emptyRecycler.setAdapter(adapter);
                fragment.binding.emptyRecycler.setEmptyView(fragment.binding.emptyContainer);
                return;
            }
            default:
                // Kinds that are not listed, such as 1, 4 and 7, reach this throw.
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
