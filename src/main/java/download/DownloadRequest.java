/*
 * Pairs one request with the bookmark it came from; the field never changes after construction.
 */
package download;

import data.entity.Bookmark;

/**
 * A download asked for from a browser bookmark (ModeDispatcher kind 12 makes one per bookmark,
 * MultiTypeCallbacks kind 16 hands it on).
 */
public class DownloadRequest {
    public final Bookmark bookmark;

    public DownloadRequest(Bookmark bookmark) {
        this.bookmark = bookmark;
    }
}
