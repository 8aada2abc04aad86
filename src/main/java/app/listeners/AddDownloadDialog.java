/*
 * Dialog fragment built from newInstance's DownloadParams bundle. onCreateDialog restores or
 * creates the DownloadFormModel, fills a missing link from the clipboard, derives the form's first
 * DownloadInfo, and inflates the data-bound form into an AlertDialog. The view model outlives
 * rotation, so params and info are only set while still null, which keeps the user's edits. The
 * download button runs addDownload, which copies the form back into the params and sends them as
 * extras to DownloadService with ACTION_ADD.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.service.DownloadService;

import app.databinding.DownloadFormBinding;
import downloads.DownloadDirectoryProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import urls.UrlPatterns;

/**
 * Confirms a download that a details screen prepared (its DownloadParams under "init_params") in
 * a form (link, file name, folder and its free space, advanced options) and hands it to the
 * DownloadService, which saves it in the chosen folder under the chosen name.
 */
public class AddDownloadDialog extends DialogFragment {
    public static final int initFlag = 0;
    /**
     * The ViewModelProvider scopes this to the fragment, so it and the params and info it holds
     * survive configuration changes.
     */
    public DownloadFormModel viewModel;
    public AlertDialog dialog;
    public DownloadFormBinding binding;
    // The rows of the user-agent spinner (ObserverDispatcher kind 0 refills it).
    public final java.util.List<selection.SelectableItem> items = new java.util.ArrayList<>();
    /**
     * The bag holds subscriptions tied to this fragment and is emptied in onDestroy.
     */
    public final app.rx.disposables.DisposableBag disposables = new app.rx.disposables.DisposableBag();

    /**
     * The params go into the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static AddDownloadDialog newInstance(DownloadParams params) {
        AddDownloadDialog fragment = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.viewModel = new ViewModelProvider(this).get(DownloadFormModel.class);
        // Only the first creation reads the arguments; after a rotation the view model already
        // holds the params, possibly edited.
        if (this.viewModel.params == null) {
            this.viewModel.params = requireArguments().getParcelable("init_params");
        }
        // This must run after params is set, because it reads params.url and may fill it in.
        checkClipboard();
        DownloadParams params = this.viewModel.params;
        // info is derived only once, so a rotation does not reset the name, folder or options the
        // user changed.
        if (this.viewModel.info == null) {
            this.viewModel.info = newInfo(params);
        }
        this.binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_add_download, null, false);
        this.binding.setFormModel(this.viewModel);
        // The link field is filled from params directly, not through data binding.
        this.binding.urlLayout.getEditText().setText(params.url);
        // This pushes the model's values into the views now, before the dialog is shown.
        this.binding.executePendingBindings();
        this.dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(params.title != null ? params.title : getString(R.string.add_download))
                .setView(this.binding.getRoot())
                .setPositiveButton(R.string.download, (d, which) -> addDownload())
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .create();
        this.dialog.setOnKeyListener(new DialogBackKeyListener(this));
        return this.dialog;
    }

    /**
     * With no link given, takes one from the clipboard when it holds a web address.
     */
    public final void checkClipboard() {
        DownloadParams params = this.viewModel.params;
        // The clipboard is read only when url is null.
        if (params.url != null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        // Only the first clip item is examined, and only when it has text.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            String text = clip.getItemAt(0).getText().toString();
            // matches requires the whole text to be an address, so a link surrounded by other
            // words is not taken.
            if (UrlPatterns.URL_PATTERN.matcher(text).matches()) {
                params.url = text;
            }
        }
    }

    /**
     * The form's first values: the prepared name, folder (the download folder setting when none
     * was given) and options, and the free space of that folder.
     */
    public final DownloadInfo newInfo(DownloadParams params) {
        DownloadInfo info = new DownloadInfo();
        info.fileName = params.fileName;
        // Example: a null dirPath falls back to the download folder setting, while a given dirPath
        // is kept as its string form.
        info.savePath = params.dirPath != null ? params.dirPath.toString() : DownloadDirectoryProvider.getInstance(requireContext()).getSaveDownloadsInPath();
        info.description = params.title;
        info.referer = params.referer;
        info.userAgent = params.userAgent;
        // Without numPieces, progress keeps the default value DownloadInfo gives it.
        if (params.numPieces != null) {
            info.progress = params.numPieces;
        }
        Uri dir = Uri.parse(info.savePath);
        // Free space is read only for an existing file: URI; other schemes and missing folders
        // leave storageFreeSpace at its default.
        if ("file".equals(dir.getScheme()) && dir.getPath() != null && new java.io.File(dir.getPath()).exists()) {
            info.storageFreeSpace = new StatFs(dir.getPath()).getAvailableBytes();
        }
        return info;
    }

    public final void addDownload() {
        DownloadParams params = this.viewModel.params;
        DownloadInfo info = this.viewModel.info;
        // The link is read back from the text field and trimmed, so any edit made there replaces
        // params.url.
        params.url = this.binding.urlLayout.getEditText().getText().toString().trim();
        params.fileName = info.fileName;
        params.referer = info.referer;
        params.userAgent = info.userAgent;
        params.numPieces = info.progress;
        // A null or empty save path leaves the earlier dirPath unchanged.
        if (info.savePath != null && !info.savePath.isEmpty()) {
            params.dirPath = Uri.parse(info.savePath);
        }
        // The service is started from the application context, so the start does not hold this
        // dialog's activity.
        Context context = requireContext().getApplicationContext();
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(DownloadService.ACTION_ADD);
        intent.putExtra("url", params.url);
        intent.putExtra("file_name", params.fileName);
        intent.putExtra("media_id", params.mediaId);
        // The session type the downloads screen plays by: an episode's screen sets "1" or
        // "anime"; a movie's details screen sets none (only the item's media type), and a movie
        // is "0".
        intent.putExtra("type", params.type != null ? params.type : "0");
        // The dir extra is sent only when a folder is known; otherwise it is absent from the
        // intent.
        if (params.dirPath != null) {
            intent.putExtra("dir", params.dirPath.toString());
        }
        context.startService(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops every subscription added to the bag while the fragment lived.
        this.disposables.clear();
    }
}
