/*
 * Shows anime favourites in a three-column grid and reloads them in onResume and refresh().
 * loadMovies chooses the source. With online favourites on and an access token present, it fetches
 * the user's favourites through LoginViewModel. Otherwise it observes the local favoriteAnimes
 * live data with a new AnimeAdapter. Observers are tied to the view lifecycle owner, so loadMovies
 * must run only while a view exists.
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

import repository.AnimeRepository;
import repository.AuthRepository;
import app.databinding.EmptyListBinding;
import app.filter.LiveDataDispatcher;
import billing.BillingManager;
import app.ui.handlers.EpisodeObserver;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

public class FavouriteMoviesFragment extends Fragment implements Injectable, Refreshable {
    public static final int NONE = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Read only for its token, to decide whether favourites come from the server.
     */
    @Inject
    public BillingManager sessionManager;

    @Inject
    public AnimeRepository movieRepository;

    @Inject
    public SettingsManager settingsManager;

    @Inject
    public AuthRepository userRepository;


    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public EmptyListBinding binding;
    public LoginViewModel loginViewModel;
    public MoviesListViewModel moviesListViewModel;
    /**
     * Created in onCreateView, so calling refresh() before a view exists throws
     * NullPointerException.
     */
    public MovieAdapter movieAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // Reloads the source first, then asks the grid to rebind all rows.
        loadMovies();
        movieAdapter.notifyDataSetChanged();
    }

    //região método onCreateView
    //Este metódo inicia e prepara todas as configurações e códigos para que os itens da tela de favoritos
    // que ficam dispostos em forma de GRID possam ser exibidos corretamente no smartphone
    //O metodo também clona toda essa informação de favoritos através do ViewModel e mostra aqui.
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        // Both view models are scoped to this fragment, while FavouriteMoviesListFragment takes
        // MoviesListViewModel from the activity.
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        movieAdapter = new MovieAdapter(movieRepository, userRepository, this);
        // The live data observers need getViewLifecycleOwner, which is available here because
        // onCreateView is running.
        loadMovies();


        // Three columns; the spacing decoration is built with three columns and a spacing of 0 dp
        // converted to pixels.
        binding.emptyRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.emptyRecycler.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.emptyRecycler.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is cleared, so the recycler no longer refers
        // to it once the view is gone.
        binding.emptyRecycler.setAdapter(null);
        binding = null;
    }
    //endregião método onCreateView


    @Override
    public void onResume() {
        super.onResume();
        // Each onResume and refresh() call runs loadMovies again, which adds another observer to
        // the chosen live data.
        loadMovies();
        movieAdapter.notifyDataSetChanged();

    }

    public final void loadMovies() {
        // The server path needs the setting to equal exactly 1 and the session token to hold an
        // access token; anything else uses local data.
        if (settingsManager.getSettings().getFavoritesOnline() == 1 && sessionManager.getToken().getAccessToken() != null) {
            loginViewModel.fetchUserFavorites();
            // The fetch is started first and the observer is added next, with dispatch code 6, so
            // the results reach this fragment.
            loginViewModel.userFavorites.observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, 6));
        } else {
            // A new AnimeAdapter is built on every call of the local path and handed to the
            // observer with code 4.
            AnimeAdapter adapter = new AnimeAdapter(movieRepository);
            moviesListViewModel.favoriteAnimes.observe(getViewLifecycleOwner(), new EpisodeObserver(4, this, adapter));
        }
    }

}
