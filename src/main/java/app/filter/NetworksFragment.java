/*
 * Builds the network list page. It inflates the networks layout, gets NetworksViewModel from the
 * injected factory, starts loading networks and observes the result for the view lifecycle. The
 * observer's handler receives this fragment. The adapter field is given a new CategoryAdapter on
 * each view creation, so handlers that read it get that instance.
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

import app.databinding.EmptyStateBinding;

import app.streams.AppConfigStore;

import app.ui.handlers.LiveDataObserver;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

import repository.AppContainer;

public class NetworksFragment extends Fragment implements Injectable {

    // Data binding
    public EmptyStateBinding binding;

    // Adapter
    @Inject
    public CategoryAdapter adapter;

    // Repository
    @Inject
    public AppContainer repository;

    // View Model
    public NetworksViewModel viewModel;

    // ViewModel Factory
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    // Paging helper
    @Inject
    public AppConfigStore pagingHelper;

    // Default layout
    public static final int DEFAULT_LAYOUT = 0x0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Binding view
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null);
        // Get the view model
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        // Building the adapter
        adapter = new CategoryAdapter();
        // observe the Networks
        viewModel.loadNetworks();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed. A
        // recreated view registers its own observer on the next onCreateView.
        viewModel.networks.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));

        return binding.getRoot();
    }

}
