/*
 * Lists a set of `EpisodeItem` rows, each labelled "title - label" and wired to a
 * `MultiActionClickListener` carrying its holder and item. The fields are public and assigned from
 * outside, since no constructor sets them. `QualityCallback2` reaches `context`, `callback` and
 * `playerInfo` through each holder's `adapter` reference.
 */
package app.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubtitleRowBinding;
import app.media.MediaInfo2;
import app.slider.sum.MultiActionClickListener;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;

import videos.EpisodeItem;

import java.util.List;

public final class SubtitleAdapter extends RecyclerView.Adapter {
    /**
     * May be null; the count then reports zero rows, so the adapter can be attached before data
     * exists.
     */
    public List<EpisodeItem> items;
    public Context context;
    public DownloadDaoImpl callback;
    /**
     * Written by `QualityCallback2` with the media info it switches the player to.
     */
    public MediaInfo2 playerInfo;
    public SettingsManager settings;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater lf = LayoutInflater.from(parent.getContext());
        SubtitleRowBinding rowItemTextBinding = (SubtitleRowBinding) ViewDataBinding.inflateInternal(lf, R.layout.row_substitle, parent, false, null);
        return new SubtitleHolder(rowItemTextBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleHolder itemViewHolder = (SubtitleHolder) holder;
        EpisodeItem item = itemViewHolder.adapter.items.get(position);
        // For example, title "Server 1" and label "720p" give the text "Server 1 - 720p".
        itemViewHolder.binding.label.setText(item.getTitle() + " - " + item.getLabel());
        itemViewHolder.binding.label.setOnClickListener(new MultiActionClickListener(3, itemViewHolder, item));
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    public final class SubtitleHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SubtitleRowBinding binding;
        /**
         * Lets click handlers and resolver callbacks that hold only the row holder reach this
         * adapter's state.
         */
        public final SubtitleAdapter adapter = SubtitleAdapter.this;

        public SubtitleHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
