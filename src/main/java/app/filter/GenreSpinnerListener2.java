/*
 * On each genre pick it hides the sort container, shows the filter button, labels the choice and
 * publishes the genre id to the view model. It then rebuilds a switchMap over that id through
 * GenreMoviesPagedListFactory with "serie". Only the latest derived list is observed, and the
 * listener keeps it so the next pick can detach it.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.jalvobex.ui.viewmodels.GenresViewModel;
import genres.Genre;
import ui.observers.GenreMoviesPagedListFactory;

/**
 * Reacts to a genre choice. It hides the genre content, shows the filter button and updates the
 * selected genre id.
 */
public final class GenreSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    public final GenresFragment3 fragment;

    /**
     * The derived list from the previous pick; null until the first selection.
     */
    private LiveData seriesList;

    public GenreSpinnerListener2(GenresFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.container.setVisibility(View.GONE);
        fragment.binding.filterButton.setVisibility(View.VISIBLE);
        // The spinner's adapter must hold Genre items, or this cast throws.
        Genre selectedGenre = (Genre) parent.getItemAtPosition(position);
        int genreId = selectedGenre.getId();
        String genreName = selectedGenre.getName();
        fragment.binding.selectedLabel.setText(genreName);
        // The id is stored as a string because selectedGenreId holds strings.
        fragment.viewModel.selectedGenreId.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        // Series list derived from the selected genre id
        if (seriesList != null) {
            // Without this removal, each pick would leave one more observer active, and the grid
            // would also get results from earlier switchMaps.
            seriesList.removeObservers(fragment.getViewLifecycleOwner());
        }
        // switchMap follows selectedGenreId, which was set just above. When the new LiveData
        // becomes active it receives that current value, so the series for this genre load at
        // once.
        seriesList = Transformations.switchMap(viewModel.selectedGenreId, new GenreMoviesPagedListFactory(viewModel, "serie"));
        // The observer receives this listener and the genre name alongside each result.
        seriesList.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(1, this, genreName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
