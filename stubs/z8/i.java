/* Stand-in for the embedded web video player library (not on the class path): its internal
 * ready-event holder. */
package z8;

import embeddedplayer.PlayerBridge;

public final class i {
    public final PlayerBridge.Callbacks a;

    public i(PlayerBridge.Callbacks a) {
        this.a = a;
    }
}
