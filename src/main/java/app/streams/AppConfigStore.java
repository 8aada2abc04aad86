package app.streams;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;
import app.ui.ViewAnimator;
import app.ui.ViewUtils;
import app.ui.handlers.ActionClickListener3;
import model.MediaItem2;

/**
 * Adapter used to display a paged grid list of movies.
 *
 * Handles:
 * Item layout rendering.
 * Entry animations.
 * Click interaction on each entry.
 */
public final class AppConfigStore extends PagedListAdapter<MediaItem2, AppConfigStore.MediaViewHolder> {
    public final Context context;
    /** Tracks the last animated item to avoid repeatedly animating the same position. */
    public int lastAnimatedPosition = -1;
    /**
     * Fixed at 2 by the constructor and passed to every entry animation.
     */
    public final int spanCount;
    /** Controls whether entry animations should play when scrolling. */
    public boolean animateItems = true;

    /**
     * Binds movie data to the view elements.
     */
    public void onBindViewHolder(@NonNull AppConfigStore.MediaViewHolder holder, final int position) {
        // With placeholders enabled, getItem returns null for positions not loaded yet; such rows
        // are left unbound.
        MediaItem2 item = (MediaItem2)this.getItem(position);
        if (item != null) {
            String movieImg = item.getPosterPath();
            ViewUtils.loadImage(context, movieImg, holder.poster);
            // Only positions beyond the highest one animated so far animate, so scrolling back up
            // never replays the animation.
            if (position > this.lastAnimatedPosition) {
                // After the first scroll, -1 is passed instead of the position.
                int delayIndex = this.animateItems ? position : -1;
                ViewAnimator.playEntryAnimation(holder.itemView, delayIndex, this.spanCount);
                this.lastAnimatedPosition = position;
            }

            String name = item.getName();
            String resolvedTitle;
            // The name is preferred and the title is the fallback; if both are null, the text is
            // set to null.
            if (name != null) {
                resolvedTitle = item.getName();
            } else {
                resolvedTitle = item.getTitle();
            }

            String title = resolvedTitle;
            holder.title.setText(title);
            // The type label is always hidden in this grid.
            holder.type.setVisibility(View.GONE);
            holder.root.setOnClickListener(new ActionClickListener3(2, this, item));
        }
    }

    /**
     * Inflates the grid item layout for each movie entry.
     */
    @NonNull
    public AppConfigStore.MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        android.view.LayoutInflater inflater = LayoutInflater.from(this.context);
        View itemView = inflater.inflate(R.layout.item_genre, parent, false);
        return new AppConfigStore.MediaViewHolder(itemView);
    }

    /**
     * Called when RecyclerView is attached; the first scroll turns off entry animation delays.
     */
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Any scroll state change turns delays off for the rest of the adapter's life;
                // nothing sets the flag back to true.
                AppConfigStore.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * ViewHolder representing a movie item.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final TextView type;
        public final LinearLayout root;

        /**
         * Connects layout components with the holder.
         */
        public MediaViewHolder(@NonNull View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.item_movie_image);
            this.root = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView genresTextView = (TextView) view.findViewById(R.id.mgenres);
            TextView subtitleTextView = (TextView) view.findViewById(R.id.substitle);
            this.title = (TextView) view.findViewById(R.id.movietitle);
            this.type = (TextView) view.findViewById(R.id.type);
        }
    }

    /**
     * DiffUtil callback used by PagedListAdapter to efficiently update items.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> diffCallback = new DiffUtil.ItemCallback<MediaItem2>() {
        /**
         * Checks whether two items hold equal data.
         */
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame( MediaItem2 oldItem,  MediaItem2 newItem) {
            // The contents check depends entirely on MediaItem2.equals.
            return oldItem.equals(newItem);
        }

        /**
         * Checks whether two items have the same id.
         */
        public boolean areItemsTheSame( MediaItem2 oldItem,  MediaItem2 newItem) {
            // The old item's id must be non-null, or this throws NullPointerException.
            return ((MediaItem2) oldItem).getId().equals(((MediaItem2) newItem).getId());
        }
    };

    public AppConfigStore(@NonNull Context context) {
        // One static callback instance is shared by all adapters.
        super(diffCallback);
        this.context = context;
        this.spanCount = 2;
    }
}
