/*
 * A RecyclerView adapter of collection cards: items is set from outside, and each bound card shows
 * a title and a poster. A tap opens a full-size, bottom-anchored dialog. Its list is a paged
 * LiveData built from MediaDataSourceFactory, keyed by the collection's id and observed with the
 * activity's lifecycle. context must hold a FragmentActivity before any card is tapped, because
 * openCollection casts it.
 */
package banner;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.PosterItemBinding;
import app.streams.AppConfigStore;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;
import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.EpisodeObserver;

import com.jalvobex.R;

import movies.model.MovieSummary;

import paging.MediaDataSourceFactory;

import repository.AppContainer;

/**
 * The collections row of the home screen (and of its collections dialog): one card per
 * collection; a tap opens the collection's media (collections/media/show/{id}) page by page.
 */
public final class BannerLoader extends RecyclerView.Adapter<BannerLoader.Holder> {
    public final AppContainer container;
    public final AppConfigStore mediaAdapter;
    public List<MovieSummary> items;
    public Context context;

    public BannerLoader(AppContainer container, AppConfigStore mediaAdapter) {
        this.container = container;
        this.mediaAdapter = mediaAdapter;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_movie, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull Holder holder, int position) {
        MovieSummary collection = items.get(position);
        holder.binding.titleText.setText(collection.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), collection.getPosterPath(), holder.binding.posterImage);
        // The listener is set on every bind, so a recycled card opens the collection it shows now.
        holder.itemView.setOnClickListener(v -> holder.openCollection(collection));
    }

    /** A collection card. */
    public final class Holder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final BannerLoader this$0 = BannerLoader.this;
        public final PosterItemBinding binding;

        public Holder(PosterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Shows the collection's media in the bottom sheet list dialog. */
        public final void openCollection(MovieSummary collection) {
            // A context that is not a FragmentActivity throws ClassCastException here.
            FragmentActivity activity = (FragmentActivity) context;
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_movies_by_genres);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Starts from the window's current attributes, so only gravity, width and height
            // change.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = android.view.Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(collection.getTitle());
            // The id is passed as a string. Observing with the activity means updates stop once
            // the activity is destroyed, not when the dialog closes.
            new LivePagedListBuilder<>(new MediaDataSourceFactory(String.valueOf(collection.getMovieId()), container.settingsManager), ViewUtils.pagedConfig).build()
                    .observe(activity, new EpisodeObserver(3, this, recyclerView));
            View close = dialog.findViewById(R.id.bt_close);
            close.setOnClickListener(new DialogDismissListener2(dialog, 2));
            dialog.show();
            // Applied after show, so the shown window takes the full-size, bottom layout built
            // above.
            dialog.getWindow().setAttributes(params);
        }
    }
}
