/*
 * Paged grid adapter that binds each MediaItem2 into a poster, a type label and a title.
 * PagedListAdapter diffs incoming pages with ITEM_COMPARATOR: rows match by id and are redrawn
 * when equals reports a change. Rows animate in once as binding moves past selectedPosition, and a
 * scroll listener added in onAttachedToRecyclerView clears animateItems on the first scroll state
 * change. Label wording follows the layout style read from SettingsManager on every bind.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.app.Application;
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
import com.jalvobex.ui.manager.SettingsManager;
import app.ui.handlers.ActionClickListener3;
import model.MediaItem2;
import utils.AnimationHelper;
import app.ui.ViewUtils;

public final class GenresAdapter extends PagedListAdapter {
    /**
     * Both callbacks cast to MediaItem2; areItemsTheSame calls equals on the old item's id, so
     * that id must not be null.
     */
    public static final DiffUtil.ItemCallback ITEM_COMPARATOR = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((MediaItem2) oldItem).equals((MediaItem2) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MediaItem2 oldMedia = (MediaItem2) oldItem;
            MediaItem2 newMedia = (MediaItem2) newItem;
            return oldMedia.getId().equals(newMedia.getId());
        }
    };
    // highest position that has been animated in so far
    public int selectedPosition = -1;
    /**
     * Starts true; the scroll listener below sets it false and nothing in this class sets it back.
     * While false, newly reached rows still animate but pass -1 instead of their position.
     */
    public boolean animateItems = true;
    public final Context context;
    /**
     * Fixed at 2 by the constructor and passed to AnimationHelper for every animated row.
     */
    public final int animationStyle;
    public final SettingsManager settingsManager;

    /**
     * Caches the views of one item_genre row so each bind reuses them instead of searching the
     * layout again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final LinearLayout rootLayout;
        public final TextView typeLabel;
        public final TextView titleView;

        public ViewHolder(View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView genresView = (TextView) view.findViewById(R.id.mgenres);
            TextView subtitleView = (TextView) view.findViewById(R.id.substitle);
            this.typeLabel = (TextView) view.findViewById(R.id.type);
            this.titleView = (TextView) view.findViewById(R.id.movietitle);
        }
    }

    public GenresAdapter(Application application, SettingsManager settingsManager) {
        super(ITEM_COMPARATOR);
        this.context = application;
        this.animationStyle = 2;
        this.settingsManager = settingsManager;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView scrolledView, int i) {
                // Any scroll state change, including the first drag, ends position-based animation
                // for the rest of this adapter's life.
                GenresAdapter.this.animateItems = false;
                super.onScrollStateChanged(scrolledView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; inflation
        // uses the Application context held in context.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_genre, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MediaItem2 item = (MediaItem2) getItem(i);
        // A paged list can return null for a placeholder that has not loaded yet; such a row gets
        // no poster, text or click listener.
        if (item != null) {
            ViewUtils.loadPoster(this.context, item.getPosterPath(), viewHolder.poster);
            View view = viewHolder.itemView;
            // Example: binding 0, 1 and 2 animates each and leaves selectedPosition at 2;
            // scrolling back to 1 rebinds it without animation, and only position 3 or later
            // animates again.
            if (i > this.selectedPosition) {
                AnimationHelper.animateItem(view, this.animateItems ? i : -1, this.animationStyle);
                this.selectedPosition = i;
            }
            // In layout style 1 the label first shows the genre name and keeps it only when the
            // type is none of anime, serie or movie, and the title is always getName. In other
            // styles movies take getTitle, anime and series take getName, and any other type sets
            // neither view.
            if (this.settingsManager.getSettings().getLayoutStyle() == 1) {
                viewHolder.typeLabel.setText(item.getGenreName());
                viewHolder.titleView.setText(item.getName());
                if ("anime".equals(item.getType())) {
                    viewHolder.typeLabel.setText("Anime");
                } else if ("serie".equals(item.getType())) {
                    viewHolder.typeLabel.setText("Serie");
                } else if ("movie".equals(item.getType())) {
                    viewHolder.typeLabel.setText("Filme");
                }
            } else if ("anime".equals(item.getType())) {
                viewHolder.typeLabel.setText("Anime");
                viewHolder.titleView.setText(item.getName());
            } else if ("serie".equals(item.getType())) {
                viewHolder.typeLabel.setText("Serie");
                viewHolder.titleView.setText(item.getName());
            } else if ("movie".equals(item.getType())) {
                viewHolder.typeLabel.setText("Filme");
                viewHolder.titleView.setText(item.getTitle());
            }
            // A new listener is created on every bind so it carries the item now shown in this
            // holder, not one from an earlier binding.
            viewHolder.rootLayout.setOnClickListener(new ActionClickListener3(3, this, item));
        }
    }
}
