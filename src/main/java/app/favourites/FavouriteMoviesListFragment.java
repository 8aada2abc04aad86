/*
 * Shows movie favourites in a three-column grid backed by FavouriteMoviesAdapter, and reloads them
 * in onResume and refresh(). Like the anime screen, it fetches the user's favourites from the
 * server when online favourites are on and a token exists, and otherwise observes the local
 * favoriteMovies live data. MoviesListViewModel is taken from the activity, so fragments of that
 * activity share its instance.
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

import repository.AppContainer;
import repository.AuthRepository;
import app.databinding.EmptyListBinding;
import app.listeners.CategoryObserver;
import billing.BillingManager;
import app.ui.handlers.LiveDataObserver;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

public class FavouriteMoviesListFragment extends Fragment implements Injectable, Refreshable {

    /**
     * Passed to the adapter as its third constructor argument.
     */
    @Inject
    public AuthRepository genreRepository;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public BillingManager sessionManager;

    @Inject
    public AppContainer seriesRepository;

    @Inject
    public SettingsManager settingsManager;

    public EmptyListBinding binding;
    public FavouriteMoviesAdapter adapter;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        // Activity-scoped, so the favoriteMovies live data outlives this fragment's view.
        moviesListViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // One adapter per view, built with the repositories, settings and session it needs.
        adapter = new FavouriteMoviesAdapter(seriesRepository, settingsManager, genreRepository, sessionManager);
        // loadMovies runs here because its observers need the view lifecycle owner that
        // onCreateView provides.
        loadMovies();

        binding.emptyRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.emptyRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.emptyRecycler.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.emptyRecycler.setAdapter(null);
        // Cleared after the adapter is detached; later code must not use the binding until the
        // next onCreateView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike FavouriteMoviesFragment, this fragment does not call notifyDataSetChanged after
        // reloading.
        loadMovies();

    }

    public final void loadMovies() {
        // The server path needs the setting to equal exactly 1 and an access token; any other case
        // uses the local movie list.
        if (settingsManager.getSettings().getFavoritesOnline() == 1 && sessionManager.getToken().getAccessToken() != null) {
            loginViewModel.fetchUserFavorites();
            // CategoryObserver code 8 handles the fetched user favourites for this fragment.
            loginViewModel.userFavorites.observe(getViewLifecycleOwner(), new CategoryObserver(this, 8));
        } else {
            // LiveDataObserver code 7 handles the local favourite movies for this fragment.
            moviesListViewModel.favoriteMovies.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 7));
        }
    }

    @Override
    public void refresh() {
        // Refreshing only re-runs the source choice and observation.
        loadMovies();
    }
}
