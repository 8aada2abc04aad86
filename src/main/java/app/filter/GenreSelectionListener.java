/*
 * Reacts to a genre being picked in an adapter view. It hides the empty view, shows the progress
 * bar, puts the genre's name in the label and stores the genre id, as a string, in the view
 * model's selectedGenreId. It then maps that id through a switchMap with a
 * GenreMoviesPagedListFactory built for "anime" and observes the result on the fragment's view
 * lifecycle. The mapped LiveData is kept so that the next selection can drop its observers before
 * adding new ones.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.jalvobex.ui.viewmodels.GenresViewModel;

import genres.Genre;

import app.ui.handlers.LiveDataObserver;

import ui.observers.GenreMoviesPagedListFactory;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    /**
     * Mapped LiveData from the latest selection. It is null until the first selection and is used
     * only to remove its observers before the next one is made.
     */
    private LiveData<?> pagedList;
    public GenreSelectionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View v, int position, long l) {
        GenresFragment fragment = this.fragment;
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        Genre selectedGenre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = selectedGenre.getId();
        String genreTitle = selectedGenre.getName();
        fragment.binding.selectedLabel.setText(genreTitle);
        fragment.viewModel.selectedGenreId.setValue(String.valueOf(genreId));

        GenresViewModel viewModel = fragment.viewModel;
        // A new switchMap and observer are added on every selection, tied to the view
        // lifecycle; the observers of the previous selection are removed first.
        if (pagedList != null) {
            pagedList.removeObservers(fragment.getViewLifecycleOwner());
        }
        pagedList = observeOnView(Transformations.switchMap(viewModel.selectedGenreId, new GenreMoviesPagedListFactory(viewModel, "anime")), new LiveDataObserver(this, 2));
    }

    private <T> LiveData<T> observeOnView(LiveData<T> data, Observer<? super T> observer) {
        data.observe(fragment.getViewLifecycleOwner(), observer);
        return data;
    }
}
