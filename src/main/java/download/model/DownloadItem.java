/*
 * Immutable pair of a download's UUID and its state, which is finished, paused or stopped.
 */
package download.model;

import java.util.UUID;

public final class DownloadItem {
    public final UUID uuid;
    public final DownloadState state;

    public DownloadItem(UUID uuid, DownloadState state) {
        this.uuid = uuid;
        this.state = state;
    }

    public enum DownloadState {
        FINISHED,
        PAUSED,
        STOPPED
    }
}
