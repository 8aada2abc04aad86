/*
 * Stores distinct non-null objects in one power-of-two array searched by linear probing: add and
 * remove hash a value to its home slot and step forward to the first empty slot or an equal entry.
 * Removal leaves no hole inside a probe run, and the array doubles once it is three quarters full,
 * so every search ends at an empty slot.
 */
package rxutil;

/**
 * Open-addressing hash set with linear probing, used by DisposableBag. Slots are hashed as
 * hashCode * 0x9E3779B9 folded with its upper half, so callers can probe the key array the same way.
 */
public final class ObjectHashSet<T> {

    private static final int INT_PHI = 0x9E3779B9;

    private static final float LOAD_FACTOR = 0.75f;

    /**
     * Always the array length minus one, so & mask both picks a slot and wraps probing from the
     * last slot back to 0.
     */
    public int mask;

    public int size;

    public int maxSize;

    public Object[] keys;

    public ObjectHashSet() {
        int capacity = 16;
        mask = capacity - 1;
        maxSize = (int) (LOAD_FACTOR * capacity);
        keys = new Object[capacity];
    }

    public boolean add(T value) {
        final Object[] a = keys;
        final int m = mask;
        // A null value throws NullPointerException here; a duplicate is found by equals along the
        // probe run and leaves the set unchanged.
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        // With the initial 16 slots maxSize is 12, so the 12th distinct add doubles the array to
        // 32 and raises maxSize to 24.
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    public boolean remove(T value) {
        Object[] a = keys;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr == null) {
            return false;
        }
        while (!curr.equals(value)) {
            pos = (pos + 1) & m;
            curr = a[pos];
            if (curr == null) {
                return false;
            }
        }
        return removeEntry(pos, m, a);
    }

    /**
     * Empties slot pos and shifts later entries of the same probe run back, so lookups keep
     * finding them.
     */
    public boolean removeEntry(int pos, int m, Object[] a) {
        size--;
        int last;
        int slot;
        Object curr;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = mix(curr.hashCode()) & m;
                // Moves the entry at pos into the gap only when its home slot lies cyclically
                // outside (last, pos]; otherwise it would sit before its home and lookups would
                // miss it. The second test handles a run that wrapped past slot 0.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    void rehash() {
        Object[] a = keys;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) { }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }
        mask = m;
        maxSize = (int) (newCap * LOAD_FACTOR);
        keys = b;
    }

    static int mix(int x) {
        final int h = x * INT_PHI;
        // Folding the upper half in lets the high bits of the product affect the low bits that the
        // mask keeps.
        return h ^ (h >>> 16);
    }
}
