/*
 * Lists download sessions as cards and routes taps by state. submit swaps in the rows and redraws
 * all of them, and bind turns each session into a title, state text, percent and selected look,
 * reading the fragment's selectionTracker. In selection mode a tap toggles the row. A tap on a
 * finished download looks up its stored record on the io scheduler and passes it to
 * LinkActionHandler through LiveData. Any other tap sends a pause/resume request to
 * DownloadService.
 */
package app.external;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.EasyPlexApp;
import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.service.DownloadService;
import com.jalvobex.ui.manager.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import app.database.dao.DownloadDao;
import app.inject.AppComponent;
import app.network.StorageResolver;
import app.ui.AdConfig;
import data.entity.Session;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The rows of a downloads tab. A tap plays a finished download (LinkActionHandler) and pauses or
 * resumes any other; while rows are selected, a tap toggles the row and a long press selects it.
 */
public final class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.ItemViewHolder> {
    public final DownloadInjector fragment;
    public final SettingsManager settings;
    public final DownloadDao downloads;
    public StorageResolver storageResolver;
    /** User-Agent header handed to the external players that open a download. */
    public String userAgent = AdConfig.userAgent;
    public List<DownloadListItem> items = new ArrayList<>();

    public DetailsFragment(DownloadInjector fragment) {
        this.fragment = fragment;
        // requireContext throws unless the fragment is attached, so the adapter must be created
        // after attachment; the settings and the download DAO come from the application's
        // component.
        AppComponent component = ((EasyPlexApp) fragment.requireContext().getApplicationContext()).component;
        this.settings = component.settingsManagerProvider.get();
        this.downloads = component.mediaRepositoryProvider.get().cacheDao;
    }

    public final void submit(List<DownloadListItem> items) {
        // Keeps the caller's list itself, not a copy; notifyDataSetChanged redraws every row,
        // since no diff is computed.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * One row: the file name, its state and how much of it is saved.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final DetailsFragment outer = DetailsFragment.this;
        public final CardView cardView;
        public final TextView title;
        public final TextView status;
        public final ProgressBar progress;
        /**
         * Set by bind; the click handlers read it, so they rely on the row having been bound.
         */
        public DownloadListItem item;

        public ItemViewHolder(View view) {
            super(view);
            this.cardView = view.findViewById(R.id.download_card);
            this.title = view.findViewById(R.id.download_title);
            this.status = view.findViewById(R.id.download_status);
            this.progress = view.findViewById(R.id.download_progress);
            this.cardView.setOnClickListener(this);
            this.cardView.setOnLongClickListener(this);
        }

        public final void bind(DownloadListItem item) {
            this.item = item;
            Session session = item.session;
            Context context = this.itemView.getContext();
            this.title.setText(session.fileName);
            int state;
            // Any status outside the four known ones falls to default and is shown as an error.
            switch (session.status) {
                case DownloadService.STATUS_PENDING:
                    state = R.string.download_status_pending;
                    break;
                case DownloadService.STATUS_RUNNING:
                    state = R.string.download_status_running;
                    break;
                case DownloadService.STATUS_PAUSED:
                    state = R.string.download_status_paused;
                    break;
                case DownloadService.STATUS_SUCCESS:
                    state = R.string.download_status_finished;
                    break;
                default:
                    state = R.string.download_status_error;
                    break;
            }
            // Percent of bytes saved: 512 of 2048 gives 51200 / 2048 = 25. An unknown or zero
            // total shows 0 instead of dividing by zero.
            int percent = session.totalBytes > 0 ? (int) (session.downloadedBytes * 100 / session.totalBytes) : 0;
            this.status.setText(context.getString(state) + " - " + percent + "%");
            this.progress.setProgress(percent);
            // Activated marks selected cards, so a change in selection shows only after the row is
            // bound again.
            this.cardView.setActivated(outer.fragment.selectionTracker.isSelected(item));
        }

        @Override
        public void onClick(View view) {
            DownloadInjector fragment = outer.fragment;
            // While any row is selected, taps edit the selection instead of acting on the
            // download.
            if (fragment.selectionTracker.hasSelection()) {
                // deselect returns false for a row that was not selected, so the same tap selects
                // it instead.
                if (!fragment.selectionTracker.deselect(this.item)) {
                    fragment.selectionTracker.select(this.item);
                }
            } else if (this.item.session.status == DownloadService.STATUS_SUCCESS) {
                MutableLiveData entity = new MutableLiveData();
                // firstElement takes only the first record emitted for the media id, fetched on
                // the io scheduler. Failures are only logged, and the subscription joins the
                // fragment's disposables.
                fragment.disposables.add(outer.downloads.getDownload(this.item.session.mediaId).firstElement().subscribeOn(Schedulers.io())
                        .subscribe(entity::postValue, error -> Log.e("DetailsFragment", Log.getStackTraceString((Throwable) error))));
                // postValue hands the record to the main thread, where LinkActionHandler receives
                // it while the fragment's view lifecycle is active.
                entity.observe(fragment.getViewLifecycleOwner(), new LinkActionHandler(this, fragment.requireActivity(), this.item));
            } else {
                Context context = view.getContext();
                // The service receives the pause/resume action with this session's id under the
                // key "id".
                context.startService(new Intent(context, DownloadService.class)
                        .setAction(DownloadService.ACTION_PAUSE_RESUME).putExtra("id", this.item.session.id));
            }
        }

        @Override
        public boolean onLongClick(View view) {
            outer.fragment.selectionTracker.select(this.item);
            // Returning true consumes the press, so no click follows and the row stays selected
            // rather than being toggled.
            return true;
        }
    }
}
