/* Stand-in for the embedded web video player library (not on the class path): the bridge from the
 * player page to its listeners, which it hands each event on to. */
package embeddedplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PlayerBridge {
    public final Callbacks callbacks;

    public PlayerBridge(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The player and the listeners its events go to. */
    public static class Callbacks {
        private final Object instance;
        private final List<PlayerListener> listeners = new ArrayList<>();

        public Callbacks(Object instance) {
            this.instance = instance;
        }

        public Object getInstance() {
            return instance;
        }

        public Collection<PlayerListener> getListeners() {
            return listeners;
        }
    }
}
