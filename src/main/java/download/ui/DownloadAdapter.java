/*
 * A RecyclerView adapter that shows each episode item as one text row and drives downloading it.
 * Every row's click listener is built with action 4, the row holder and the item. The holder does
 * the work. showDownloadOptions opens a bottom dialog with three download choices for a url.
 * startDownload fills DownloadParams from the launching Intent, the default SharedPreferences and
 * downloadInfo, shows the add-download dialog at most once, records a DownloadEntity in
 * currentDownload and queues a background task. context and downloadInfo are read without null
 * checks, so they must be set before startDownload runs.
 */
package download.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.R.ViewIds;
import com.jalvobex.ui.manager.SettingsManager;

import app.external.SourceClickListener;
import app.listeners.AddDownloadDialog;
import app.listeners.DownloadParams;
import app.databinding.LinearTextBinding;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.QualityItemClickListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.PlayerOptionClickListener;

import app.rx.tasks.ObservableBuilder;

import resolver.StreamResolver;

import repository.AppContainer;

import java.util.Iterator;
import java.util.List;

import schedulers.ResponseMapper;

import model.DownloadEntity;
import model.MediaItem2;

import videos.EpisodeItem;

import downloads.DownloadDirectoryProvider;

import downloads.DownloadDirectory;

import app.rx.disposables.DisposableBag;

import genres.Genre;

import app.rx.core.TaskHandle;

public final class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * Null counts as an empty list. getItemCount then returns 0, so RecyclerView never asks
     * onBindViewHolder for a row.
     */
    public List<EpisodeItem> items;
    /**
     * Replaced on every startDownload call with a new entity built from downloadInfo and the
     * chosen url.
     */
    public DownloadEntity currentDownload;
    public AppContainer manager;
    public Context context;
    /**
     * Despite its name, after startDownload this holds a genre name, not a url; see the genre loop
     * there.
     */
    public String selectedUrl;
    /**
     * Supplies the id, title, media type and artwork that are copied into both the download
     * parameters and currentDownload.
     */
    public MediaItem2 downloadInfo;
    public SettingsManager settingsManager;
    public StreamResolver qualityFetcher;
    /**
     * Collects the handles of the background tasks that startDownload starts.
     */
    public final DisposableBag disposables = new DisposableBag();

    @Override
    public final int getItemCount() {
        List<EpisodeItem> currentItems = items;
        if (currentItems != null) {
            return currentItems.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        // The list is read through the holder's adapter, which for holders made by
        // onCreateViewHolder is this adapter.
        EpisodeItem item = viewHolder.getAdapter().items.get(position);
        LinearTextBinding binding = viewHolder.binding;
        binding.label.setText(item.getName());
        // The click listener goes on the row container rather than the label, so the whole row is
        // the tap target.
        ActionClickListener listener = new ActionClickListener(4, viewHolder, item);
        binding.container.setOnClickListener(listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultValue = LinearTextBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // attachToParent is false because RecyclerView attaches the row view itself.
        LinearTextBinding binding =
            (LinearTextBinding)
                    ViewDataBinding.inflateInternal(
                            inflater, R.layout.item_download, parent, false, null);
        return new DownloadViewHolder(binding);
    }

    // View Holder
    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_DOWNLOAD = 0;
        public final LinearTextBinding binding;
        /** The adapter this row belongs to (the name the click listeners read). */
        public final DownloadAdapter outer = DownloadAdapter.this;

        // Constructor
        public DownloadViewHolder(LinearTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * This method is static so the quality callbacks can call it with any holder. It builds a
         * dialog from the download options layout, anchors it to the bottom of the screen, and
         * wires each of the three option rows to its own listener class, passing each one the
         * holder, the url and the dialog.
         */
        public static void showDownloadOptions(
                DownloadAdapter.DownloadViewHolder holder, EpisodeItem item, String url) {
            holder.getClass();
            Dialog dialog = new Dialog(holder.getAdapter().context);
            WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, 1, R.layout.dialog_download_options, false));
            tx.a(dialog, params);
            // Width and height are both match-parent, so the window fills the screen; bottom
            // gravity only matters if the window ends up smaller.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            View admView = (LinearLayout) dialog.findViewById(ViewIds.withAdm);
            View appView = (LinearLayout) dialog.findViewById(ViewIds.withApp);
            View oneDmView = (LinearLayout) dialog.findViewById(ViewIds.with1DM);
            admView.setOnClickListener(new SourceClickListener(1, holder, url, dialog));
            oneDmView.setOnClickListener(new PlayerOptionClickListener(1, holder, url, dialog));
            appView.setOnClickListener(new QualityItemClickListener(holder, item, url, dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(ViewIds.bt_close).setOnClickListener(new DialogCancelListener(dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * This runs even when an add-download dialog is already showing. In that case no new
         * dialog appears, but currentDownload is still rebuilt and another background task still
         * starts.
         */
        public final void startDownload(EpisodeItem item, String url) {
            DownloadAdapter adapter = DownloadAdapter.this;
            // The loop visits every genre and overwrites selectedUrl each time, so it ends with
            // the last genre's name. With no genres, selectedUrl keeps its old value.
            Iterator<Genre> iterator = adapter.downloadInfo.getGenres().iterator();
            while (iterator.hasNext()) {
                adapter.selectedUrl = iterator.next().getName();
            }

            FragmentManager supportFragmentManager =
                    ((FragmentActivity) adapter.context).getSupportFragmentManager();
            AddDownloadDialog existingDialog =
                    (AddDownloadDialog) supportFragmentManager.findFragmentByTag("add_download_dialog");
            adapter.getClass();
            // Looking the dialog up by tag first stops a second tap from stacking another
            // add-download dialog on top of one that is already showing.
            if (existingDialog == null) {
                Intent intent = ((FragmentActivity) adapter.context).getIntent();
                DownloadParams parcelableExtra;
                if (intent != null) {
                    // Values passed in the launching Intent under init_params take priority. Each
                    // field still null afterwards gets a default below, and fields already set are
                    // left as they are.
                    parcelableExtra = (DownloadParams) intent.getParcelableExtra("init_params");
                } else {
                    parcelableExtra = null;
                }
                // With no Intent or no extra, a new DownloadParams is used, so the defaults below
                // fill it.
                if (parcelableExtra == null) {
                    parcelableExtra = new DownloadParams();
                }
                DownloadDirectory directory = DownloadDirectoryProvider.getDirectory(adapter.context);
                SharedPreferences defaultSharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(adapter.context);
                if (parcelableExtra.url == null) {
                    parcelableExtra.url = url;
                }
                // Referer and user agent come from the item only when it has a non-empty value; an
                // empty string leaves the parameter null.
                if (item.getReferer() != null
                        && !item.getReferer().isEmpty()
                        && parcelableExtra.referer == null) {
                    parcelableExtra.referer = item.getReferer();
                }
                if (item.getUserAgent() != null
                        && !item.getUserAgent().isEmpty()
                        && parcelableExtra.userAgent == null) {
                    parcelableExtra.userAgent = item.getUserAgent();
                }
                if (parcelableExtra.state == null) {
                    // The state "0" matches the status given to the new DownloadEntity further
                    // down.
                    parcelableExtra.state = "0";
                }
                if (parcelableExtra.mediaId == null) {
                    parcelableExtra.mediaId = adapter.downloadInfo.getId();
                }
                if (parcelableExtra.fileName == null) {
                    // Only ASCII letters, digits, underscore and hyphen are kept, so "My Show:
                    // Part 2" becomes "MyShowPart2". A fully non-ASCII title becomes an empty
                    // string, and a null title throws.
                    parcelableExtra.fileName = adapter.downloadInfo.getTitle()
                            .replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (parcelableExtra.title == null) {
                    parcelableExtra.title = adapter.downloadInfo.getTitle();
                }
                if (parcelableExtra.mediaType == null) {
                    parcelableExtra.mediaType = adapter.downloadInfo.getMediaType();
                }
                if (parcelableExtra.dirPath == null) {
                    // The directory's path string is parsed into a Uri.
                    parcelableExtra.dirPath = Uri.parse(directory.getPath());
                }
                if (parcelableExtra.retry == null) {
                    // Each preference key is the text of a string resource. Retry defaults to true
                    // when unset, replaceFile and unmeteredOnly default to false, and numPieces
                    // defaults to 1.
                    parcelableExtra.retry =
                            defaultSharedPreferences.getBoolean(
                                    adapter.context
                                            .getString(
                                                    R.string.add_download_retry_flag),
                                    true);
                }
                if (parcelableExtra.replaceFile == null) {
                    parcelableExtra.replaceFile =
                            defaultSharedPreferences.getBoolean(
                                    adapter.context
                                            .getString(
                                                    R.string
                                                            .add_download_replace_file_flag),
                                    false);
                }
                if (parcelableExtra.unmeteredOnly == null) {
                    parcelableExtra.unmeteredOnly =
                            defaultSharedPreferences.getBoolean(
                                    adapter.context
                                            .getString(
                                                    R.string
                                                            .add_download_unmetered_only_flag),
                                    false);
                }
                if (parcelableExtra.numPieces == null) {
                    parcelableExtra.numPieces =
                            defaultSharedPreferences.getInt(
                                    adapter.context
                                            .getString(
                                                    R.string.add_download_num_pieces),
                                    1);
                }
                DialogFragment fragment = AddDownloadDialog.newInstance(parcelableExtra);
                adapter.getClass();
                // It is shown under the same tag used in the lookup above, so later calls find it
                // and skip this block.
                fragment.show(supportFragmentManager, "add_download_dialog");
            }
            // The media id is passed as both of the first two constructor arguments, and the last
            // argument is an empty string.
            DownloadEntity entity =
                    new DownloadEntity(
                            adapter.downloadInfo.getId(),
                            adapter.downloadInfo.getId(),
                            adapter.downloadInfo.getMediaType(),
                            adapter.downloadInfo.getTitle(),
                            "");
            adapter.currentDownload = entity;
            entity.status = "0";
            entity.setOverview(adapter.downloadInfo.getOverview());
            adapter.currentDownload.setRating(adapter.downloadInfo.getRating());
            adapter.currentDownload.setBackdropPath(adapter.downloadInfo.getBackdropPath());
            adapter.currentDownload.posterPath = adapter.downloadInfo.getPosterPath();
            adapter.currentDownload.setServer(item.getServer());
            DownloadEntity current = adapter.currentDownload;
            // Uses the url parameter, the stream that was selected for this download.
            current.url = url;
            current.setReleaseDate(adapter.downloadInfo.getReleaseDate());
            // The task receives the adapter itself and runs on the background scheduler. Its
            // handle is added to disposables.
            r_2 resolveCallback = new r_2(adapter, 15);
            TaskHandle observable =
                    new ObservableBuilder(resolveCallback)
                            .runOn(ResponseMapper.background)
                            .start();
            adapter.disposables.add(observable);
        }

        /**
         * Package-private accessor that the quality callbacks use to reach the adapter's context.
         */
        DownloadAdapter getAdapter() {
            return DownloadAdapter.this;
        }
    }
}
