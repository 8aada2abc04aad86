/*
 * One Observer class serves several screens: the kind chosen at construction decides how owner and
 * the observed value are cast and where the value goes. Most kinds hand a paged list to an
 * adapter's submitList; the networks and favourites kinds update a spinner or a recycler. If the
 * kind and the owner do not match, the cast fails on the first change.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.favourites.FavouritesFragment;
import app.favourites.SeriesAdapter;
import app.filter.GenreSpinnerListener;
import app.filter.GenreTabSelectionListener;
import app.filter.NetworkSelectionListener;
import app.filter.NetworksFilterFragment;

import genres.GenresResponse;

import movies.MovieItem;

/**
 * LiveData observer shared by several screens; the kind picks the owner and what the value is:
 * 0 the season's episode pages of an EpisodesFragment, 1 and 3 a page list for the grid of the owner's fragment, 4 the networks of a
 * NetworksFilterFragment (its network spinner), 7 the online My List of a FavouritesFragment, 9 the
 * genre's movies in the player's movies list. Kinds 6 (movie details) and 8 (player) belong to those screens and are not
 * handled here yet.
 */
public final class LiveDataObserver2 implements Observer {
    public final Object owner;
    public final int kind;

    public LiveDataObserver2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind other than 0, 1, 3, 4, 7 and 9 reaches default and throws IllegalStateException
        // on the first value.
        switch (kind) {
            case 0:
                ((EpisodesFragment) owner).adapter.submitList((PagedList) value);
                return;
            case 1:
                ((GenreSpinnerListener) owner).fragment.adapter.submitList((PagedList) value);
                return;
            case 3:
                ((GenreTabSelectionListener) owner).fragment.adapter.submitList((PagedList) value);
                return;
            case 4: {
                NetworksFilterFragment fragment = (NetworksFilterFragment) owner;
                GenresResponse response = (GenresResponse) value;
                // An empty network list shows the empty view and leaves the spinner untouched.
                if (!response.getNetworks().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(response.getNetworks());
                    // Each non-empty list that arrives installs a new NetworkSelectionListener,
                    // replacing the previous one.
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment));
                    return;
                }
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            case 9: {
                // The movies of the genre picked in the player's genre spinner fill its movies list.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                // The adapter is set before the list is submitted, so the list shows the paged
                // movies even if it held another adapter before.
                player.binding.similarList.setAdapter(player.moviesAdapter);
                player.moviesAdapter.submitList((PagedList) value);
                return;
            }
            case 7: {
                FavouritesFragment fragment = (FavouritesFragment) owner;
                MovieItem favourites = (MovieItem) value;
                SeriesAdapter adapter = fragment.moviesAdapter;
                adapter.seriesList = favourites.getItems("serie");
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the value arrives.
                adapter.context = fragment.requireActivity();
                // The adapter's list is swapped in place and notifyDataSetChanged redraws every
                // row, since no diff is computed.
                adapter.notifyDataSetChanged();
                fragment.binding.emptyRecycler.setAdapter(adapter);
                fragment.binding.emptyRecycler.setEmptyView(fragment.binding.emptyContainer);
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
