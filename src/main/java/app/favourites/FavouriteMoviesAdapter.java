/*
 * Shows favourite movies as grid rows. The caller must assign `movies` and `context`.
 * `getItemCount` sizes the grid from `movies`, and `onCreateViewHolder` inflates one
 * `ItemFavBinding` per row. `onBindViewHolder` fills the title and poster and attaches click
 * listeners that carry the holder and the item. Each holder exposes its owning adapter, so those
 * listeners can reach `context` and the objects stored here. The repositories, settings and
 * billing objects are only stored; no method here calls them.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewUtils;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.util.GridItemImageView;

import repository.AppContainer;
import repository.AuthRepository;

import app.databinding.ItemFavBinding;

import model.MediaItem2;

import billing.BillingManager;

import app.ui.handlers.ActionClickListener;


import app.rx.disposables.DisposableBag;

import java.util.List;

public final class FavouriteMoviesAdapter extends RecyclerView.Adapter {
    public final AuthRepository favouritesRepository;
    public final BillingManager userStore;
    public final AppContainer movieRepository;
    public final DisposableBag disposables;
    public final SettingsManager settingsManager;
    public Refreshable refreshListener;
    /**
     * Null until assigned from outside; `getItemCount` turns null into zero rows, so nothing is
     * bound before a list arrives.
     */
    public List<MediaItem2> movies = null;
    /**
     * Not set by the constructor; it must be assigned before the first bind, because every row
     * passes it to `loadPoster`.
     */
    public Context context;

    public FavouriteMoviesAdapter(
            AppContainer movieRepository,
            SettingsManager settingsManager,
            AuthRepository favouritesRepository,
            BillingManager userStore
    ) {
        // The bag is created empty here, and nothing in this class adds to it or clears it.
        this.disposables = new DisposableBag();
        this.movieRepository = movieRepository;
        this.settingsManager = settingsManager;
        this.favouritesRepository = favouritesRepository;
        this.userStore = userStore;
    }

    @Override
    public int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder = (MovieViewHolder) holder;

        // `position` comes from `RecyclerView` and stays below `getItemCount`, so once `movies` is
        // set this lookup stays in range.
        MediaItem2 movie = movies.get(position);
        // Set movie title
        viewHolder.binding.title.setText(movie.getTitle());

        // The thumbnail and the whole row get separate listeners, with codes 5 and 6. Because
        // every bind replaces them, a recycled row never keeps the previous movie.
        viewHolder.binding.thumbnail.setOnClickListener(new ActionClickListener(5, viewHolder, movie));

        viewHolder.binding.container.setOnClickListener(new app.listeners.ActionClickListener(6,viewHolder,movie));
        // Load the poster image
        GridItemImageView movieImage = viewHolder.binding.movieImage;
        ViewUtils.loadPoster(context, movie.getPosterPath(),movieImage);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFavBinding binding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // `viewType` is ignored, so every row uses this one holder type.
        return new MovieViewHolder(binding);
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {

        /**
         * Value 0 matches the default view type, since the adapter does not override
         * `getItemViewType`.
         */
        public final static int VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        /** The adapter this row belongs to, as the click listeners read it. */
        public final FavouriteMoviesAdapter adapter = FavouriteMoviesAdapter.this;

        public MovieViewHolder(ItemFavBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
