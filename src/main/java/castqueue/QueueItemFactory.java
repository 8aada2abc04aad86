/*
 * Combines stored cast queue items and one new item into a single array.
 */
package castqueue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the item arrays handed to the cast client when a queue is loaded again. */
public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    /** The stored items followed by the new one. */
    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        // The array is one slot longer than the list, so toArray fills it and leaves the last slot
        // null for the new item. Two stored items a and b give [a, b, item], and the list itself
        // is not changed.
        MediaQueueItem[] result = items.toArray(new MediaQueueItem[items.size() + 1]);
        result[items.size()] = item;
        return result;
    }
}
