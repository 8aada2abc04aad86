/*
 * Binds a list of MediaItem favourites into grid cells, showing each item's name and poster and
 * giving each cell two click handlers. The items list and the context are public fields assigned
 * from outside the adapter. A null list counts as zero rows. Each holder keeps a reference to its
 * adapter, and binding reads the items and the context through that reference.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import repository.AnimeRepository;
import app.databinding.ItemFavBinding;
import app.rx.disposables.DisposableBag;
import app.ui.handlers.ClickDispatcher;
import app.ui.ViewUtils;
import listeners.click.ClickActionListener;
import model.MediaItem;

import com.jalvobex.util.GridItemImageView;

import java.util.List;

//Esta classe define o adaptador do RecyclerView, que é responsável por fornecer as visualizações dos itens da lista para exibição na tela.
public final class AnimeAdapter extends RecyclerView.Adapter {
    public final AnimeRepository dataSource;
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Stays null until assigned from outside; getItemCount reports 0 in that case instead of
     * failing.
     */
    public List<MediaItem> items;
    /**
     * Must be set before any row binds, because loadImage receives it.
     */
    public Context context;

    public AnimeAdapter(AnimeRepository animeRepository) {
        this.dataSource = animeRepository;
    }

    public int getItemCount() {
        List<MediaItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AnimeViewHolder animeViewHolder = (AnimeViewHolder) viewHolder;
        AnimeAdapter adapter = animeViewHolder.adapter;
        // holder.adapter is this same adapter, and position i must lie within items; RecyclerView
        // keeps it below getItemCount.
        MediaItem mediaItem = adapter.items.get(i);
        ItemFavBinding itemFavBinding = animeViewHolder.binding;
        itemFavBinding.title.setText(mediaItem.getName());
        // The thumbnail and the container both get handlers with code 6 and the same holder and
        // item; those listener classes decide what code 6 does.
        itemFavBinding.thumbnail.setOnClickListener(new ClickActionListener(6, animeViewHolder, mediaItem));
        itemFavBinding.container.setOnClickListener(new ClickDispatcher(6, animeViewHolder, mediaItem));
        Context context = adapter.context;
        GridItemImageView gridItemImageView = itemFavBinding.movieImage;
        // The poster path is passed unchecked to loadImage, which draws into the cell's grid image
        // view.
        ViewUtils.loadImage(context, mediaItem.getPosterPath(), gridItemImageView);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemFavBinding inflate = ItemFavBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // A new holder is made for each inflated cell; it captures this adapter through its
        // adapter field.
        return new AnimeViewHolder(inflate);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // The adapter that created this holder.
        public final AnimeAdapter adapter = AnimeAdapter.this;

        public AnimeViewHolder(ItemFavBinding itemFavBinding) {
            super(itemFavBinding.getRoot());
            this.binding = itemFavBinding;
        }
    }
}
