/*
 * Handles the cast popup menu for one media item. It wraps the MediaInfo in a single queue item
 * and hands it to the RemoteMediaClient according to the chosen action and the queue state held in
 * CastQueueSettings. Play-now also opens the expanded controls screen, and the web caster action
 * opens the browser caster. Play-next and add-to-queue show a short toast. The method returns
 * false when an action does not apply to the current queue mode, and true otherwise.
 */
package app.stream.dialogs;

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
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.ui.ViewUtils;
import model.MediaItem2;

/**
 * Listener para o click nos itens do menu do Cast.
 *
 */
public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    // region Instance Variables

    public final AnimeEntryAdapter owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;
    public final String videoUrl;
    public final MediaItem2 media;

    // endregion

    public CastMenuItemClickListener(final AnimeEntryAdapter owner, final MediaInfo mediaInfo, final RemoteMediaClient mediaClient, final String videoUrl, final MediaItem2 media) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
        this.videoUrl = videoUrl;
        this.media = media;
    }

    // region PopupMenu Implementation

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        final PagingController fragment = owner.controller;
        // The detached flag, count, items and current item are all read from the shared
        // CastQueueSettings instance for this context.
        final CastQueueSettings queueSettings = CastQueueSettings.getInstance(fragment.context);

        final MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
        builder.b();
        builder.c();
        // The builder calls b() and c() run before a() builds the item, and that one item is
        // reused in every branch below.
        final MediaQueueItem mediaQueueItem = builder.a();

        // Some client calls take an array, so the single item is also wrapped in one.
        final MediaQueueItem[] items = new MediaQueueItem[]{mediaQueueItem};

        boolean result = true;
        String message = null;

        // Only a detached queue that already has items takes the else path. An attached queue, or
        // an empty detached one, comes here.
        if (!queueSettings.detached || queueSettings.getCount() <= 0) {
            // With an empty queue, the one-item array is passed with 0, whatever menu item was
            // picked.
            if (queueSettings.getCount() == 0) {
                mediaClient.v(items, 0);
            } else {
                // Field g of the current item is the id that the play-now and play-next calls
                // below are given.
                final int itemId = queueSettings.currentItem.g;

                if (menuItem.getItemId() == R.id.action_play_now) {
                    mediaClient.s(mediaQueueItem, itemId);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // Obter o índice do item na fila que será queued como os próximos.
                    final int index = queueSettings.getPositionByItemId(itemId);

                    // Checar se ele é o último item.
                    if (index == (queueSettings.getCount() - 1)) {
                        mediaClient.r(mediaQueueItem);
                    } else {
                        // Obter o próximo item e queue os items antes dele.
                        mediaClient.t(items, queueSettings.getItem(index + 1).g);
                    }

                    message = fragment.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    mediaClient.r(mediaQueueItem);
                    message = fragment.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // An unknown menu id is reported as unhandled, and no screen or toast follows.
                    return false;
                }
            }
        } else {
            // Play-next and the web caster action are rejected in this mode, so they return false
            // before any client call.
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            final RemoteMediaClient remoteMediaClient = mediaClient;
            // The array built by appendToQueue from the stored items and the new item is passed
            // with the old count. For a queue of 4 items, that count is 4.
            remoteMediaClient.v(QueueItemFactory.appendToQueue(queueSettings.items, mediaQueueItem), queueSettings.getCount());
        }

        // Reached after every handled action, but the expanded controls open only for play-now.
        if (menuItem.getItemId() == R.id.action_play_now) {
            final Intent intent = new Intent(fragment.context, ExpandedControlsActivity.class);
            startActivity(fragment.context, intent);
        }

        // This id only gets here when the queue count was 0, because the other paths returned
        // false for it.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            ViewUtils.openWebCaster(fragment.context, videoUrl, media);
        }

        // message stays null for play-now, the web caster and the detached path, so only play-next
        // and add-to-queue on an attached queue show a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    // endregion

    public static void startActivity(final Context context, final Intent intent) {
        // Logs the same fixed marker as the other launchers, and skips a null intent.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
