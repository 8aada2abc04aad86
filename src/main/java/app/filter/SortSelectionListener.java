/*
 * Switches which sorted genre list GenresTabFragment observes when the sort spinner changes. For
 * positions 0 to 4 it drops the view-lifecycle observers of all five lists and writes the matching
 * label from sortLabels into the sort text. It then observes only the chosen list, each with its
 * own handler.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.CategoryObserver;
import app.listeners.ObserverDispatcher;
import app.ui.handlers.LiveDataObserver;
import app.ui.handlers.ScreenObserver;

public final class SortSelectionListener implements AdapterView.OnItemSelectedListener {
   public final GenresTabFragment fragment;

   public SortSelectionListener(GenresTabFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Positions outside 0 to 4 remove nothing and match no case, so the current list keeps its
      // observer.
      if (position >= 0 && position <= 4) {
         // removeObservers clears every observer registered with this lifecycle owner on each
         // list, not only those added here. For example, moving from position 1 to position 2
         // detaches latestAdded and then attaches byRating.
         fragment.viewModel.allGenres.removeObservers(fragment.getViewLifecycleOwner());
         fragment.viewModel.latestAdded.removeObservers(fragment.getViewLifecycleOwner());
         fragment.viewModel.byRating.removeObservers(fragment.getViewLifecycleOwner());
         fragment.viewModel.byYear.removeObservers(fragment.getViewLifecycleOwner());
         fragment.viewModel.byViews.removeObservers(fragment.getViewLifecycleOwner());
      }
      switch(position) {
         case 0:
            String label = (String) fragment.sortLabels.get(0);
            fragment.binding.sortText.setText(label);
            // Observers added by an earlier selection are removed above, so only the list picked
            // now delivers.
            fragment.viewModel.allGenres.observe(fragment.getViewLifecycleOwner(), new ScreenObserver(this,6));
            break;
         case 1:
            String label1 = (String) fragment.sortLabels.get(1);
            fragment.binding.sortText.setText(label1);
            fragment.viewModel.latestAdded.observe(fragment.getViewLifecycleOwner(), new CategoryObserver(this,5));
            break;
         case 2:
            String label2 = (String) fragment.sortLabels.get(2);
            fragment.binding.sortText.setText(label2);
            fragment.viewModel.byRating.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(this,4));
            break;
         case 3:
            String label3 = (String) fragment.sortLabels.get(3);
            fragment.binding.sortText.setText(label3);
            fragment.viewModel.byYear.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(this,4));
            break;
         case 4:
            String label4 = (String) fragment.sortLabels.get(4);
            fragment.binding.sortText.setText(label4);
            // This is the last case, so it needs no break.
            fragment.viewModel.byViews.observe(fragment.getViewLifecycleOwner(), new LiveDataDispatcher(this,2));
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
