/*
 * Shows each Genre of items as a tile titled with its name, and hands a tap to a
 * MultiActionClickListener of kind 4 with the holder and the genre. The list is read at bind time,
 * so after items is replaced RecyclerView must be notified before the grid changes; until items is
 * set the grid is empty. Each holder keeps its adapter, whose public fields appSettings,
 * imageLoader and textLive are reachable from it.
 */
package ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.PosterItemBinding;
import app.slider.sum.MultiActionClickListener;
import app.streams.AppConfigStore;
import app.ui.ViewUtils;

import com.jalvobex.R;

import genres.Genre;

import repository.AppContainer;

/**
 * The genre discover grid of the search tab: a tile per genre; a tap shows the genre's media page
 * by page in a dialog (MultiActionClickListener kind 4), through imageLoader.
 */
public final class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.DiscoverViewHolder> {
    public final AppContainer appSettings;
    public final AppConfigStore imageLoader;
    /** The id of the genre whose media the dialog shows. */
    public final MutableLiveData<String> textLive = new MutableLiveData<>();
    public List<Genre> items;
    public Context context;

    public DiscoverAdapter(AppContainer appSettings, AppConfigStore imageLoader) {
        this.appSettings = appSettings;
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so nothing is drawn before items is first set.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final DiscoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_movie through data binding into a PosterItemBinding, so that layout must
        // provide titleText. Passing false leaves attaching the view to RecyclerView.
        return new DiscoverViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_movie, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull DiscoverViewHolder holder, int position) {
        Genre genre = items.get(position);
        holder.binding.titleText.setText(genre.getName());
        // A new listener is set on every bind, so a recycled holder always carries the genre of
        // its current position.
        holder.itemView.setOnClickListener(new MultiActionClickListener(4, holder, genre));
    }

    /** A genre tile. */
    public static final class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public static final int state = 0;
        public final DiscoverAdapter adapter;
        public final DiscoverAdapter owner;
        /**
         * Holds the shared ViewUtils.pagedConfig object as it is when the holder is built.
         */
        public final PagedList.Config pagingConfig = ViewUtils.pagedConfig;
        public final PosterItemBinding binding;

        public DiscoverViewHolder(DiscoverAdapter adapter, PosterItemBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            // owner and adapter always refer to the same DiscoverAdapter.
            this.owner = adapter;
            this.binding = binding;
        }
    }
}
