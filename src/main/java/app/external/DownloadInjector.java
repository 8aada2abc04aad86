/*
 * Base fragment for one downloads tab. It gets the view model shared by the activity and wires a
 * DetailsFragment adapter to the list. In onStart it subscribes to the database's session list,
 * wraps each session in an ItemFilterInput, turns the list into rows through a
 * DeleteDownloadsHandler, and submits the rows on the main thread. The selection tracker opens and
 * closes an action mode whose delete item shows a confirmation dialog. The dialog's results arrive
 * on the dialog view model's event stream, which a DeleteDownloadsHandler also subscribes to. Both
 * subscriptions run from onStart to onStop.
 */
package app.external;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadListBinding;
import app.filter.PredicateHolder;
import data.entity.Session;
import dialogs.ErrorDialogFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.ItemFilterInput;

/**
 * One tab of the downloads screen: the downloader's records that pass the tab's filterPredicate
 * and the screen's filters, in the screen's sort order. A long press starts a selection whose
 * action mode deletes the selected downloads, with or without their files.
 */
public abstract class DownloadInjector extends Fragment implements ActionMode.Callback {
    public static final int initFlag = 0, classInit = 0, count = 0;
    public DownloadDaoImpl viewModel;
    public PredicateHolder filterPredicate;
    public DownloadListBinding binding;
    public DetailsFragment adapter;
    /**
     * The keys are DownloadListItem objects, which are equal by session id, so a fresh object for
     * the same download counts as the same key.
     */
    public final SelectionTracker<DownloadListItem> selectionTracker = new SelectionTracker<>();
    /**
     * This is null whenever no action mode is open. onSelectionChangedInList and
     * onDestroyActionMode keep it in step with the selection.
     */
    public ActionMode actionMode;
    public DialogFragment deleteDialog;
    public ErrorDialogFactory.DialogViewModel dialogViewModel;
    /**
     * Collects the onStart subscriptions. onStop clears them so nothing submits to the adapter
     * while the tab is stopped, and the next onStart adds fresh ones.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subclasses pass their tab's test here. Each subclass has its own no-argument constructor, so
     * the fragment manager can recreate it.
     */
    public DownloadInjector(PredicateHolder filterPredicate) {
        this.filterPredicate = filterPredicate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so both tabs share one DownloadDaoImpl with its filters and sort
        // order.
        this.viewModel = new ViewModelProvider(requireActivity()).get(DownloadDaoImpl.class);
        // Scoped to this fragment, so each tab's event stream belongs to that tab alone.
        this.dialogViewModel = new ViewModelProvider(this).get(ErrorDialogFactory.DialogViewModel.class);
        // After recreation this finds a delete dialog the fragment manager restored, so the field
        // points at it again. It is null when no dialog is showing.
        this.deleteDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag("delete_downloads_dialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, container, false);
        this.adapter = new DetailsFragment(this);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setEmptyView(this.binding.emptyViewDownloadList);
        // Every selection change is routed to onSelectionChangedInList, which opens, retitles or
        // closes the action mode.
        this.selectionTracker.addObserver(new SelectionTracker.SelectionObserver<DownloadListItem>() {
            @Override
            public void onSelectionChanged() {
                onSelectionChangedInList();
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The handler receives this fragment and gets the dialog's events for as long as the
        // fragment is started.
        this.disposables.add(this.dialogViewModel.events.subscribe(new DeleteDownloadsHandler(this)));
        // Each emitted list of sessions is copied into a new list with one ItemFilterInput per
        // session, in the same order. An empty list maps to an empty list.
        Flowable rows = AppDatabase.getInstance(requireContext()).keyDao().observeAllList()
                .map(list -> {
                    List<ItemFilterInput> inputs = new ArrayList<>();
                    for (Object session : (List) list) {
                        inputs.add(new ItemFilterInput((Session) session));
                    }
                    return inputs;
                });
        // flatMapSingle turns each wrapped list into one Single through DeleteDownloadsHandler,
        // and that result is submitted as the rows. The query runs on the io scheduler and the
        // submit on the main thread. An error is only logged, and it ends this subscription until
        // the next onStart.
        this.disposables.add(rows.flatMapSingle(new DeleteDownloadsHandler(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> this.adapter.submit((List<DownloadListItem>) items),
                        error -> Log.e("DownloadInjector", Log.getStackTraceString((Throwable) error))));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the subscriptions but leaves the container usable, so onStart can add to
        // it again. After dispose, later additions would be disposed at once.
        this.disposables.clear();
    }

    /**
     * Opens the action mode on the first selected row, keeps its title at the selection's size and
     * ends it when nothing is selected.
     */
    public final void onSelectionChangedInList() {
        if (this.selectionTracker.hasSelection()) {
            // The null check stops a second action mode from opening on later selection changes.
            if (this.actionMode == null) {
                this.actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(this);
            }
            // startSupportActionMode can return null, so the title is set only on a mode that
            // actually started.
            if (this.actionMode != null) {
                // The title is the count as text; for example, three selected rows give "3".
                this.actionMode.setTitle(String.valueOf(this.selectionTracker.getSelection().size()));
            }
        } else if (this.actionMode != null) {
            // finish leads to onDestroyActionMode, which nulls the field and clears the selection.
            this.actionMode.finish();
        }
        // Rebinds every row so each shows its current selected state. This runs on every change,
        // with or without an action mode.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.download_list_action_mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The tag lookup stops a second tap from stacking another dialog on one already shown.
        // Other items do nothing, but true is still returned, so every click counts as handled.
        if (item.getItemId() == R.id.delete_menu && getChildFragmentManager().findFragmentByTag("delete_downloads_dialog") == null) {
            this.deleteDialog = new DeleteDialog();
            this.deleteDialog.show(getChildFragmentManager(), "delete_downloads_dialog");
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // This runs however the mode ends, including the back button. Clearing the selection fires
        // onSelectionChangedInList again, which now sees no selection and a null mode, so it only
        // rebinds the rows.
        this.actionMode = null;
        this.selectionTracker.clearSelection();
    }

    /**
     * Asks whether to delete the selected downloads; its check box also deletes their files.
     */
    public static class DeleteDialog extends ErrorDialogFactory {
        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The layout is inflated with a null parent because the dialog supplies its own
            // window.
            View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_delete_downloads, null);
            return buildDialog(getString(R.string.deleting), getString(R.string.delete_selected_downloads), view,
                    getString(R.string.ok), getString(R.string.cancel), null, true);
        }
    }
}
