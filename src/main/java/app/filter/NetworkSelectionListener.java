/*
 * Handles a network pick in NetworksFilterFragment. It shows the results container and the network
 * name, stores the network id as text in the view model, and observes a paged list mapped from
 * that stored id.
 */
package app.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.listeners.CategoryObserver;
import app.player.listeners.ViewModelPagingFunction;

import model.MediaItem2;

import data.company.MediaItemInfo;

public final class NetworkSelectionListener implements AdapterView.OnItemSelectedListener {
   public final NetworksFilterFragment fragment;

   public NetworkSelectionListener(NetworksFilterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
     ProgressBar progressBar = fragment.binding.progressBar;
      progressBar.setVisibility(View.GONE);
      fragment.binding.container.setVisibility(View.VISIBLE);
      MediaItemInfo item = (MediaItemInfo) parent.getItemAtPosition(position);
      fragment.binding.selectedLabel.setText(item.getName());
      // The id is stored before the mapped source is built, so the source starts from this network
      // as soon as it is observed.
      fragment.viewModel.selectedNetwork.setValue(String.valueOf(item.getId()));
      // switchMap calls ViewModelPagingFunction with each new selectedNetwork value and swaps in
      // the paged list it returns. The observer ends with the view lifecycle.
      final LiveData<PagedList<MediaItem2>> pagingList = Transformations.switchMap(fragment.viewModel.selectedNetwork, new ViewModelPagingFunction(fragment.viewModel,2));
      pagingList.observe(fragment.getViewLifecycleOwner(), new CategoryObserver(this,6));
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
