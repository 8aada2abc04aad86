/*
 * Shows the available languages in a four-column grid with PlaybackPlayerFactory as its adapter.
 * onCreateView sets up the list, then asks the api in AppContainer for languages in the language
 * stored in settings, chaining the RxJava io and main-thread schedulers and passing
 * LanguagesCallback, which fills the adapter. adapter and appContainer are read here, so both must
 * be set before the view is created.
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
import repository.AppContainer;
import app.databinding.MoviesListBinding;
import playback.PlaybackPlayerFactory;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

public class LanguagesFragment extends Fragment implements Injectable {
    public MoviesListBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public PlaybackPlayerFactory adapter;
    public AppContainer appContainer;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        MoviesListBinding moviesListBinding = (MoviesListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_languages, viewGroup, false, null);
        this.binding = moviesListBinding;
        // setHasFixedSize tells RecyclerView that content changes do not change the list's own
        // size.
        moviesListBinding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.getSpacing(requireActivity(), 0)));
        this.binding.recyclerView.setAdapter(this.adapter);
        AppContainer container = this.appContainer;
        String str = container.settingsManager.getSettings().language;
        container.api.getLanguages(str).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new LanguagesCallback(this));
        return this.binding.getRoot();
    }
}
