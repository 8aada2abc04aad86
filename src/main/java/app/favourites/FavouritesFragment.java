/*
 * Shows the user's favourites in a three-column grid. `onCreateView` inflates the layout, obtains
 * two fragment-scoped view models and builds both adapters, then calls `loadContent`.
 * `loadContent` picks one of two data sources: server favourites from `LoginViewModel` when
 * account mode is 1 and a subscription exists, otherwise `moviesLiveData`. `onResume` and
 * `refresh` both rerun `loadContent`, so the source is re-chosen whenever the fragment returns or
 * a row asks for a reload.
 */
package app.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;

import repository.AppContainer;
import repository.AuthRepository;

import app.databinding.EmptyListBinding;

import app.filter.LiveDataDispatcher;
import app.ui.handlers.LiveDataObserver2;

import billing.BillingManager;

public class FavouritesFragment extends Fragment implements Injectable, Refreshable {

    /**
     * This adapter receives the fragment as its `Refreshable`, so its rows can trigger `refresh`
     * here.
     */
    public SeriesAdapter moviesAdapter;


    /**
     * This and the other injected fields below are read without null checks in `onCreateView` and
     * `loadContent`, so they must be set before the view is created.
     */
    public AppContainer movieRepository;

    public AuthRepository favouritesRepository;

    public ViewModelProvider.Factory viewModelFactory;

    public BillingManager userStore;

    public SettingsManager settingsManager;

    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;

    public FavouriteSeriesAdapter seriesAdapter;


    public EmptyListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the fragment to have options menu
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Get the view models associated with this fragment
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);

        // Both view models come from the same factory and are scoped to this fragment, so they
        // survive configuration changes together.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        seriesAdapter=new FavouriteSeriesAdapter(movieRepository);

        // Create the adapter for the favourite series
        moviesAdapter = new SeriesAdapter(movieRepository, favouritesRepository, this);

        // Observers registered here use `getViewLifecycleOwner`, so they stop delivering once the
        // view is destroyed.
        loadContent();


        // The span count of 3 is repeated in the decoration below; both must change together, or
        // the gutters will not match the columns.
        binding.emptyRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int gutter = ViewUtils.getSpacingPx(this.requireActivity(), 0);
        binding.emptyRecycler.addItemDecoration(new GridSpacingDecoration(3,gutter));
        // Tells `RecyclerView` that content changes never resize the grid itself, which saves a
        // layout pass.
        binding.emptyRecycler.setHasFixedSize(true);




        // Return the root view of the fragment
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clear the adapter and binding
        binding.emptyRecycler.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after the view is first created, so the source choice is checked again
        // every time the fragment comes to the foreground.
        loadContent();
    }

    public void loadContent() {

        // Both conditions must hold to use server favourites. For example, account mode 1 with a
        // null subscription falls through to the `else` branch.
        if (settingsManager.getSettings().getAccountMode() == 1&&userStore.getPurchaseState().getSubscription()!=null) {


            // The fetch is started before observing; `LiveData` hands the latest value to a new
            // active observer, so a result that arrives first is not lost.
            loginViewModel.fetchUserFavorites();


            loginViewModel.userFavorites.observe(getViewLifecycleOwner(), new LiveDataObserver2(this,7));
        }
        else{

            // Start observing the LiveData object in the view model

            moviesViewModel.moviesLiveData.observe(getViewLifecycleOwner(), new LiveDataDispatcher(this,7));
        }

    }

    @Override
    public void refresh() {
        loadContent();
    }
}
