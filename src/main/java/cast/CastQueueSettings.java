/*
 * Holds the cast queue state in one process-wide instance created on first use. Callers read and
 * change the public fields directly; nothing here synchronises them beyond the creation of the
 * instance.
 */
package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's view of the cast queue: the queued items, the item playing and whether the queue is
 * detached from the receiver. One instance serves the whole process; the add-to-queue menus read
 * it to choose between loading, inserting and appending.
 */
public class CastQueueSettings {

    private static CastQueueSettings instance;

    public final Context context;
    /** Items in queue order. */
    public final List<MediaQueueItem> items = new ArrayList<>();
    /** The item playing, or null while the queue is empty. */
    public MediaQueueItem currentItem;
    /** True when the stored queue no longer matches the receiver's. */
    public boolean detached;

    private CastQueueSettings(Context context) {
        this.context = context;
    }

    public static synchronized CastQueueSettings getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the instance holds no
            // activity; the contexts of later calls are ignored.
            instance = new CastQueueSettings(context.getApplicationContext());
        }
        return instance;
    }

    public int getCount() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    /** Position of the item with this id, or -1. */
    public int getPositionByItemId(int itemId) {
        // A linear scan in queue order: the first match wins, and an empty queue gives -1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).g == itemId) {
                return i;
            }
        }
        return -1;
    }
}
