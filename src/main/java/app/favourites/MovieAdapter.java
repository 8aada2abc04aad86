/*
 * Binds MediaItem2 favourites into grid cells with name and poster and gives each cell two click
 * listeners that carry code 7. It holds two repositories and a Refreshable supplied by the owning
 * screen. The items list and context are public fields set from outside. A null list shows no
 * rows.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import repository.AnimeRepository;
import repository.AuthRepository;
import app.databinding.ItemFavBinding;
import app.ui.handlers.ClickDispatcher;
import app.ui.ViewUtils;
import listeners.click.ClickActionListener;
import model.MediaItem2;

import com.jalvobex.util.GridItemImageView;

import java.util.List;

public final class MovieAdapter extends RecyclerView.Adapter {
    public final AuthRepository genreRepository;
    /**
     * The owning screen; FavouriteMoviesFragment passes itself here.
     */
    public final Refreshable listener;
    public final AnimeRepository movieRepositoryRef;
    /**
     * Null until assigned; getItemCount returns 0 rather than failing.
     */
    public List<MediaItem2> items;
    /**
     * Must be set before rows bind, because loadImage receives it.
     */
    public Context context;


    public MovieAdapter(AnimeRepository animeRepository, AuthRepository genreRepository, Refreshable refreshable) {
        this.movieRepositoryRef = animeRepository;
        this.genreRepository = genreRepository;
        this.listener = refreshable;
    }

    public int getItemCount() {
        List<MediaItem2> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        MovieAdapter adapter = movieViewHolder.adapter;
        // Reads through holder.adapter, which is this adapter; i is kept below getItemCount by
        // RecyclerView.
        MediaItem2 mediaItem2 = adapter.items.get(i);
        ItemFavBinding itemFavBinding = movieViewHolder.binding;
        itemFavBinding.title.setText(mediaItem2.getName());
        // Code 7 handlers for the thumbnail and the container, each given the holder and item;
        // their classes decide what code 7 does.
        itemFavBinding.thumbnail.setOnClickListener(new ClickActionListener(7, movieViewHolder, mediaItem2));
        itemFavBinding.container.setOnClickListener(new ClickDispatcher(7, movieViewHolder, mediaItem2));
        Context context = adapter.context;
        GridItemImageView gridItemImageView = itemFavBinding.movieImage;
        ViewUtils.loadImage(context, mediaItem2.getPosterPath(), gridItemImageView);

    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemFavBinding inflate = ItemFavBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Each holder captures this adapter, which binding and click listeners later reach through
        // holder.adapter.
        return new MovieViewHolder(inflate);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder  {
        public static final int VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // The adapter that created this holder.
        public final MovieAdapter adapter = MovieAdapter.this;

        public MovieViewHolder(ItemFavBinding itemFavBinding) {
            super(itemFavBinding.getRoot());
            this.binding = itemFavBinding;
        }


    }
}
