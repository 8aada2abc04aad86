/*
 * Shows favourite series, held as `NamedItem` objects, in the same grid row layout the movie
 * adapter uses. The caller assigns `seriesList` and `context`; a null list counts as zero rows.
 * Each bind sets the name and poster and attaches two click listeners carrying the holder and
 * item. The holder's `adapter` field is what those listeners use to get back to `context`.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewUtils;

import com.jalvobex.util.GridItemImageView;

import repository.AppContainer;

import app.databinding.ItemFavBinding;

import model.NamedItem;

import app.slider.sum.MultiActionClickListener;
import app.ui.handlers.ClickDispatcher;

import app.rx.disposables.DisposableBag;

import java.util.List;

public final class FavouriteSeriesAdapter extends RecyclerView.Adapter {
    public final AppContainer seriesRepository;

    public final DisposableBag disposables;
    /**
     * Null means empty: `getItemCount` returns 0, so `onBindViewHolder` is never asked for a row.
     */
    public List<NamedItem> seriesList = null;
    /**
     * Must be assigned before binding; the constructor leaves it null and `loadPoster` receives it
     * for each row.
     */
    public Context context;

    public FavouriteSeriesAdapter(
            AppContainer seriesRepository
    ) {
        this.disposables = new DisposableBag();
        this.seriesRepository = seriesRepository;
    }

    @Override
    public int getItemCount() {
        return seriesList != null ? seriesList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavouriteSeriesHolder viewHolder = (FavouriteSeriesHolder) holder;

        // Despite its name, the variable holds a `NamedItem`, and the title text comes from
        // `getName` rather than a title field.
        NamedItem movie = seriesList.get(position);
        // Set title
        viewHolder.binding.title.setText(movie.getName());

        // The thumbnail gets a `ClickDispatcher` with code 8, and the container gets a
        // `MultiActionClickListener` with code 1. Rebinding replaces both, so a recycled row acts
        // on its new item.
        viewHolder.binding.thumbnail.setOnClickListener(new ClickDispatcher(8,viewHolder,movie));

        viewHolder.binding.container.setOnClickListener(new MultiActionClickListener(1,viewHolder,movie));

        // Load the poster image
        GridItemImageView movieImage = viewHolder.binding.movieImage;
        ViewUtils.loadPoster(context, movie.getPosterPath(),movieImage);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFavBinding binding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The same holder class is returned for every `viewType`.
        return new FavouriteSeriesHolder(binding);
    }

    public class FavouriteSeriesHolder extends RecyclerView.ViewHolder {

        public final static int VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // Owning adapter, used by the holder's callbacks
        public final FavouriteSeriesAdapter adapter = FavouriteSeriesAdapter.this;

        public FavouriteSeriesHolder(ItemFavBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
