/*
 * Builds the tabbed genres page with the same layout and GenresViewModel setup as the other genres
 * page. Here the filter button gets a click handler, and the sort spinner drives
 * SortSelectionListener, which swaps the observed sorted list. That listener and the genre
 * listeners read the public binding, viewModel and sortLabels fields, so onCreateView must have
 * run before any of them fires.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.GenresBinding;

import app.listeners.ObserverDispatcher;

import ui.listeners.ViewClickHandler;

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class GenresTabFragment extends Fragment implements Injectable {

    // Data binding
    public GenresBinding binding;

    // Adapter
    @Inject
    public GenresAdapter adapter;

    // View Model
    public GenresViewModel viewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public ArrayList<String> sortLabels;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Binding view
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);

        // Get the view model
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);


        // SortSelectionListener reads these labels by spinner position, so the add order must stay
        // matched to its cases 0 to 4.
        sortLabels = new ArrayList<String>();

        sortLabels.add(getString(R.string.all_genres));
        sortLabels.add(getString(R.string.latest_added));
        sortLabels.add(getString(R.string.by_rating));
        sortLabels.add(getString(R.string.by_year));
        sortLabels.add(getString(R.string.by_views));

        binding.filterButton.setOnClickListener(new ViewClickHandler(this,5));
        binding.sortLabel.setVisibility(View.GONE);
		        binding.spinner.setItem(sortLabels);
        // Position 0 is preselected, matching the all-genres case of SortSelectionListener.
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new SortSelectionListener(this));
        // Loading starts before the observer below is added. The observer still receives the
        // latest genres once the view lifecycle is started.
        viewModel.loadGenres();

        // Load genres
        viewModel.genres.observe(getViewLifecycleOwner(), new ObserverDispatcher(this,3));

        // RTL layout support
        if (ViewUtils.isRtl(Locale.getDefault())) {
            // In right-to-left locales the container and the filter button are laid out right to
            // left and get their own backgrounds.
            binding.container.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.container.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        // Initializing the recycler view
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // The spacing decoration uses the same three columns as the grid manager, so the gaps line
        // up with the cells.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.getSpacing(requireActivity(), 0)));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

}
