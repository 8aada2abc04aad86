/*
 * Shows the series favourites list built by `FavouritesFragment`, as `MediaItem2` rows in the
 * shared grid layout. The caller assigns `seriesList` and `context`; a null list shows no rows.
 * Each bind sets the name and poster and attaches two click listeners carrying the holder and
 * item. The holder's `adapter` field gives those listeners `context`, the repositories and
 * `refreshListener`, which the fragment sets to itself.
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
import repository.AuthRepository;

import app.databinding.ItemFavBinding;

import model.MediaItem2;

import app.slider.sum.MultiActionClickListener;
import app.ui.handlers.ClickDispatcher;

import java.util.List;

public final class SeriesAdapter extends RecyclerView.Adapter {
    public final AuthRepository favouritesRepository;
    public final AppContainer movieRepository;
    /**
     * The fragment passes itself here, so row actions can ask it to reload through `refresh`.
     */
    public final Refreshable refreshListener;
    /**
     * Null until assigned; `getItemCount` maps null to 0.
     */
    public List<MediaItem2> seriesList = null;
    /**
     * Left null by the constructor; it must be set before rows bind, because `loadPoster` and the
     * row consumers' toasts and `Intent`s use it.
     */
    public Context context;

    public SeriesAdapter(
            AppContainer movieRepository,
            AuthRepository favouritesRepository,
            Refreshable refreshListener
    ) {
        this.movieRepository = movieRepository;
        this.favouritesRepository = favouritesRepository;
        this.refreshListener = refreshListener;
    }

    @Override
    public int getItemCount() {
        return seriesList != null ? seriesList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeriesItemHolder viewHolder = (SeriesItemHolder) holder;

        MediaItem2 movie = seriesList.get(position);
        // Set title
        viewHolder.binding.title.setText(movie.getName());

        // Code 9 on the thumbnail and code 2 on the container. These differ from
        // `FavouriteSeriesAdapter`'s 8 and 1, though the listener classes are the same.
        viewHolder.binding.thumbnail.setOnClickListener(new ClickDispatcher(9,viewHolder,movie));

        viewHolder.binding.container.setOnClickListener(new MultiActionClickListener(2,viewHolder,movie));
        // Load the poster image
        GridItemImageView movieImage = viewHolder.binding.movieImage;
        ViewUtils.loadPoster(context, movie.getPosterPath(),movieImage);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFavBinding binding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // One holder type for all rows; `viewType` is not consulted.
        return new SeriesItemHolder(binding);
    }

    public class SeriesItemHolder extends RecyclerView.ViewHolder {

        public final static int VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // Owning adapter, used by the holder's callbacks
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesItemHolder(ItemFavBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
