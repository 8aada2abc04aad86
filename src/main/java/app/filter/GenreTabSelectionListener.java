/*
 * Handles a genre pick in GenresTabFragment. It hides the progress bar and shows the container and
 * the chosen name. It then stores the genre id as text and observes a paged movie list mapped from
 * that stored id.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.ui.handlers.LiveDataObserver2;

import genres.Genre;

import model.MediaItem2;

import ui.observers.GenreMoviesPagedListFactory;

public final class GenreTabSelectionListener implements AdapterView.OnItemSelectedListener {
   public final GenresTabFragment fragment;

   public GenreTabSelectionListener(GenresTabFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      ProgressBar progressBar = this.fragment.binding.progressBar;
      progressBar.setVisibility(View.GONE);
      this.fragment.binding.container.setVisibility(View.VISIBLE);
      Genre item = (Genre) parent.getItemAtPosition(position);
      int genreId = item.getId();
      String name = item.getName();
      fragment.binding.selectedLabel.setText(name);
      // Setting the value first means the mapped source starts from the current genre the moment
      // it is observed.
      fragment.viewModel.selectedGenre.setValue(String.valueOf(genreId));
      // Each call builds a new mapped source and a new observer bound to the view lifecycle owner.
      // switchMap reruns the "movie" factory whenever selectedGenre changes.
      final LiveData<PagedList<MediaItem2>> pagingList = Transformations.switchMap(fragment.viewModel.selectedGenre, new GenreMoviesPagedListFactory(fragment.viewModel, "movie"));
      pagingList.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver2(this,3));
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
