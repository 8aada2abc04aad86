// Stand-in for androidx.recyclerview:recyclerview-selection's SelectionTracker (the library is not
// served): the selected keys of a list, with observers told of each change.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    final MutableSelection<K> selection = new MutableSelection<>();
    final List<SelectionObserver<K>> observers = new ArrayList<>();

    public boolean select(K key) {
        // No selection predicate is asked here, and observers hear only onSelectionChanged; the
        // library also checks its SelectionPredicate and calls onItemStateChanged for the key.
        if (!selection.keys.add(key)) {
            return false;
        }
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.keys.remove(key)) {
            return false;
        }
        notifySelectionChanged();
        return true;
    }

    public boolean isSelected(K key) {
        return selection.keys.contains(key);
    }

    public boolean hasSelection() {
        return !selection.keys.isEmpty();
    }

    public boolean clearSelection() {
        if (selection.keys.isEmpty()) {
            return false;
        }
        selection.keys.clear();
        notifySelectionChanged();
        return true;
    }

    public void copySelection(MutableSelection<K> dest) {
        dest.keys.clear();
        dest.keys.addAll(selection.keys);
    }

    public MutableSelection<K> getSelection() {
        return selection;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    public abstract static class SelectionObserver<K> {
        public void onSelectionChanged() {
        }
    }
}
