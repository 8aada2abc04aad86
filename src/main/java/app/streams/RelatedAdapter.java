/*
 * Shows a grid of related media items in a RecyclerView. Each created row is styled by whether the
 * settings choose card layout 1, a choice recorded through the view model's isLoading flag. Each
 * bound row gets a title chosen by media type, a poster and a click dispatcher for the item. The
 * items list is assigned from outside, and while it is null the adapter reports no rows.
 */
package app.streams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.util.GridItemImageView;

import app.databinding.GridItemBinding3;
import app.ui.handlers.ClickDispatcher;
import model.MediaItem2;
import app.ui.EpisodeViewModel;
import app.ui.ViewUtils;

import java.util.List;

public final class RelatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MediaItem2> items;

    public final SettingsManager settingsManager;

    public final EpisodeViewModel presenter;

    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created.
     */
    public Context context;

    public RelatedAdapter(EpisodeViewModel episodeViewModel, SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
        this.presenter = episodeViewModel;
    }

    public int getItemCount() {
        List<MediaItem2> list = this.items;
        return list != null ? list.size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        MediaItem2 mediaItem = this.items.get(position);
        GridItemBinding3 binding = itemHolder.binding;
        Context context = binding.poster.getContext();
        // A null entry leaves the row's views unbound.
        if (mediaItem != null) {
            String type = mediaItem.getType();
            // Movies show their title, and anime and series show their name; any other type sets
            // no title text.
            if ("movie".equals(type)) {
                binding.title.setText(mediaItem.getTitle());
            } else if ("anime".equals(type) || "serie".equals(type)) {
                binding.title.setText(mediaItem.getName());
            }
            String posterPath = mediaItem.getPosterPath();
            GridItemImageView gridItemImageView = binding.poster;
            // The same image view goes to loadPoster here and to loadPosterThumbnail below, both
            // with the item's poster path.
            ViewUtils.loadPoster(context, posterPath, gridItemImageView);
            ClickDispatcher onClickListener = new ClickDispatcher(mediaItem, context);
            binding.card.setOnClickListener(onClickListener);
            ViewUtils.loadPosterThumbnail(context, mediaItem.getPosterPath(), gridItemImageView);
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        this.context = parent.getContext();
        GridItemBinding3 binding = (GridItemBinding3) DataBindingUtil.inflate(layoutInflater, R.layout.item_relateds, parent, false);
        binding.initViews();
        EpisodeViewModel presenter = this.presenter;
        // isLoading carries whether card layout 1 is selected, and applyCardStyle below reads it
        // back; layout 1 gives TRUE and any other value gives FALSE. The flag is written on the
        // shared view model for every created row.
        boolean oneCircle = this.settingsManager.getSettings().getCardLayout() == 1;
        presenter.isLoading.set(oneCircle);
        CardView cardView = (CardView) binding.getRoot().findViewById(R.id.rootLayout);
        ViewUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(presenter.isLoading.get()));
        return new ItemHolder(binding);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final RelatedAdapter this$0 = RelatedAdapter.this;
        public final GridItemBinding3 binding;

        public ItemHolder(GridItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The row's play-options target: PlayerOptionClickListener's default kind plays the item's
         * first video through this.this$1.this$0.context.
         */
        public final class OptionsCallback {
            public final ItemHolder this$1 = ItemHolder.this;
        }
    }
}
