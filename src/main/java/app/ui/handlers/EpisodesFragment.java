/*
 * Shows a series' episodes grouped by season. onCreateView reads the series from the fragment
 * arguments, drops seasons named "Especiais" and fills the spinner with the rest. On each spinner
 * selection it pushes the season number into the view model and builds a new SeriesScreenHost
 * adapter for the list. The view model's seasonLiveData drives a switchMap whose results go to a
 * LiveDataObserver2 bound to this fragment. The injected fields (factory, preferences, managers,
 * callbacks) are read in onCreateView and in the listener, so they must be set before onCreateView
 * runs.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.AnimeViewModel;

import repository.AppContainer;
import app.databinding.SpinnerListBinding;
import genres.Genre;
import mappers.SeasonMapper;
import model.MediaItem2;
import seasons.Season;
import repository.AdRepository;
import billing.BillingManager;
import repository.EpisodeCallbacks;

import java.util.Iterator;

/**
 * Lists the episodes of the season picked in the spinner.
 */
public class EpisodesFragment extends Fragment implements Injectable {

    public SpinnerListBinding binding;

    public SeriesScreenHost adapter;

    public ViewModelProvider.Factory viewModelFactory;

    public AnimeViewModel viewModel;

    public SharedPreferences preferences;

    public AppContainer favoritesManager;

    public SettingsManager settingsManager;

    public AdRepository adRepository;

    public BillingManager billingManager;

    public String seasonName;

    public EpisodeCallbacks callbacks;

    @Override
    public final void onDestroyView() {
        // The binding is valid only between onCreateView and here; the adapter is detached and the
        // container cleared first so the views drop their references before the binding is
        // released.
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false,
                null);
        AnimeViewModel apiViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        viewModel = apiViewModel;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setItemViewCacheSize(4);
        // requireArguments throws IllegalStateException when no arguments were given, and the
        // "serieDetail" entry must hold the series.
        MediaItem2 serie = requireArguments().getParcelable("serieDetail");
        // After the loop seasonName holds the last genre's name, for example "Drama" for genres
        // Action then Drama; with no genres it keeps its previous value.
        for (Genre genre : serie.getGenres()) {
            seasonName = genre.getName();
        }
        if (serie.getSeasons() != null && !serie.getSeasons().isEmpty()) {
            // Iterator.remove edits the series' own season list in place, without the
            // ConcurrentModificationException that removing inside a for-each loop would raise.
            for (Iterator<Season> iterator = serie.getSeasons().iterator(); iterator.hasNext(); ) {
                if (iterator.next().getName().equals("Especiais"))
                    iterator.remove();
            }
            binding.spinner.setItem(serie.getSeasons());
            binding.spinner.setSelection(0);
            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    Season season = (Season) parent.getItemAtPosition(position);
                    String seasonNumber = String.valueOf(season.getNumber());
                    String slug = season.getName();
                    String presenterSlug = season.getLabel();
                    // The number is set before the switchMap below is built, so the switchMap
                    // takes this season as its current value once it is observed.
                    viewModel.seasonLiveData.setValue(seasonNumber);
                    adapter = new SeriesScreenHost(serie.getId(), presenterSlug, seasonNumber, slug, preferences,
                            adRepository, settingsManager, favoritesManager, serie.getName(), serie.getPremium(),
                            billingManager, requireActivity(), serie.getPosterPath(), serie, seasonName, serie.getImdbExternalId(), callbacks);
                    // Each selection builds another switchMap and observer tied to the view
                    // lifecycle, and SeasonMapper is given the view model and the argument 2.
                    LiveData animesItems = Transformations.switchMap(viewModel.seasonLiveData, new SeasonMapper(viewModel, 2));
                    animesItems.observe(getViewLifecycleOwner(), new LiveDataObserver2(EpisodesFragment.this, 0));
                    binding.recyclerView.setAdapter(adapter);
                }

                @Override
                public final void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // With null or empty seasons the spinner gets no items or listener, and the list is left
        // without an adapter.
        return binding.getRoot();
    }

}
