/*
 * Keeps the listeners to notify on a failed load in a copy-on-write list, so they can be added or
 * removed while the list is being iterated.
 */
package app.ui.callbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads a download's info and tells its listeners when that fails (DispatchCallback kind 0 is
 * the error consumer of the load).
 */
public class InfoLoader {
    public final List<InfoListener> listeners = new CopyOnWriteArrayList<>();

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }
}
