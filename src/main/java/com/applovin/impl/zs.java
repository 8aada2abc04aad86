/*
 * Adds a media item to the cast queue from a popup menu, choosing the remote call by the queue's
 * state and the chosen item. Queue state comes from the CastQueueSettings instance for the
 * context, and the media goes through RemoteMediaClient. Play now also opens the expanded controls
 * screen. Kind is stored but not read.
 */
package com.applovin.impl;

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

import cast.CastQueueSettings;
import castqueue.QueueItemFactory;

/**
 * The app's cast queue menu (play now, play next, add to queue) of the details screens, episode
 * lists and downloads; every kind runs the same steps as CastQueueMenuListener, from a Context.
 */
public final class zs implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    public zs(int kind, Context context, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
        this.kind = kind;
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CastQueueSettings castQueueSettings = CastQueueSettings.getInstance(this.context);
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(this.mediaInfo);
        builder.b();
        builder.c();
        MediaQueueItem newItem = builder.a();
        MediaQueueItem[] newItems = new MediaQueueItem[]{newItem};
        String msg = null;
        // A detached queue that still has items only accepts play now and add to queue; play next
        // returns false here.
        if (castQueueSettings.detached && castQueueSettings.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The current count is passed as the start index, which for a count of 3 is 3, the
            // slot the new item takes if appendToQueue puts it last.
            this.mediaClient.v(QueueItemFactory.appendToQueue(castQueueSettings.items, newItem), castQueueSettings.getCount());
        } else if (castQueueSettings.getCount() == 0) {
            // An empty queue loads just the new item at index 0, whatever menu item was chosen.
            this.mediaClient.v(newItems, 0);
        } else {
            int currentItemId = castQueueSettings.currentItem.g;
            if (item.getItemId() == R.id.action_play_now) {
                this.mediaClient.s(newItem, currentItemId);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = castQueueSettings.getPositionByItemId(currentItemId);
                // Example: with 3 items and the current one at index 2, the item is added the way
                // add to queue does it; with the current one at index 0, the id of the item at
                // index 1 is passed instead.
                if (currentIndex == castQueueSettings.getCount() - 1) {
                    this.mediaClient.r(newItem);
                } else {
                    this.mediaClient.t(newItems, castQueueSettings.getItem(currentIndex + 1).g);
                }
                msg = this.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                this.mediaClient.r(newItem);
                msg = this.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (item.getItemId() == R.id.action_play_now) {
            this.context.startActivity(new Intent(this.context, ExpandedControlsActivity.class));
        }
        // Only play next and add to queue in the populated-queue branch set a message, so the
        // other paths show no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
