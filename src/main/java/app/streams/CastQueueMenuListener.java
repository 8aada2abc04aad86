/*
 * Turns a choice from a cast popup menu into a change of the remote media queue. On each click the
 * listener wraps its MediaInfo in a new MediaQueueItem, reads the CastQueueSettings instance for
 * the host's context, and picks a RemoteMediaClient call by the queue's state and the menu item
 * id. Play-now also opens ExpandedControlsActivity. On an attached, non-empty queue, play-next and
 * add-to-queue also confirm with a toast. Menu ids that do not fit the current state leave the
 * click unhandled.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.jalvobex.R;
import com.jalvobex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.safedk.android.utils.Logger;
import cast.CastQueueSettings;
import castqueue.QueueItemFactory;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Picks the switch branch in onMenuItemClick: 0 takes the first case and any other value takes
     * the default case, which runs the same steps.
     */
    public final int kind;
    /**
     * Supplies the controller whose context is used for queue settings, strings, the toast and the
     * activity launch.
     */
    public final CastDialogController.CastDialogHandler host;

    /** Media information ready to be inserted into the queue. */
    public final MediaInfo mediaInfo;
    /** Cast client used for queue operations. */
    public final RemoteMediaClient mediaClient;

    /**
     * Returns true once a queue call has been made. Returns false, with no queue call, when the
     * menu id does not apply to the current queue state.
     */
    public boolean onMenuItemClick(MenuItem item) {
        int kind = this.kind;
        RemoteMediaClient mediaClient = this.mediaClient;
        CastQueueSettings castQueueSettings;
        MediaQueueItem newItem;
        boolean handled;
        CastDialogController.CastDialogHandler host;
        MediaInfo mediaInfo;
        String msg;
        Intent remoteIntent;
        // Breaking out of menuHandling skips the handled = result assignment below, so each early
        // exit leaves handled false.
        menuHandling: {
            boolean result;
            switch (kind) {
                case 0:
                    host = this.host;
                    mediaInfo = this.mediaInfo;
                    // Queue state is read once per click; the branches below depend on its
                    // detached flag, its count and its current item.
                    castQueueSettings = CastQueueSettings.getInstance(host.controller.context);
                    // The builder calls b and c run on the stored MediaInfo before a returns the
                    // item, so every click inserts a new queue item.
                    MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
                    builder.b();
                    builder.c();
                    newItem = builder.a();
                    MediaQueueItem[] newItems = new MediaQueueItem[]{newItem};
                    msg = null;
                    // A detached queue that still has items accepts only play-now and
                    // add-to-queue. Both hand v the stored items with the new one appended, plus
                    // the old count, for example 3 when three items are stored.
                    if (castQueueSettings.detached && castQueueSettings.getCount() > 0) {
                        if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                            handled = false;
                            break menuHandling;
                        }

                        MediaQueueItem[] items = QueueItemFactory.appendToQueue(castQueueSettings.items, newItem);
                        mediaClient.v(items, castQueueSettings.getCount());
                    } else if (castQueueSettings.getCount() == 0) {
                        mediaClient.v(newItems, 0);
                    } else {
                        MediaQueueItem currentItem = castQueueSettings.currentItem;
                        // The current item's g is what s receives for play-now and what
                        // getPositionByItemId looks up for play-next.
                        int currentToPlayId = currentItem.g;
                        if (item.getItemId() == R.id.action_play_now) {
                            mediaClient.s(newItem, currentToPlayId);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int currentId = castQueueSettings.getPositionByItemId(currentToPlayId);
                            // If the current item is last, for example position 4 in a queue of 5,
                            // the new item goes to r. Otherwise t receives it together with g of
                            // the item right after the current one.
                            if (currentId == castQueueSettings.getCount() - 1) {
                                mediaClient.r(newItem);
                            } else {
                                currentItem = castQueueSettings.getItem(currentId + 1);
                                mediaClient.t(newItems, currentItem.g);
                            }

                            msg = host.controller.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            // Any id other than the three actions leaves handled false and shows
                            // nothing.
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                handled = false;
                                break menuHandling;
                            }

                            mediaClient.r(newItem);
                            msg = host.controller.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }

                    // Play-now opens the expanded controls screen after the queue call, in every
                    // queue state that accepted the click.
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteIntent = new Intent(host.controller.context, ExpandedControlsActivity.class);
                        startActivitySafely(host.controller.context, remoteIntent);
                    }

                    // msg stays null for play-now and for the empty and detached paths, so only
                    // play-next and add-to-queue on an attached queue show a toast.
                    if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(host.controller.context, msg, Toast.LENGTH_SHORT).show();
                    }

                    result = true;
                    break;
                // Every kind other than 0 lands here and repeats the case-0 steps under different
                // local names.
                default:
                    host = this.host;
                    mediaInfo = this.mediaInfo;
                    castQueueSettings = CastQueueSettings.getInstance(host.controller.context);
                    MediaQueueItem.Builder defaultBuilder = new MediaQueueItem.Builder(mediaInfo);
                    defaultBuilder.b();
                    defaultBuilder.c();
                    newItem = defaultBuilder.a();
                    MediaQueueItem[] newItems1 = new MediaQueueItem[]{newItem};
                    msg = null;
                    if (castQueueSettings.detached && castQueueSettings.getCount() > 0) {
                        if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                            handled = false;
                            break menuHandling;
                        }

                        MediaQueueItem[] items1 = QueueItemFactory.appendToQueue(castQueueSettings.items, newItem);
                        mediaClient.v(items1, castQueueSettings.getCount());
                    } else if (castQueueSettings.getCount() == 0) {
                        mediaClient.v(newItems1, 0);
                    } else {
                        MediaQueueItem current = castQueueSettings.currentItem;
                        int currentItemId = current.g;
                        if (item.getItemId() == R.id.action_play_now) {
                            mediaClient.s(newItem, currentItemId);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int currentIndex = castQueueSettings.getPositionByItemId(currentItemId);
                            if (currentIndex == castQueueSettings.getCount() - 1) {
                                mediaClient.r(newItem);
                            } else {
                                MediaQueueItem nextItem = castQueueSettings.getItem(currentIndex + 1);
                                mediaClient.t(newItems1, nextItem.g);
                            }

                            msg = host.controller.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                handled = false;
                                break menuHandling;
                            }

                            mediaClient.r(newItem);
                            msg = host.controller.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }

                    if (item.getItemId() == R.id.action_play_now) {
                        remoteIntent = new Intent(host.controller.context, ExpandedControlsActivity.class);
                        startActivitySafely(host.controller.context, remoteIntent);
                    }

                    if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(host.controller.context, msg, Toast.LENGTH_SHORT).show();
                    }

                    result = true;
            }

            handled = result;
        }

        return handled;
    }

    public CastQueueMenuListener(CastDialogController.CastDialogHandler host, MediaInfo mediaInfo, RemoteMediaClient mediaClient, int k) {
        this.kind = k;
        this.host = host;
            this.mediaInfo = mediaInfo;
            this.mediaClient = mediaClient;
    }

    /**
     * Logs a fixed message, then starts the intent from the given context; a null intent returns
     * before startActivity is reached.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
