/*
 * Collects subscriptions so they can be disposed together, guarding a lazily created hash set with
 * this object's monitor. add, remove and delete work on single entries, while clear empties the
 * bag and dispose also closes it for good. The volatile disposed flag is read once outside the
 * lock for a quick exit and again inside it. The detached set is handed to disposeAll only after
 * the lock is released.
 */
package app.rx.disposables;

import app.util.NoOpResultSubscriber;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DisposableBag implements Subscription, DisposableContainer {

    public rxutil.ObjectHashSet<Subscription> disposables;

    /**
     * Once true it never resets, and add then disposes whatever is passed instead of storing it.
     */
    public volatile boolean disposed;

    /**
     * Tries every entry before throwing, so one failing dispose does not stop the rest. A single
     * error is rethrown through the wrap helper, and several become a CompositeException. Null
     * slots in the keys array fail the instanceof test and are skipped.
     */
    public static void disposeAll(rxutil.ObjectHashSet<Subscription> disposables) {
        if (disposables == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object disposable : disposables.keys) {
            if (disposable instanceof Subscription) {
                Subscription d = (Subscription) disposable;
                try {
                    d.dispose();
                } catch (Throwable ex) {
                    NoOpResultSubscriber.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw rxutil.ExceptionUtils.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * Returns false and disposes the argument right away when the bag is already disposed, so
     * nothing added late is left running.
     */
    @Override
    public final boolean add(Subscription disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    rxutil.ObjectHashSet<Subscription> set = disposables;
                    if (set == null) {
                        set = new rxutil.ObjectHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Subscription disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            rxutil.ObjectHashSet<Subscription> set = disposables;
            if (set != null) {
                // Linear-probing lookup of the slot that holds the disposable
                Object[] keys = set.keys;
                int mask = set.mask;
                // Spreads the hash by a fixed multiplier and folds the high 16 bits into the low
                // ones before masking to the table size.
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ hash >>> 16) & mask;
                Object current = keys[index];
                if (current != null) {
                    while (!current.equals(disposable)) {
                        // Linear probing with wrap-around: with mask 15, index 15 moves to 0, and
                        // an empty slot ends the probe as not found.
                        index = index + 1 & mask;
                        current = keys[index];
                        if (current == null) {
                            return false;
                        }
                    }
                    set.removeEntry(index, mask, keys);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Unlike remove, this also disposes the entry, but only when it was actually present.
     */
    @Override
    public final boolean delete(Subscription disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Disposes the current entries but leaves the bag open, so later adds are stored again in a
     * fresh set.
     */
    public final void clear() {
        if (disposed) {
            return;
        }
        rxutil.ObjectHashSet<Subscription> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        rxutil.ObjectHashSet<Subscription> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }
}
