/*
 * Builds a network filter page on the shared genres layout. The filter button is hidden, and
 * results use the injected GenresAdapter in a three-column grid. The network list from
 * NetworksViewModel is loaded and observed for the fragment's view lifecycle. The binding and
 * viewModel fields are public so that listeners such as NetworkSelectionListener can update the
 * label and the selected network.
 */
package app.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.GenresBinding;

import app.ui.handlers.LiveDataObserver2;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworksFilterFragment extends Fragment implements Injectable {

    // Data binding
    public GenresBinding binding;

    // Adapter
    @Inject
    public GenresAdapter adapter;
    // View Model
    public NetworksViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Binding view
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);

        // Get the view model
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        binding.filterButton.setVisibility(View.GONE);
        // The picked network's titles show in a three-column grid, as on the genres pages.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        // observe the Networks
        viewModel.loadNetworks();
        viewModel.networks.observe(getViewLifecycleOwner(), new LiveDataObserver2(this,4));


        return binding.getRoot();
    }

}
