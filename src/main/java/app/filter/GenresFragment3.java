/*
 * Builds the genre screen's view in one pass. It inflates the layout, gets the view model from the
 * injected factory and fills the sort spinner with five labels. It wires the container and filter
 * button to open their spinners, starts the genre load, observes the genre list, mirrors the
 * buttons in right-to-left locales and sets up a three-column grid. After that,
 * SortSpinnerListener and the genre-list dispatcher drive the screen.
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
import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.viewmodels.GenresViewModel;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Genre browsing screen with a sort spinner, a genre list and a three-column grid; picking a
 * genre shows its media (GenreSpinnerListener2).
 */
public class GenresFragment3 extends Fragment implements Injectable {

    /**
     * The spinner position selected when the view is built; 0 is the first label.
     */
    public static final int DEFAULT_POSITION = 0;
    public GenresBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    /**
     * Labels in spinner order, rebuilt on every onCreateView.
     */
    public ArrayList<String> sortOptions;
    public GenresAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        // The view model comes from the injected factory, so viewModelFactory must be set before
        // onCreateView runs.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        // The order here defines spinner positions 0 to 4, which SortSpinnerListener switches on.
        sortOptions = new ArrayList<>();
        sortOptions.add(getString(R.string.all_genres));
        sortOptions.add(getString(R.string.latest_added));
        sortOptions.add(getString(R.string.by_rating));
        sortOptions.add(getString(R.string.by_year));
        sortOptions.add(getString(R.string.by_views));
        // A tap anywhere on the container opens the sort spinner's dropdown, so the whole area
        // acts as its button.
        binding.container.setOnClickListener(v -> binding.spinner.performClick());
        binding.progressBar.setVisibility(View.GONE);
        binding.spinner.setItem(sortOptions);
        // The initial selection is set before the listener is attached.
        binding.spinner.setSelection(DEFAULT_POSITION);
        binding.spinner.setOnItemSelectedListener(new SortSpinnerListener(this));
        // The filter button opens the separate genre spinner in the same way.
        binding.filterButton.setOnClickListener(v -> binding.genreSpinner.performClick());
        viewModel.loadGenres();
        // Genres are loaded first, then observed for the view lifetime, so a value already present
        // is delivered when the view starts.
        viewModel.genres.observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, 3));
        // In right-to-left locales, both buttons switch direction and take their mirrored
        // backgrounds.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.container.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.container.setBackgroundResource(R.drawable.bg_episodes);
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // The column count of 3 must match the GridLayoutManager span above, or the spacing will
        // be uneven.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.getGridSpacing(requireActivity(), 0)));
        // The default animator animates rows as they are added, removed or moved.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter may still be null here. It is assigned elsewhere.
        binding.recyclerView.setAdapter(adapter);
        // Returns the binding's root, so every view touched above belongs to this fragment's
        // hierarchy.
        return binding.getRoot();
    }
}
