/*
 * Reacts to the downloads screen in two roles. As a Function, it turns a raw list of download
 * items into a filtered, sorted Single list. As a Consumer, it handles button events from the
 * delete-downloads dialog. Both roles read their state from the DownloadInjector held in fragment:
 * its filter predicate, view model, delete dialog, selection tracker, action mode and disposables.
 * A positive click snapshots the current selection, maps it into a list and hands that list to
 * DeleteFilesEvent together with the state of the delete-with-file checkbox.
 */
package app.external;

import android.app.Dialog;
import android.widget.CheckBox;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.selection.MutableSelection;

import com.jalvobex.R;

import java.util.List;

import dialogs.ErrorDialogFactory;
import app.filter.PredicateHolder;
import app.sorting.ColumnComparator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class DeleteDownloadsHandler implements Consumer, Function {
    public final DownloadInjector fragment;

    public DeleteDownloadsHandler(DownloadInjector downloadInjector) {
        this.fragment = downloadInjector;
    }

    @Override
    public final Object apply(Object obj) {
        // Items pass through two filters in order, filterPredicate first and then the predicate
        // built from the view model, before they are mapped; an empty input list yields an empty
        // result list.
        List list = (List) obj;
        DownloadInjector _this = this.fragment;
        Observable source = Observable.fromIterable(list);
        PredicateHolder predicate = _this.filterPredicate;
        // Both null checks run when the chain is assembled, not when it is subscribed, so a null
        // predicate or comparator throws NullPointerException directly out of apply.
        if (predicate == null) {
            throw new NullPointerException("predicate is null");
        }
        ObservableFilter filtered = new ObservableFilter<>(source, predicate);
        DownloadDaoImpl downloadViewModel = _this.viewModel;
        androidx.core.view.inputmethod.CallbackDispatcher viewModelFilter = new androidx.core.view.inputmethod.CallbackDispatcher(downloadViewModel, 9);
        ObservableFilter filteredByViewModel = new ObservableFilter<>(filtered, viewModelFilter);
        androidx.core.content.i mapper = new androidx.core.content.i(8);
        Observable mapped = new ObservableMap<>(filteredByViewModel, mapper);
        ColumnComparator sortFunction = _this.viewModel.sortFunction;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction is null");
        }
        // The mapped items are collected into one list because the comparator can only order a
        // whole list. listSorter sorts that list with sortFunction. flatMapIterable followed by
        // toList then turns the sorted Observable of a list back into a Single holding the same
        // order.
        Observable collected = mapped.toList().toObservable();
        Function sortMapper = Functions.listSorter(sortFunction);
        ObservableMap sorted = new ObservableMap<>(collected, sortMapper);
        return sorted.flatMapIterable(Functions.identity()).toList();
    }

    @Override
    public final void accept(Object obj) {
        ErrorDialogFactory.DialogEvent value = (ErrorDialogFactory.DialogEvent) obj;
        DownloadInjector _this = this.fragment;
        String str = value.dialogTag;
        // Events from other dialogs come through the same stream, so anything not tagged
        // delete_downloads_dialog, or arriving while no delete dialog is held, is ignored.
        if (str != null && str.equals("delete_downloads_dialog")) {
            DialogFragment dialogFragment = _this.deleteDialog;
            if (dialogFragment != null) {
                ErrorDialogFactory.EventType pressedButton = value.type;
                if (pressedButton == ErrorDialogFactory.EventType.POSITIVE_BUTTON_CLICKED) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        // The checkbox state is read here, before the dialog is dismissed below,
                        // and is carried into DeleteFilesEvent as its deleteWithFiles flag.
                        boolean isChecked = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();

                        MutableSelection selection = new MutableSelection<>();
                        // The selection is copied into its own MutableSelection, so the keys being
                        // deleted do not follow any change made to the tracker after this point.
                        _this.selectionTracker.copySelection(selection);
                        Observable selectionSource = Observable.fromIterable(selection);
                        androidx.core.content.g_2 mapper = new androidx.core.content.g_2(17);
                        Single single = new ObservableMap<>(selectionSource, mapper).toList();

                        // Errors in the mapping go to RxJava's global error handler. The observer
                        // is added to disposables so that clearing them cancels a delete that is
                        // still pending.
                        Consumer onError = Functions.ON_ERROR_MISSING;
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DeleteFilesEvent(_this, isChecked), onError);
                        single.subscribe(observer);
                        _this.disposables.add(observer);
                    }
                    // Even when getDialog returned null and no deletion was started, the action
                    // mode is still finished and the dialog is dismissed.
                    ActionMode actionMode = _this.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    _this.deleteDialog.dismiss();
                } else if (pressedButton == ErrorDialogFactory.EventType.NEGATIVE_BUTTON_CLICKED) {
                    dialogFragment.dismiss();
                }
            }
        }
    }
}
