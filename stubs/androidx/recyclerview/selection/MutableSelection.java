// Stand-in for androidx.recyclerview:recyclerview-selection's MutableSelection (the library is not
// served): an ordered set of selected keys that a selection tracker copies its selection into.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class MutableSelection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public boolean add(K key) {
        return keys.add(key);
    }

    public int size() {
        return keys.size();
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }
}
