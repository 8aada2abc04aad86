/*
 * Builds the genres screen: a sort spinner, a filter button, a container and a three-column grid
 * fed by GenresAdapter. onCreateView inflates the binding, obtains GenresViewModel through
 * viewModelFactory, fills the five sort labels and hands the spinner to GenreSpinnerListener,
 * which swaps the feed behind the grid. It then starts loadGenres and observes genresData for the
 * view's lifetime. viewModelFactory and adapter are read here, so both must be assigned before the
 * view is created.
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

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.viewmodels.GenresViewModel;
import app.databinding.GenresBinding;
import app.listeners.CategoryObserver;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

public class GenresFragment extends Fragment implements Injectable {
    /**
     * Spinner position selected when the view is built; 0 is the first label, all_genres, which
     * GenreSpinnerListener maps to movieFeedList.
     */
    public static final int DEFAULT_INDEX;
    public GenresAdapter adapter;
    public GenresBinding binding;
    public ArrayList<String> genres;
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (GenresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_genres, viewGroup, false, null);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        // A new list on each view creation; its order is what GenreSpinnerListener relies on when
        // it reads genres.get(i) for positions 0 to 4.
        ArrayList<String> arrayList = new ArrayList<>();
        this.genres = arrayList;
        arrayList.add(getString(R.string.all_genres));
        this.genres.add(getString(R.string.latest_added));
        this.genres.add(getString(R.string.by_rating));
        this.genres.add(getString(R.string.by_year));
        this.genres.add(getString(R.string.by_views));
        this.binding.filterButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 4));
        this.binding.emptyView.setVisibility(View.GONE);
        this.binding.spinner.setItem(this.genres);
        // The selection is set before the listener is registered, so this call cannot reach
        // GenreSpinnerListener.
        this.binding.spinner.setSelection(DEFAULT_INDEX);
        this.binding.spinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        this.binding.container.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 6));
        this.viewModel.loadGenres();
        this.viewModel.genresData.observe(getViewLifecycleOwner(), new CategoryObserver(this, 2));
        // In right-to-left locales the container and filter button switch to RTL direction (1 is
        // View.LAYOUT_DIRECTION_RTL) and take swapped backgrounds.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            this.binding.container.setLayoutDirection(1);
            this.binding.container.setBackgroundResource(R.drawable.bg_episodes_rtl);
            this.binding.filterButton.setLayoutDirection(1);
            this.binding.filterButton.setBackgroundResource(R.drawable.bg_episodes);
        }
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.getSpacing(requireActivity(), 0)));
        this.binding.recyclerView.setAdapter(this.adapter);
        return this.binding.getRoot();
    }
}
