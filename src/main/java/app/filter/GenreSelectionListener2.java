/*
 * Reacts to a genre pick in GenresFragment2. It reveals the results container, shows the genre
 * name and stores the genre id as text in the view model. It then re-subscribes the page to a
 * paged movie list derived from that stored id.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.ui.handlers.LiveDataObserver;

import genres.Genre;

import model.MediaItem2;

import ui.observers.GenreMoviesPagedListFactory;

public final class GenreSelectionListener2 implements AdapterView.OnItemSelectedListener {
   public final GenresFragment2 fragment;
   private LiveData<PagedList<MediaItem2>> pagingList;

   public GenreSelectionListener2(GenresFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      ProgressBar progressBar = fragment.binding.progressBar;
      progressBar.setVisibility(View.GONE);
      fragment.binding.container.setVisibility(View.VISIBLE);
      Genre item = (Genre) parent.getItemAtPosition(position);
      int genreId = item.getId();
      String name = item.getName();
      fragment.binding.selectedLabel.setText(name);
      // The id is set before switchMap is built, so the new mapped source starts from this genre
      // as soon as it becomes active.
      fragment.viewModel.selectedGenre.setValue(String.valueOf(genreId));
      // A new mapped source and observer are created on every selection; the observers of the
      // previous selection are removed first.
      if (pagingList != null) {
         pagingList.removeObservers(fragment.getViewLifecycleOwner());
      }
      // switchMap reruns the factory with type "movie" each time selectedGenre changes, replacing
      // the inner paged list. The observer is tied to the view lifecycle, so it stops when the
      // view is destroyed.
      pagingList = Transformations.switchMap(fragment.viewModel.selectedGenre, new GenreMoviesPagedListFactory(fragment.viewModel, "movie"));
      pagingList.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(this,3));
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
