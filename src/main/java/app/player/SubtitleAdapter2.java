/*
 * RecyclerView adapter that lists EpisodeItem labels from items, one row per item, inflated from
 * row_substitle through data binding. Each label click goes to ActionClickListener kind 8 with the
 * holder and the item. context, player, settingsManager and streamRequest are public fields set by
 * outside code. QualityFetchCallback reads context and player through a holder's this$0 and writes
 * streamRequest.
 */
package app.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;

import app.databinding.SubtitleRowBinding;
import app.listeners.ActionClickListener;
import app.media.MediaInfo2;
import videos.EpisodeItem;

import java.util.List;

public final class SubtitleAdapter2 extends RecyclerView.Adapter
{
    public DownloadDaoImpl player;
    public Context context;
    public List<EpisodeItem> items;
    public SettingsManager settingsManager;
    public MediaInfo2 streamRequest;

    @Override
    public final int getItemCount() {
        List<EpisodeItem> items = this.items;
        // A null items list reports zero rows, so onBindViewHolder is not reached before items is
        // set.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SubtitleViewHolder viewHolder = (SubtitleViewHolder) holder;
        EpisodeItem item = viewHolder.this$0.items.get(i);
        SubtitleRowBinding binding = viewHolder.binding;
        binding.label.setText(item.getLabel());
        // A new listener is created on every bind, so a recycled row carries the item at its
        // current position.
        ActionClickListener listener = new ActionClickListener(8, viewHolder, item);
        binding.label.setOnClickListener(listener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        int bindingId = SubtitleRowBinding.BINDING_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        SubtitleRowBinding binding = (SubtitleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, group, false, null);
        return new SubtitleViewHolder(binding);
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder
    {
        public static final int VIEW_TYPE = 0;
        public final SubtitleRowBinding binding;
        /**
         * Gives code that holds only a holder, such as QualityFetchCallback, access to the
         * enclosing adapter.
         */
        public final SubtitleAdapter2 this$0 = SubtitleAdapter2.this;

        public SubtitleViewHolder(final SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
