/*
 * Shows a list of cast entries as clickable text rows in a RecyclerView. The owner fills the
 * public fields directly, and getItemCount treats a null items list as empty. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder writes the entry's name into the row
 * label and attaches a click listener built from that entry's name, character and profile path.
 */
package app.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubtitleRowBinding;
import app.ui.handlers.StreamOptionClickListener;
import cast.CastItem;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter {
   public Context context;
   public DownloadDaoImpl listener;
   public String title;
   public List<CastItem> items;

   @Override
   public int getItemCount() {
      // A null list yields zero rows, so RecyclerView does not ask onBindViewHolder for a position
      // before items is set.
      return this.items != null ? this.items.size() : 0;
   }

   @Override
   @RequiresApi(
      api = 24
   )
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns SubtitleViewHolder.
      CastAdapter.SubtitleViewHolder subtitleViewHolder = (CastAdapter.SubtitleViewHolder)holder;
      CastItem castItem = this.items.get(position);
      String subtitleItem = castItem.getProfilePath();
      String name = castItem.getName();
      String subtitleSeverName = castItem.getCharacter();
      SubtitleRowBinding binding = subtitleViewHolder.binding;
      binding.label.setText(castItem.getName());
      // The listener gets the holder as well as the entry, so it can reach this adapter through
      // the holder's adapter field.
      StreamOptionClickListener listener = new StreamOptionClickListener(subtitleViewHolder, castItem, subtitleSeverName, name, subtitleItem, 2);
      binding.label.setOnClickListener(listener);
   }

   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView adds the row view itself.
      SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new SubtitleViewHolder(binding);
   }

   public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final SubtitleRowBinding binding;
      /** The adapter this row belongs to, as the click listeners read it. */
      public final CastAdapter adapter = CastAdapter.this;

      public SubtitleViewHolder(SubtitleRowBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
