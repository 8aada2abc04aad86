/*
 * Builds a genres page. It inflates the shared genres layout, gets GenresViewModel from the
 * injected factory, fills a sort spinner with five labels, and starts loading and observing
 * genres. Results show in a three-column grid backed by the injected GenresAdapter. Listeners and
 * observers created here later read the public binding and view model fields, so those fields must
 * be set before any of them can fire.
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

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import app.ui.handlers.ScreenObserver;

public class GenresFragment2 extends Fragment implements Injectable {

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


        // Spinner positions 0 to 4 follow this add order: all genres, latest added, by rating, by
        // year, by views.
        sortLabels = new ArrayList<>();

        sortLabels.add(getString(R.string.all_genres));
        sortLabels.add(getString(R.string.latest_added));
        sortLabels.add(getString(R.string.by_rating));
        sortLabels.add(getString(R.string.by_year));
        sortLabels.add(getString(R.string.by_views));

        binding.filterButton.setOnClickListener(v -> {

        });
        // The separate sort label view is hidden on this page.
        binding.sortLabel.setVisibility(View.GONE);

        binding.spinner.setItem(sortLabels);
        // Position 0, all genres, is preselected before the listener is attached.
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new GenreListHolder(this));

        // Loading starts before the observer is added. LiveData still delivers the latest value to
        // the new observer once the view lifecycle is started, so an early result is not lost.
        viewModel.loadGenres();

        // Load genres
        viewModel.genres.observe(getViewLifecycleOwner(), new ScreenObserver(this, 4));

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
        // The spacing decoration uses the same three columns as the grid manager above, so the
        // gaps line up with the cells.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.getSpacing(requireActivity(), 0)));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

}
