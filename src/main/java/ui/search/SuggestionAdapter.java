/*
 * Binds each MediaItem2 of items to a poster card: its name goes into titleText, its poster is
 * loaded through ViewUtils.loadImage, and a tap goes to a ClickActionListener of kind 8 with the
 * holder and the item. The same class serves both the suggestion row and the results grid. items
 * is read at bind time, and a null list shows nothing.
 */
package ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.PosterItemBinding;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;

import listeners.click.ClickActionListener;

import model.MediaItem2;

/**
 * Titles of the search tab (the suggested titles, or the results of a query): a poster card each;
 * a tap opens the title's details screen (ClickActionListener kind 8).
 */
public final class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {
    public List<MediaItem2> items;
    public Context context;
    public FragmentActivity activity;
    public SettingsManager settingsManager;

    public SuggestionAdapter(FragmentActivity activity) {
        this.activity = activity;
        // context holds the same activity, kept under the Context type.
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        // Null items count as an empty list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_movie, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        holder.binding.titleText.setText(item.getName());
        // The poster is loaded on every bind, so a recycled card shows the image of its new item.
        ViewUtils.loadImage(holder.itemView.getContext(), item.getPosterPath(), holder.binding.posterImage);
        // A fresh listener on every bind keeps the click bound to the item now at this position.
        holder.itemView.setOnClickListener(new ClickActionListener(8, holder, item));
    }

    /** A title card. */
    public static final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        /**
         * this$0 is the adapter that built the holder.
         */
        public final SuggestionAdapter this$0;
        public final PosterItemBinding binding;

        public SuggestionViewHolder(SuggestionAdapter adapter, PosterItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}
