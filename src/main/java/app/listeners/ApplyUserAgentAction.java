/*
 * Rx Action that drops one SelectableItem from the DownloadFormModel's categories LiveData. It
 * copies the current list, removes the item, and posts the copy, so observers receive a new list
 * instance.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import selection.SelectableItem;

/**
 * Takes a user agent off the add-download form's list (the list's observer refreshes the
 * spinner); runs off the main thread, so the new list is posted.
 */
public final class ApplyUserAgentAction implements Action {
    public final DownloadFormModel model;
    public final SelectableItem item;

    public ApplyUserAgentAction(DownloadFormModel model, SelectableItem item) {
        this.model = model;
        this.item = item;
    }

    @Override
    public void run() {
        List<SelectableItem> current = this.model.categories.getValue();
        // A null value counts as an empty list, and copying leaves the list that observers already
        // hold untouched.
        List<SelectableItem> items = current != null ? new ArrayList<>(current) : new ArrayList<>();
        // remove uses equals and drops only the first match; if the item is missing, the unchanged
        // copy is still posted.
        items.remove(this.item);
        this.model.categories.postValue(items);
    }
}
