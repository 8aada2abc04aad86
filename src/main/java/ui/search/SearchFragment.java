/*
 * Builds the search screen from fragment_search: a horizontal row of suggestions, a three-column
 * results grid and a three-column genre grid, each with its own adapter. viewModelFactory,
 * dataSource and imageLoader are read in onCreateView, so they have to be set by then. The
 * suggestion and genre loads start at once, and their LiveData is observed for the view's
 * lifetime. A query submitted from the keyboard shows the progress bar and goes to
 * SearchViewModel, whose results are observed the same way.
 */
package ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.databinding.SearchResultsBinding;
import app.filter.LiveDataDispatcher;
import app.streams.AppConfigStore;
import app.ui.GridSpacingDecoration;
import app.ui.LicenseState;
import app.ui.ViewUtils;
import app.ui.handlers.SearchScreenBindingBase;

import androidx.core.view.inputmethod.CallbackDispatcher;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.GenresViewModel;
import com.jalvobex.ui.viewmodels.SearchViewModel;

import repository.AppContainer;

/**
 * The search tab: the suggested titles (media/suggestedcontent/{code}) and the genre discover
 * grid; a submitted query shows its results (search/{query}/{code}); a title opens its details
 * screen.
 */
public class SearchFragment extends Fragment implements Injectable {
    public static final int defaultFlag = 0;
    public LicenseState listAdapter;
    public SettingsManager settingsManager;
    public AppContainer dataSource;
    public ViewModelProvider.Factory viewModelFactory;
    public AppConfigStore imageLoader;
    public SearchResultsBinding binding;
    public SearchViewModel viewModel;
    public GenresViewModel genresViewModel;
    /** The suggested titles. */
    public SuggestionAdapter suggestionAdapter;
    /** The results of the last query. */
    public SuggestionAdapter adapter;
    public DiscoverAdapter discoverAdapter;
    public List searchResults;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);
        // Both view models are scoped to this fragment, so they survive the view being rebuilt.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        // Two adapters of the same class: suggestionAdapter feeds the horizontal row and adapter
        // feeds the results grid.
        suggestionAdapter = new SuggestionAdapter(requireActivity());
        adapter = new SuggestionAdapter(requireActivity());
        discoverAdapter = new DiscoverAdapter(dataSource, imageLoader);

        binding.suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.suggestionsRecyclerView.setAdapter(suggestionAdapter);
        binding.resultsRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.resultsRecyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.resultsRecyclerView.setAdapter(adapter);
        binding.discoverRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.discoverRecyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.discoverRecyclerView.setAdapter(discoverAdapter);

        // The loads are requested before observing. LiveData hands its latest value to a new
        // observer, so a result that lands first is still shown.
        viewModel.loadSuggestions();
        // Observers are tied to getViewLifecycleOwner, so they detach when the view is destroyed
        // rather than when the fragment is, and a rebuilt view does not collect a second set.
        viewModel.suggestions.observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, 10));
        genresViewModel.loadGenres();
        genresViewModel.genres.observe(getViewLifecycleOwner(), new SearchScreenBindingBase(10, this));
        // The results arrive through a CallbackDispatcher of kind 14 bound to this fragment; its
        // accept serves as the Observer by method reference.
        viewModel.searchResults.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 14)::accept);

        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            // Trimming comes first, so a query of only spaces counts as empty.
            String query = view.getText().toString().trim();
            // Any other editor action, or an empty query, returns false, so the action's default
            // handling runs and no search starts.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || query.isEmpty()) {
                return false;
            }
            // Hides the no-results message and shows the progress bar before the request, so a
            // stale message is not left showing while the search runs.
            binding.noResults.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            viewModel.search(query);
            // Returning true marks the search action as handled.
            return true;
        });
        return binding.getRoot();
    }
}
