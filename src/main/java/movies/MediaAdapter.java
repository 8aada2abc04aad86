/*
 * RecyclerView adapter that shows movie posters with their titles, every row built from one
 * layout. The whole list takes the form given by viewType. A value of 1 gives horizontal holders
 * whose clicks go to the horizontal listener, and any other value gives vertical holders whose
 * clicks go to the movie listener. Each bind loads the poster through ViewUtils and sets a fresh
 * click listener that carries that row's movie.
 */
package movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;

import java.util.List;

import app.ui.ViewUtils;
import listeners.click.ClickActionListener;
import model.MediaItem2;

/**
 * A list of movie posters, in a vertical (grid) or a horizontal (row) form; a click on an item
 * goes to the listener of that form (ClickActionListener 1 and 2).
 */
public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which movie of the vertical list was clicked. */
    public interface OnMovieClickListener {
        void onMovieClick(MediaItem2 movie);
    }

    /** Told which movie of the horizontal row was clicked. */
    public interface OnMovieHorizontalClickListener {
        void onMovieHorizontalClick(MediaItem2 movie);
    }

    public final List<MediaItem2> items;
    public final int viewType;
    public final OnMovieClickListener movieClickListener;
    public final OnMovieHorizontalClickListener horizontalClickListener;

    public MediaAdapter(List<MediaItem2> items, int viewType, OnMovieClickListener movieClickListener, OnMovieHorizontalClickListener horizontalClickListener) {
        this.items = items;
        this.viewType = viewType;
        this.movieClickListener = movieClickListener;
        this.horizontalClickListener = horizontalClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so one adapter never mixes vertical and horizontal
        // rows.
        return this.viewType;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return this.items != null ? this.items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Both forms inflate the same item_movie layout; only the holder class differs, and the
        // holder class decides where clicks go.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false);
        // Any type other than 1, not just 0, produces an ItemViewHolder.
        return type == HorizontalViewHolder.TYPE ? new HorizontalViewHolder(view) : new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The title and poster views are looked up with findViewById on every bind, since the
        // holders keep no references to them.
        MediaItem2 movie = this.items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.movietitle)).setText(movie.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), movie.getPosterPath(), (ImageView) holder.itemView.findViewById(R.id.itemMovieImage));
        if (holder instanceof HorizontalViewHolder) {
            // A new listener is set on every bind, so a recycled row clicks through to the movie
            // it now shows, not the one it showed before.
            holder.itemView.setOnClickListener(new ClickActionListener(2, this.horizontalClickListener, movie));
        } else {
            holder.itemView.setOnClickListener(new ClickActionListener(1, this.movieClickListener, movie));
        }
    }

    /** A poster of the vertical list. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /** A poster of the horizontal row. */
    public static final class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 1;

        public HorizontalViewHolder(View view) {
            super(view);
        }
    }
}
